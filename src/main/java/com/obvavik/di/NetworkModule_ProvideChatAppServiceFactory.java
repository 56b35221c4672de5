/*
 * Builds a ChatApiService through the module's provideChatAppService from a base URL and a
 * Retrofit.Builder, both pulled from their providers on every get. The URL comes from a baseUrl2
 * provider, separate from the baseUrl1 and baseUrl3 providers the other service factories take.
 */
package com.obvavik.di;

import com.obvavik.data.api.ChatApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideChatAppServiceFactory implements Factory<ChatApiService> {
  private final NetworkModule module;

  private final Provider<String> baseUrl2Provider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public NetworkModule_ProvideChatAppServiceFactory(NetworkModule module,
      Provider<String> baseUrl2Provider, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.baseUrl2Provider = baseUrl2Provider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public ChatApiService get() {
    // Both providers are read again on each call, the URL first and then the builder, and nothing
    // is cached.
    return provideChatAppService(module, baseUrl2Provider.get(), retrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideChatAppServiceFactory create(NetworkModule module,
      Provider<String> baseUrl2Provider, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new NetworkModule_ProvideChatAppServiceFactory(module, baseUrl2Provider, retrofitBuilderProvider);
  }

  public static ChatApiService provideChatAppService(NetworkModule instance, String baseUrl2,
      Retrofit.Builder retrofitBuilder) {
    // A null service from the module fails here with NullPointerException rather than at first
    // use.
    return Preconditions.checkNotNullFromProvides(instance.provideChatAppService(baseUrl2, retrofitBuilder));
  }
}
