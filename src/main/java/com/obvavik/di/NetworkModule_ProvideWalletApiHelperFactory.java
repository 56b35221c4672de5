/*
 * Supplies the WalletApiHelper binding by passing a WalletApiHelperImpl to the module's
 * provideWalletApiHelper. get fetches the impl from its provider on each call and stores nothing
 * between calls.
 */
package com.obvavik.di;

import com.obvavik.data.api.WalletApiHelper;
import com.obvavik.data.api.WalletApiHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideWalletApiHelperFactory implements Factory<WalletApiHelper> {
  private final NetworkModule module;

  private final Provider<WalletApiHelperImpl> walletApiHelperProvider;

  public NetworkModule_ProvideWalletApiHelperFactory(NetworkModule module,
      Provider<WalletApiHelperImpl> walletApiHelperProvider) {
    this.module = module;
    this.walletApiHelperProvider = walletApiHelperProvider;
  }

  @Override
  public WalletApiHelper get() {
    // Whether repeated gets share one impl depends on the provider given to create, not on this
    // class.
    return provideWalletApiHelper(module, walletApiHelperProvider.get());
  }

  public static NetworkModule_ProvideWalletApiHelperFactory create(NetworkModule module,
      Provider<WalletApiHelperImpl> walletApiHelperProvider) {
    return new NetworkModule_ProvideWalletApiHelperFactory(module, walletApiHelperProvider);
  }

  public static WalletApiHelper provideWalletApiHelper(NetworkModule instance,
      WalletApiHelperImpl walletApiHelper) {
    // A null result from the module raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideWalletApiHelper(walletApiHelper));
  }
}
