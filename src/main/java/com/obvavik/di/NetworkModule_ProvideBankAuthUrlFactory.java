/*
 * Exposes the module's bank authentication URL as a Factory<String>, asking provideBankAuthUrl for
 * it on every get.
 */
package com.obvavik.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideBankAuthUrlFactory implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_ProvideBankAuthUrlFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBankAuthUrl(module);
  }

  public static NetworkModule_ProvideBankAuthUrlFactory create(NetworkModule module) {
    return new NetworkModule_ProvideBankAuthUrlFactory(module);
  }

  public static String provideBankAuthUrl(NetworkModule instance) {
    // A null URL from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBankAuthUrl());
  }
}
