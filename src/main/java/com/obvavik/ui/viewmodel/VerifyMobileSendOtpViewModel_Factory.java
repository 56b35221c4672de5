/*
 * Builds VerifyMobileSendOtpViewModel for Dagger. create keeps four providers. Each get draws an
 * AuthRepository, NetworkHelper, ResourcesProvider and PreferenceDataStoreHelper and hands them,
 * in that order, to newInstance. newInstance calls the constructor, so nothing is cached and each
 * get produces a new ViewModel.
 */
package com.obvavik.ui.viewmodel;

import com.obvavik.data.repository.AuthRepository;
import com.obvavik.utils.NetworkHelper;
import com.obvavik.utils.ResourcesProvider;
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VerifyMobileSendOtpViewModel_Factory implements Factory<VerifyMobileSendOtpViewModel> {
  // Despite its name, this field supplies an AuthRepository. That value becomes the first
  // constructor argument.
  private final Provider<AuthRepository> mainRepositoryProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  // Holds a Provider of ResourcesProvider. Calling get on it returns the ResourcesProvider
  // instance that is passed on.
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<PreferenceDataStoreHelper> preferenceDataStoreHelperProvider;

  public VerifyMobileSendOtpViewModel_Factory(Provider<AuthRepository> mainRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<PreferenceDataStoreHelper> preferenceDataStoreHelperProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.resourcesProvider = resourcesProvider;
    this.preferenceDataStoreHelperProvider = preferenceDataStoreHelperProvider;
  }

  @Override
  public VerifyMobileSendOtpViewModel get() {
    // The argument order mirrors newInstance's parameter list. The four types are distinct, so any
    // reordering would be rejected at compile time.
    return newInstance(mainRepositoryProvider.get(), networkHelperProvider.get(), resourcesProvider.get(), preferenceDataStoreHelperProvider.get());
  }

  // Only stores the providers. Dependencies are resolved later, on each get.
  public static VerifyMobileSendOtpViewModel_Factory create(
      Provider<AuthRepository> mainRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<PreferenceDataStoreHelper> preferenceDataStoreHelperProvider) {
    return new VerifyMobileSendOtpViewModel_Factory(mainRepositoryProvider, networkHelperProvider, resourcesProvider, preferenceDataStoreHelperProvider);
  }

  // Because it is static, a caller with resolved dependencies can construct the ViewModel without
  // the factory.
  public static VerifyMobileSendOtpViewModel newInstance(AuthRepository mainRepository,
      NetworkHelper networkHelper, ResourcesProvider resourcesProvider,
      PreferenceDataStoreHelper preferenceDataStoreHelper) {
    return new VerifyMobileSendOtpViewModel(mainRepository, networkHelper, resourcesProvider, preferenceDataStoreHelper);
  }
}
