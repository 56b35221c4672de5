/*
 * Supplies the ChatApiHelper binding by passing a ChatApiHelperImpl to the module's
 * provideChatApiHelper. get fetches the impl from its provider on each call, and this class holds
 * nothing besides the module and that provider.
 */
package com.obvavik.di;

import com.obvavik.data.api.ChatApiHelper;
import com.obvavik.data.api.ChatApiHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideChatApiHelperFactory implements Factory<ChatApiHelper> {
  private final NetworkModule module;

  private final Provider<ChatApiHelperImpl> chatApiHelperProvider;

  public NetworkModule_ProvideChatApiHelperFactory(NetworkModule module,
      Provider<ChatApiHelperImpl> chatApiHelperProvider) {
    this.module = module;
    this.chatApiHelperProvider = chatApiHelperProvider;
  }

  @Override
  public ChatApiHelper get() {
    // Sharing of one impl across calls depends on the provider passed to create.
    return provideChatApiHelper(module, chatApiHelperProvider.get());
  }

  public static NetworkModule_ProvideChatApiHelperFactory create(NetworkModule module,
      Provider<ChatApiHelperImpl> chatApiHelperProvider) {
    return new NetworkModule_ProvideChatApiHelperFactory(module, chatApiHelperProvider);
  }

  public static ChatApiHelper provideChatApiHelper(NetworkModule instance,
      ChatApiHelperImpl chatApiHelper) {
    // A null result from the module raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideChatApiHelper(chatApiHelper));
  }
}
