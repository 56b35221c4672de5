/*
 * Loads a device's wallet balance and publishes each stage of the request to observers as
 * DataState values through LiveData. getUserWalletBalance first posts loading and then checks
 * connectivity. When online, it combines the stored API key and token flows from getValueAsFlow
 * and calls the repository with them, posting success. When offline, it posts an error.
 */
package com.obvavik.ui.viewmodel

import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvavik.data.model.response.WalletBalanceRes
import com.obvavik.data.repository.WalletRepository
import com.obvavik.utils.DataState
import com.obvavik.utils.NetworkHelper
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class WalletViewModel @Inject constructor(private val walletRepository: WalletRepository, private val networkHelper: NetworkHelper, private val preferenceDataStoreHelper: PreferenceDataStoreHelper) : ViewModel() {
    /**
     * Only this class writes it; observers read it through getUserWalletBalanceInfo, and postValue
     * allows writes from any thread.
     */
    private val getUserWalletBalanceReqData = MutableLiveData<DataState<WalletBalanceRes>>()
    val getUserWalletBalanceInfo: LiveData<DataState<WalletBalanceRes>>
        get() = getUserWalletBalanceReqData

    internal fun getUserWalletBalance(deviceId: String) {
        viewModelScope.launch {
            // Posted before the connectivity check so observers always see loading first, even
            // when the request ends at once with an error.
            getUserWalletBalanceReqData.postValue(DataState.loading(null))
            if (networkHelper.isNetworkConnected()) {
                try {
                    // combine emits once both preference flows have a value and again whenever
                    // either changes, so the balance may be fetched and posted more than once;
                    // collect() keeps this coroutine running as long as the combined flow does.
                    combine(
                        getValueAsFlow(PreferenceDataStoreConstants.X_API_KEY, ""),
                        getValueAsFlow(PreferenceDataStoreConstants.TOKEN, "")
                    ) { xApiKey, token ->
                        val usersFromApi =
                            walletRepository.walletBalance(deviceId, xApiKey, "Bearer $token")
                        getUserWalletBalanceReqData.postValue(DataState.success(usersFromApi))
                    }.collect()
                } catch (e: Exception) {
                    // Any exception, an HTTP error status included, posts an error and ends the
                    // collection.
                    getUserWalletBalanceReqData.postValue(DataState.error(e.toString(), null))
                }
            } else {
                // Offline, neither preferences nor the repository are touched.
                getUserWalletBalanceReqData.postValue(
                    DataState.error(
                        "No internet", null
                    )
                )
            }
        }
    }

    /**
     * Passes the key and default straight to the preference helper.
     */
    internal suspend fun getValueAsFlow(key: Preferences.Key<String>, defaultValue: String): Flow<String> {
        return preferenceDataStoreHelper.getPreference(key, defaultValue)
    }
}
