/*
 * Builds MainViewModel for Dagger. create stores four providers. Each get draws a MainRepository,
 * NetworkHelper, ResourcesProvider and PreferenceDataStoreHelper from them and forwards them, in
 * that order, to newInstance. newInstance runs the constructor, so every get yields a distinct
 * MainViewModel.
 */
package com.obvavik.ui.viewmodel;

import com.obvavik.data.repository.MainRepository;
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
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  // This is a Provider wrapping a ResourcesProvider, not the ResourcesProvider itself. Its get
  // returns the object passed to the ViewModel.
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<PreferenceDataStoreHelper> preferenceDataStoreHelperProvider;

  public MainViewModel_Factory(Provider<MainRepository> mainRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<PreferenceDataStoreHelper> preferenceDataStoreHelperProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.resourcesProvider = resourcesProvider;
    this.preferenceDataStoreHelperProvider = preferenceDataStoreHelperProvider;
  }

  @Override
  public MainViewModel get() {
    // Each provider is queried afresh on every call. A scoped provider hands back a shared object,
    // and an unscoped one creates a new object.
    return newInstance(mainRepositoryProvider.get(), networkHelperProvider.get(), resourcesProvider.get(), preferenceDataStoreHelperProvider.get());
  }

  // Stores the providers without calling any of them, so building the factory triggers no
  // dependency creation.
  public static MainViewModel_Factory create(
      Provider<MainRepository> mainRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<PreferenceDataStoreHelper> preferenceDataStoreHelperProvider) {
    return new MainViewModel_Factory(mainRepositoryProvider, networkHelperProvider, resourcesProvider, preferenceDataStoreHelperProvider);
  }

  // Because it is static, a MainViewModel can be built from already-resolved arguments without a
  // factory or providers.
  public static MainViewModel newInstance(MainRepository mainRepository,
      NetworkHelper networkHelper, ResourcesProvider resourcesProvider,
      PreferenceDataStoreHelper preferenceDataStoreHelper) {
    return new MainViewModel(mainRepository, networkHelper, resourcesProvider, preferenceDataStoreHelper);
  }
}
