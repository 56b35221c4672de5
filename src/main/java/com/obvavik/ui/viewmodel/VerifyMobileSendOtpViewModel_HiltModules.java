/*
 * Registers VerifyMobileSendOtpViewModel in Hilt's ViewModel multibindings. KeyModule puts the
 * fully qualified class name into a set of strings. BindsModule maps the same name to the injected
 * instance as a ViewModel.
 */
package com.obvavik.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VerifyMobileSendOtpViewModel_HiltModules {
  /**
   * The constructor is private because the outer class is only a container for the two nested
   * modules.
   */
  private VerifyMobileSendOtpViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obvavik.ui.viewmodel.VerifyMobileSendOtpViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key repeats KeyModule.provide's string exactly, so the key set and the map refer to the
     * same ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.obvavik.ui.viewmodel.VerifyMobileSendOtpViewModel")
    public abstract ViewModel binds(VerifyMobileSendOtpViewModel vm);
  }
}
