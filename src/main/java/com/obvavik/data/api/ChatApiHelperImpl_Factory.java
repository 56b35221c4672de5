/*
 * Supplies ChatApiHelperImpl objects through Dagger's Factory interface, feeding the constructor a
 * ChatApiService from the stored provider.
 */
package com.obvavik.data.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatApiHelperImpl_Factory implements Factory<ChatApiHelperImpl> {
  private final Provider<ChatApiService> apiServiceProvider;

  public ChatApiHelperImpl_Factory(Provider<ChatApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ChatApiHelperImpl get() {
    // The service is fetched here at call time, not in create(), and every call yields a new
    // ChatApiHelperImpl.
    return newInstance(apiServiceProvider.get());
  }

  public static ChatApiHelperImpl_Factory create(Provider<ChatApiService> apiServiceProvider) {
    return new ChatApiHelperImpl_Factory(apiServiceProvider);
  }

  public static ChatApiHelperImpl newInstance(ChatApiService apiService) {
    return new ChatApiHelperImpl(apiService);
  }
}
