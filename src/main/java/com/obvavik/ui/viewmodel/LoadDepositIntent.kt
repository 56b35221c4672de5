/*
 * Requests a deposit intent for depositReq from the repository and posts the DepositRes to
 * depositAmountData as a success.
 */
package com.obvavik.ui.viewmodel

import com.obvavik.data.model.request.DepositReq
import com.obvavik.data.model.response.DepositRes
import com.obvavik.utils.DataState

suspend fun MainViewModel.loadDepositIntent(deviceId: String,apiKey: String,token: String,depositReq: DepositReq) {
    val bearerToken = "Bearer $token"
    val depositIntentFromApi: DepositRes = mainRepository.getIntentForDeposit(deviceId,
            bearerToken, apiKey, depositReq)
    // Only a success is posted here, and only after getIntentForDeposit returns without throwing.
    depositAmountData.postValue(DataState.success(depositIntentFromApi))
}
