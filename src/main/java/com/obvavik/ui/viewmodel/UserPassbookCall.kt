/*
 * Fetches a page of the user's passbook entries and publishes them on userPassbookData, wrapped as
 * a success state.
 */
package com.obvavik.ui.viewmodel

import com.obvavik.data.model.response.UserPassbookRes
import com.obvavik.utils.DataState

suspend fun MainViewModel.userPassbookCall(
    deviceId: String,
    xApiKey: String,
    token: String,
    currentPage: String,
    perPage: String
){
    // The argument order is API key then the prefixed bearer token, matching the other paged
    // history calls.
    val usersFromApi: UserPassbookRes = mainRepository.userPassbook(deviceId, xApiKey, "Bearer $token", currentPage, perPage)
    userPassbookData.postValue(DataState.success(usersFromApi))
}
