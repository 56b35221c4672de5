/*
 * Supplies BankAuthHelperImpl objects through Dagger's Factory interface, passing a
 * BankAuthService from the held provider to the constructor.
 */
package com.obvavik.data.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankAuthHelperImpl_Factory implements Factory<BankAuthHelperImpl> {
  private final Provider<BankAuthService> bankAuthServiceProvider;

  public BankAuthHelperImpl_Factory(Provider<BankAuthService> bankAuthServiceProvider) {
    this.bankAuthServiceProvider = bankAuthServiceProvider;
  }

  @Override
  public BankAuthHelperImpl get() {
    // Each call builds a new helper and asks the provider again; create() and the constructor
    // fetch nothing up front.
    return newInstance(bankAuthServiceProvider.get());
  }

  public static BankAuthHelperImpl_Factory create(
      Provider<BankAuthService> bankAuthServiceProvider) {
    return new BankAuthHelperImpl_Factory(bankAuthServiceProvider);
  }

  public static BankAuthHelperImpl newInstance(BankAuthService bankAuthService) {
    return new BankAuthHelperImpl(bankAuthService);
  }
}
