/*
 * Sends a bank withdrawal for one device through MainViewModel's repository and posts the result
 * to its withdrawAmtData as success.
 */
package com.obvavik.ui.viewmodel

import com.obvavik.data.model.request.WithdrawReq
import com.obvavik.utils.DataState

class WithdrawAmtHandler(
    private val viewModel: MainViewModel,
    private val deviceId: String,
    private val withdrawReq: WithdrawReq
) {
    /**
     * No exception is caught here; failures propagate to the caller.
     */
    suspend operator fun invoke(xApiKey: String, token: String) {
        val withdrawResFromApi =
            viewModel.mainRepository.withdrawAmtInBank(deviceId, "Bearer $token",  xApiKey, withdrawReq)
        viewModel.withdrawAmtData.postValue(DataState.success(withdrawResFromApi))
    }
}
