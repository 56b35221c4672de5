/*
 * Builds ChatViewModel for Dagger from four providers that create stores. Each get draws one
 * ChatRepository, NetworkHelper, ResourcesProvider and PreferenceDataStoreHelper and passes them
 * in that order to newInstance. newInstance calls the constructor, so no ViewModel is cached and
 * every get returns a new one.
 */
package com.obvavik.ui.viewmodel;

import com.obvavik.data.repository.ChatRepository;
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
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<ChatRepository> mainRepositoryProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  // The field holds a Provider of ResourcesProvider. Calling get on it yields the
  // ResourcesProvider object itself.
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<PreferenceDataStoreHelper> preferenceDataStoreHelperProvider;

  public ChatViewModel_Factory(Provider<ChatRepository> mainRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<PreferenceDataStoreHelper> preferenceDataStoreHelperProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.resourcesProvider = resourcesProvider;
    this.preferenceDataStoreHelperProvider = preferenceDataStoreHelperProvider;
  }

  @Override
  public ChatViewModel get() {
    // The argument order matches newInstance's parameters. All four types differ, so a swapped
    // argument would fail to compile rather than pass the wrong dependency.
    return newInstance(mainRepositoryProvider.get(), networkHelperProvider.get(), resourcesProvider.get(), preferenceDataStoreHelperProvider.get());
  }

  // Builds the factory from providers. No provider is called until get runs, so construction stays
  // cheap.
  public static ChatViewModel_Factory create(Provider<ChatRepository> mainRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<PreferenceDataStoreHelper> preferenceDataStoreHelperProvider) {
    return new ChatViewModel_Factory(mainRepositoryProvider, networkHelperProvider, resourcesProvider, preferenceDataStoreHelperProvider);
  }

  // Because it is static, a caller holding already-resolved dependencies can build a ChatViewModel
  // without any providers.
  public static ChatViewModel newInstance(ChatRepository mainRepository,
      NetworkHelper networkHelper, ResourcesProvider resourcesProvider,
      PreferenceDataStoreHelper preferenceDataStoreHelper) {
    return new ChatViewModel(mainRepository, networkHelper, resourcesProvider, preferenceDataStoreHelper);
  }
}
