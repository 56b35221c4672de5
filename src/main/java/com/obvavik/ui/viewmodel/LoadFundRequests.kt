/*
 * Fetches one page of fund requests, chosen by currentPage and perPage, and posts it to
 * fundRequestData as a success.
 */
package com.obvavik.ui.viewmodel

import com.obvavik.data.model.response.SingleFundRequestRes
import com.obvavik.utils.DataState

suspend fun MainViewModel.loadFundRequests(
    deviceId: String, apiKey: String, token: String, currentPage: String,
    perPage: String
) {
    val bearerToken = "Bearer $token"
    val usersFromApi: SingleFundRequestRes =
        mainRepository.fundRequestList(deviceId, apiKey, bearerToken, currentPage, perPage)
    // Only success is posted here; a failed fetch throws before this line runs.
    fundRequestData.postValue(DataState.success(usersFromApi))
}
