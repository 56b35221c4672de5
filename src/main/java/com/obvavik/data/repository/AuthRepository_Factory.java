/*
 * Supplies AuthRepository objects through Dagger's Factory interface, building each around an
 * ApiHelper taken from the stored provider.
 */
package com.obvavik.data.repository;

import com.obvavik.data.api.ApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<ApiHelper> apiHelperProvider;

  public AuthRepository_Factory(Provider<ApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public AuthRepository get() {
    // Nothing is fetched until this runs, and every call returns a new repository.
    return newInstance(apiHelperProvider.get());
  }

  public static AuthRepository_Factory create(Provider<ApiHelper> apiHelperProvider) {
    return new AuthRepository_Factory(apiHelperProvider);
  }

  public static AuthRepository newInstance(ApiHelper apiHelper) {
    return new AuthRepository(apiHelper);
  }
}
