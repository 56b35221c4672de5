/*
 * Registers MainViewModel in Hilt's two ViewModel multibindings. KeyModule adds the class name to
 * a string set. BindsModule binds the injected MainViewModel into a ViewModel map under that same
 * name.
 */
package com.obvavik.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obvavik.ui.viewmodel.MainViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string returned by KeyModule.provide, or the set entry will have
     * no matching map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.obvavik.ui.viewmodel.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }
}
