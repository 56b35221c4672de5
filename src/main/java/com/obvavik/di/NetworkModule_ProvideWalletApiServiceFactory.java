/*
 * Builds a WalletApiService through the module's provideWalletApiService from a base URL and a
 * Retrofit.Builder, both pulled from their providers on every get. Like the app service factory,
 * it takes its URL from a baseUrl1 provider, while the chat and bank auth services take baseUrl2
 * and baseUrl3.
 */
package com.obvavik.di;

import com.obvavik.data.api.WalletApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideWalletApiServiceFactory implements Factory<WalletApiService> {
  private final NetworkModule module;

  private final Provider<String> baseUrl1Provider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public NetworkModule_ProvideWalletApiServiceFactory(NetworkModule module,
      Provider<String> baseUrl1Provider, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.baseUrl1Provider = baseUrl1Provider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public WalletApiService get() {
    // Each call reads both providers again, the URL first and then the builder, so nothing is
    // reused from an earlier get.
    return provideWalletApiService(module, baseUrl1Provider.get(), retrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideWalletApiServiceFactory create(NetworkModule module,
      Provider<String> baseUrl1Provider, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new NetworkModule_ProvideWalletApiServiceFactory(module, baseUrl1Provider, retrofitBuilderProvider);
  }

  public static WalletApiService provideWalletApiService(NetworkModule instance, String baseUrl1,
      Retrofit.Builder retrofitBuilder) {
    // A null service from the module fails here with NullPointerException rather than at first
    // use.
    return Preconditions.checkNotNullFromProvides(instance.provideWalletApiService(baseUrl1, retrofitBuilder));
  }
}
