/*
 * Builds PreferenceDataStoreHelper objects for Dagger injection. get asks the stored Provider for
 * a Context at call time and passes it to newInstance, which calls the constructor, so every get
 * call returns a new helper.
 */
package com.garnovia.kotlinstandard.data.local.pref;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceDataStoreHelper_Factory implements Factory<PreferenceDataStoreHelper> {
  private final Provider<Context> contextProvider;

  public PreferenceDataStoreHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceDataStoreHelper get() {
    // The Context is resolved here on each call, not when the factory is created.
    return newInstance(contextProvider.get());
  }

  public static PreferenceDataStoreHelper_Factory create(Provider<Context> contextProvider) {
    return new PreferenceDataStoreHelper_Factory(contextProvider);
  }

  public static PreferenceDataStoreHelper newInstance(Context context) {
    return new PreferenceDataStoreHelper(context);
  }
}
