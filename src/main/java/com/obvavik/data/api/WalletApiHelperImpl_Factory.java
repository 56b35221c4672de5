/*
 * Supplies WalletApiHelperImpl objects through Dagger's Factory interface, each built around a
 * WalletApiService drawn from wallerServiceProvider.
 */
package com.obvavik.data.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletApiHelperImpl_Factory implements Factory<WalletApiHelperImpl> {
  private final Provider<WalletApiService> wallerServiceProvider;

  public WalletApiHelperImpl_Factory(Provider<WalletApiService> wallerServiceProvider) {
    this.wallerServiceProvider = wallerServiceProvider;
  }

  @Override
  public WalletApiHelperImpl get() {
    // Each get() pulls from the provider again and constructs a new helper; newInstance lets
    // callers skip the provider and pass a service directly.
    return newInstance(wallerServiceProvider.get());
  }

  public static WalletApiHelperImpl_Factory create(
      Provider<WalletApiService> wallerServiceProvider) {
    return new WalletApiHelperImpl_Factory(wallerServiceProvider);
  }

  public static WalletApiHelperImpl newInstance(WalletApiService wallerService) {
    return new WalletApiHelperImpl(wallerService);
  }
}
