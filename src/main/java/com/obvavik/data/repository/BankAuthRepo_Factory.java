/*
 * Supplies BankAuthRepo objects through Dagger's Factory interface; each one wraps a
 * BankAuthHelper obtained from the stored provider.
 */
package com.obvavik.data.repository;

import com.obvavik.data.api.BankAuthHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankAuthRepo_Factory implements Factory<BankAuthRepo> {
  private final Provider<BankAuthHelper> bankAuthHelperProvider;

  public BankAuthRepo_Factory(Provider<BankAuthHelper> bankAuthHelperProvider) {
    this.bankAuthHelperProvider = bankAuthHelperProvider;
  }

  @Override
  public BankAuthRepo get() {
    // Resolves the helper at call time rather than in create(), then constructs a new BankAuthRepo
    // through newInstance.
    return newInstance(bankAuthHelperProvider.get());
  }

  public static BankAuthRepo_Factory create(Provider<BankAuthHelper> bankAuthHelperProvider) {
    return new BankAuthRepo_Factory(bankAuthHelperProvider);
  }

  public static BankAuthRepo newInstance(BankAuthHelper bankAuthHelper) {
    return new BankAuthRepo(bankAuthHelper);
  }
}
