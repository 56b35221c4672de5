/*
 * Registers BankAuthViewModel in two multibindings. KeyModule adds its class name to a set of
 * strings. BindsModule puts the injected instance into a map of ViewModel under the same string.
 */
package com.obvavik.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BankAuthViewModel_HiltModules {
  /**
   * The constructor is private because the class only groups the two nested modules.
   */
  private BankAuthViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obvavik.ui.viewmodel.BankAuthViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key text equals the string KeyModule.provide returns, so each entry in the key set has
     * a matching map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.obvavik.ui.viewmodel.BankAuthViewModel")
    public abstract ViewModel binds(BankAuthViewModel vm);
  }
}
