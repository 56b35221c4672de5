/*
 * Supplies an ApiService by passing a base URL string and a Retrofit.Builder to the module's
 * provideAppService. Each value comes from its own provider, both providers are asked again on
 * every get, and nothing is cached here.
 */
package com.obvavik.di;

import com.obvavik.data.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAppServiceFactory implements Factory<ApiService> {
  private final NetworkModule module;

  private final Provider<String> baseUrl1Provider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public NetworkModule_ProvideAppServiceFactory(NetworkModule module,
      Provider<String> baseUrl1Provider, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.baseUrl1Provider = baseUrl1Provider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public ApiService get() {
    // The URL is fetched before the builder, matching the parameter order of provideAppService.
    return provideAppService(module, baseUrl1Provider.get(), retrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideAppServiceFactory create(NetworkModule module,
      Provider<String> baseUrl1Provider, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new NetworkModule_ProvideAppServiceFactory(module, baseUrl1Provider, retrofitBuilderProvider);
  }

  public static ApiService provideAppService(NetworkModule instance, String baseUrl1,
      Retrofit.Builder retrofitBuilder) {
    // Throws NullPointerException if the module method returns null, so this factory never hands
    // out a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideAppService(baseUrl1, retrofitBuilder));
  }
}
