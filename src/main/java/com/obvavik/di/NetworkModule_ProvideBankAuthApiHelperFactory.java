/*
 * Supplies the BankAuthHelper binding by passing a BankAuthHelperImpl to the module's
 * provideBankAuthApiHelper. get fetches the impl from its provider on each call and stores nothing
 * between calls.
 */
package com.obvavik.di;

import com.obvavik.data.api.BankAuthHelper;
import com.obvavik.data.api.BankAuthHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideBankAuthApiHelperFactory implements Factory<BankAuthHelper> {
  private final NetworkModule module;

  private final Provider<BankAuthHelperImpl> bankAuthHelperProvider;

  public NetworkModule_ProvideBankAuthApiHelperFactory(NetworkModule module,
      Provider<BankAuthHelperImpl> bankAuthHelperProvider) {
    this.module = module;
    this.bankAuthHelperProvider = bankAuthHelperProvider;
  }

  @Override
  public BankAuthHelper get() {
    // Whether repeated gets share one impl depends on the provider given to create, not on this
    // class.
    return provideBankAuthApiHelper(module, bankAuthHelperProvider.get());
  }

  public static NetworkModule_ProvideBankAuthApiHelperFactory create(NetworkModule module,
      Provider<BankAuthHelperImpl> bankAuthHelperProvider) {
    return new NetworkModule_ProvideBankAuthApiHelperFactory(module, bankAuthHelperProvider);
  }

  public static BankAuthHelper provideBankAuthApiHelper(NetworkModule instance,
      BankAuthHelperImpl bankAuthHelper) {
    // A null result from the module raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBankAuthApiHelper(bankAuthHelper));
  }
}
