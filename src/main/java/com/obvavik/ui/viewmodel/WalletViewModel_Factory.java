/*
 * Builds WalletViewModel for Dagger from three providers. There is no ResourcesProvider, unlike
 * the four-argument ViewModel factories. Each get draws a WalletRepository, NetworkHelper and
 * PreferenceDataStoreHelper and passes them, in that order, to newInstance, which runs the
 * constructor and so returns a new instance every time.
 */
package com.obvavik.ui.viewmodel;

import com.obvavik.data.repository.WalletRepository;
import com.obvavik.utils.NetworkHelper;
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<PreferenceDataStoreHelper> preferenceDataStoreHelperProvider;

  public WalletViewModel_Factory(Provider<WalletRepository> walletRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<PreferenceDataStoreHelper> preferenceDataStoreHelperProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.preferenceDataStoreHelperProvider = preferenceDataStoreHelperProvider;
  }

  @Override
  public WalletViewModel get() {
    // The providers are called on every get, so how long the repository and helpers live depends
    // on their own scopes. Only the ViewModel itself is always new.
    return newInstance(walletRepositoryProvider.get(), networkHelperProvider.get(), preferenceDataStoreHelperProvider.get());
  }

  // Keeps the three providers without invoking them. Nothing is resolved until get is called.
  public static WalletViewModel_Factory create(
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<PreferenceDataStoreHelper> preferenceDataStoreHelperProvider) {
    return new WalletViewModel_Factory(walletRepositoryProvider, networkHelperProvider, preferenceDataStoreHelperProvider);
  }

  // Because it is static, a caller that already holds all three dependencies can create a
  // WalletViewModel directly.
  public static WalletViewModel newInstance(WalletRepository walletRepository,
      NetworkHelper networkHelper, PreferenceDataStoreHelper preferenceDataStoreHelper) {
    return new WalletViewModel(walletRepository, networkHelper, preferenceDataStoreHelper);
  }
}
