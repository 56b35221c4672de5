/*
 * Changes the current bank to bankId through the repository and publishes the reply as a success
 * state.
 */
package com.obvavik.ui.viewmodel

import com.obvavik.data.model.response.BankChangeRes
import com.obvavik.utils.DataState

suspend fun MainViewModel.changeCurrentBank(deviceId: String, apiKey: String, token: String, bankId: Int) {
    val bearerToken = "Bearer $token"
    val dataFromAPI: BankChangeRes =
        mainRepository.changeBank(deviceId, bearerToken, apiKey, bankId)
    // Reached only if changeBank returns, so a failed call leaves changeBankData unchanged.
    changeBankData.postValue(DataState.success(dataFromAPI))
}
