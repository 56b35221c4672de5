/*
 * Builds BankAuthViewModel for Dagger. The graph calls create once with two providers. Each later
 * get pulls a BankAuthRepo and a NetworkHelper from them and hands both to newInstance, which runs
 * the constructor, so every get returns a new ViewModel.
 */
package com.obvavik.ui.viewmodel;

import com.obvavik.data.repository.BankAuthRepo;
import com.obvavik.utils.NetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BankAuthViewModel_Factory implements Factory<BankAuthViewModel> {
  private final Provider<BankAuthRepo> mainRepositoryProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  public BankAuthViewModel_Factory(Provider<BankAuthRepo> mainRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public BankAuthViewModel get() {
    // The providers are read on each call, not in the constructor. Whether the repository and
    // helper are shared or fresh therefore depends on the scope of their providers.
    return newInstance(mainRepositoryProvider.get(), networkHelperProvider.get());
  }

  public static BankAuthViewModel_Factory create(
      Provider<BankAuthRepo> mainRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    return new BankAuthViewModel_Factory(mainRepositoryProvider, networkHelperProvider);
  }

  // Because it is static, a caller that already holds both arguments can build the ViewModel
  // without a factory instance.
  public static BankAuthViewModel newInstance(BankAuthRepo mainRepository,
      NetworkHelper networkHelper) {
    return new BankAuthViewModel(mainRepository, networkHelper);
  }
}
