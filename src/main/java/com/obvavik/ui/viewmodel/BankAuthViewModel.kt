/*
 * Looks up bank details for an IFSC code through BankAuthRepo and publishes each stage as a
 * DataState: loading first, then success with the response, or an error when offline or when the
 * call fails.
 */
package com.obvavik.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvavik.data.model.response.IfscRes
import com.obvavik.data.repository.BankAuthRepo
import com.obvavik.utils.DataState
import com.obvavik.utils.NetworkHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BankAuthViewModel @Inject constructor(
    private val mainRepository: BankAuthRepo,
    private val networkHelper: NetworkHelper
) : ViewModel() {

    private val ifscBasedData = MutableLiveData<DataState<IfscRes>>()
    val ifscBasedInfo: LiveData<DataState<IfscRes>>
        get() = ifscBasedData

    internal fun getBankDataAccordingToIfsc(ifsc: String) {
        viewModelScope.launch {
            // Posted before the connectivity check, so every call starts in loading; a later
            // postValue may replace it before the main thread delivers it.
            ifscBasedData.postValue(DataState.loading(null))
            if (networkHelper.isNetworkConnected()) {
                try {
                    /** API called to get user bank details */
                    val dataFromApi = mainRepository.getBankNameAndBranch(ifsc)
                    ifscBasedData.postValue(DataState.success(dataFromApi))
                } catch (ex: Exception) {
                    // Every exception from the repository gets this same message, and the
                    // exception itself is not kept.
                    ifscBasedData.postValue(DataState.error("Invalid IFSC Number", null))
                }
            } else ifscBasedData.postValue(DataState.error("No internet connection", null))
        }
    }
}
