/*
 * Wraps KeyModule.provide as a Dagger Factory of String. get delegates to the static provide,
 * which returns the VerifyMobileSendOtpViewModel key after a not-null check. create returns one
 * shared instance held lazily.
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
public final class VerifyMobileSendOtpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerifyMobileSendOtpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The check throws if the module method returns null. Here it returns a constant string, so
    // the check always passes.
    return Preconditions.checkNotNullFromProvides(VerifyMobileSendOtpViewModel_HiltModules.KeyModule.provide());
  }

  // This holder class is initialized by the JVM only once, the first time create reads INSTANCE,
  // so the singleton is created on demand.
  private static final class InstanceHolder {
    private static final VerifyMobileSendOtpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyMobileSendOtpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
