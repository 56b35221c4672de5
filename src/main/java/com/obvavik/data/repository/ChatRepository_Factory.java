/*
 * Supplies ChatRepository objects through Dagger's Factory interface, each built on a
 * ChatApiHelper from the stored provider.
 */
package com.obvavik.data.repository;

import com.obvavik.data.api.ChatApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRepository_Factory implements Factory<ChatRepository> {
  private final Provider<ChatApiHelper> apiHelperProvider;

  public ChatRepository_Factory(Provider<ChatApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public ChatRepository get() {
    // Every call asks the provider anew and returns a new ChatRepository; create() only stores the
    // provider.
    return newInstance(apiHelperProvider.get());
  }

  public static ChatRepository_Factory create(Provider<ChatApiHelper> apiHelperProvider) {
    return new ChatRepository_Factory(apiHelperProvider);
  }

  public static ChatRepository newInstance(ChatApiHelper apiHelper) {
    return new ChatRepository(apiHelper);
  }
}
