/*
 * Exposes the module's chat base URL as a Factory<String>, asking provideBaseUrlChat for it on
 * every get.
 */
package com.obvavik.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideBaseUrlChatFactory implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_ProvideBaseUrlChatFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseUrlChat(module);
  }

  public static NetworkModule_ProvideBaseUrlChatFactory create(NetworkModule module) {
    return new NetworkModule_ProvideBaseUrlChatFactory(module);
  }

  public static String provideBaseUrlChat(NetworkModule instance) {
    // A null URL from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrlChat());
  }
}
