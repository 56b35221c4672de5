/*
 * Sends a bid through the repository and publishes the reply on submitBidData as a success state;
 * callers pass the raw token without a prefix.
 */
package com.obvavik.ui.viewmodel

import com.obvavik.data.model.request.SubmitBidReq
import com.obvavik.data.model.response.SubmitBidRes
import com.obvavik.utils.DataState

suspend fun MainViewModel.submitBidCall(
    deviceId: String,
    xApiKey: String,
    token: String,
    submitBidReq: SubmitBidReq
){
    // "Bearer " is prepended here, so a token that already carries it would be sent doubled; if
    // the repository throws, nothing is posted.
    val usersFromApi: SubmitBidRes = mainRepository.submitBid(deviceId, xApiKey, "Bearer $token", submitBidReq)
    submitBidData.postValue(DataState.success(usersFromApi))
}
