/*
 * Builds a BankAuthService through the module's provideBankAuthService from a base URL and a
 * Retrofit.Builder. Both are pulled from their providers on every get. The URL comes from a
 * baseUrl3 provider, separate from the baseUrl1 and baseUrl2 providers the other service factories
 * take.
 */
package com.obvavik.di;

import com.obvavik.data.api.BankAuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBankAuthServiceFactory implements Factory<BankAuthService> {
  private final NetworkModule module;

  private final Provider<String> baseUrl3Provider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public NetworkModule_ProvideBankAuthServiceFactory(NetworkModule module,
      Provider<String> baseUrl3Provider, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.baseUrl3Provider = baseUrl3Provider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public BankAuthService get() {
    // Each call reads both providers again, so a provider that creates new objects gives each
    // service its own builder.
    return provideBankAuthService(module, baseUrl3Provider.get(), retrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideBankAuthServiceFactory create(NetworkModule module,
      Provider<String> baseUrl3Provider, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new NetworkModule_ProvideBankAuthServiceFactory(module, baseUrl3Provider, retrofitBuilderProvider);
  }

  public static BankAuthService provideBankAuthService(NetworkModule instance, String baseUrl3,
      Retrofit.Builder retrofitBuilder) {
    // A null service from the module fails here with NullPointerException rather than later at
    // first use.
    return Preconditions.checkNotNullFromProvides(instance.provideBankAuthService(baseUrl3, retrofitBuilder));
  }
}
