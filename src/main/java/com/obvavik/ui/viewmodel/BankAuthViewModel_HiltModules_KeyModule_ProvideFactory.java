/*
 * Wraps KeyModule.provide as a Dagger Factory of String. Both get and the static provide return
 * the BankAuthViewModel key after a not-null check. create always hands back the same shared
 * instance.
 */
package com.obvavik.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BankAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BankAuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null. A string literal never
    // does.
    return Preconditions.checkNotNullFromProvides(BankAuthViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this holder once, on the first call to create, so INSTANCE is built
  // lazily.
  private static final class InstanceHolder {
    private static final BankAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankAuthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
