/*
 * Supplies WalletRepository objects through Dagger's Factory interface, constructing each around a
 * WalletApiHelper from the stored provider.
 */
package com.obvavik.data.repository;

import com.obvavik.data.api.WalletApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletRepository_Factory implements Factory<WalletRepository> {
  private final Provider<WalletApiHelper> walletApiHelperProvider;

  public WalletRepository_Factory(Provider<WalletApiHelper> walletApiHelperProvider) {
    this.walletApiHelperProvider = walletApiHelperProvider;
  }

  @Override
  public WalletRepository get() {
    // The helper is resolved on each call, not when the factory is created, and a new
    // WalletRepository is returned every time.
    return newInstance(walletApiHelperProvider.get());
  }

  public static WalletRepository_Factory create(
      Provider<WalletApiHelper> walletApiHelperProvider) {
    return new WalletRepository_Factory(walletApiHelperProvider);
  }

  public static WalletRepository newInstance(WalletApiHelper walletApiHelper) {
    return new WalletRepository(walletApiHelper);
  }
}
