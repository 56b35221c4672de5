/*
 * Registers WalletViewModel in Hilt's two ViewModel multibindings. KeyModule adds its class name
 * to a string set. BindsModule stores the injected WalletViewModel in a ViewModel map under that
 * same name.
 */
package com.obvavik.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WalletViewModel_HiltModules {
  private WalletViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obvavik.ui.viewmodel.WalletViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must match KeyModule.provide's string character for character, so the set and
     * map entries correspond.
     */
    @Binds
    @IntoMap
    @StringKey("com.obvavik.ui.viewmodel.WalletViewModel")
    public abstract ViewModel binds(WalletViewModel vm);
  }
}
