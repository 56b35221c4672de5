/*
 * Fetches a page of withdrawal history and posts it to userWithdrawnData; errors propagate to the
 * caller without a post.
 */
package com.obvavik.ui.viewmodel

import com.obvavik.data.model.response.UserDepositHistoryRes
import com.obvavik.utils.DataState

suspend fun MainViewModel.userWithdrawnHistoryCall(
    deviceId: String,
    xApiKey: String,
    token: String,
    currentPage: String,
    perPage: String
){
    // The withdrawal result is typed as UserDepositHistoryRes, so changes to that model also
    // change what this call yields.
    val usersFromApi: UserDepositHistoryRes = mainRepository.userWithdrawnHistory(deviceId, xApiKey, "Bearer $token", currentPage, perPage)
    userWithdrawnData.postValue(DataState.success(usersFromApi))
}
