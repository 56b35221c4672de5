/*
 * Supplies MainRepository objects through Dagger's Factory interface, each built on the ApiHelper
 * that the stored provider returns.
 */
package com.obvavik.data.repository;

import com.obvavik.data.api.ApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainRepository_Factory implements Factory<MainRepository> {
  private final Provider<ApiHelper> apiHelperProvider;

  public MainRepository_Factory(Provider<ApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public MainRepository get() {
    return newInstance(apiHelperProvider.get());
  }

  public static MainRepository_Factory create(Provider<ApiHelper> apiHelperProvider) {
    return new MainRepository_Factory(apiHelperProvider);
  }

  /**
   * Direct construction path that bypasses the provider; get() uses it after it has fetched the
   * helper.
   */
  public static MainRepository newInstance(ApiHelper apiHelper) {
    return new MainRepository(apiHelper);
  }
}
