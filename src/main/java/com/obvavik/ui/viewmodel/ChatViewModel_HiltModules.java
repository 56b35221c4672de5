/*
 * Registers ChatViewModel with Hilt's ViewModel multibindings. KeyModule contributes the class
 * name to a string set. BindsModule maps that same name to the injected ChatViewModel, typed as
 * ViewModel.
 */
package com.obvavik.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatViewModel_HiltModules {
  private ChatViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obvavik.ui.viewmodel.ChatViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey repeats the string from KeyModule.provide. The two must stay identical for
     * the set entry and the map entry to line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.obvavik.ui.viewmodel.ChatViewModel")
    public abstract ViewModel binds(ChatViewModel vm);
  }
}
