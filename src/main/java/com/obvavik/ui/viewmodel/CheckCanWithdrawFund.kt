/*
 * Asks the repository whether amount can be withdrawn and posts the answer to canWithdrawFundData
 * as a success.
 */
package com.obvavik.ui.viewmodel

import com.obvavik.data.model.response.CanWithdrawFundRes
import com.obvavik.utils.DataState

suspend fun MainViewModel.checkCanWithdrawFund(deviceId: String, apiKey: String, token: String, amount: Int) {
    // The Bearer scheme is prefixed here, so token must be passed without it or the value becomes
    // "Bearer Bearer ...".
    val bearerToken = "Bearer $token"
    val dataFromAPI: CanWithdrawFundRes =
        mainRepository.canWithdrawFund(deviceId, bearerToken, apiKey, amount)
    canWithdrawFundData.postValue(DataState.success(dataFromAPI))
}
