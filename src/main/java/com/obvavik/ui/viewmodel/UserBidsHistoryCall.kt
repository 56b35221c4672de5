/*
 * Fetches one page of the user's bid history for a game, narrowed by the filter request, and posts
 * the result to userBidsHistoryData.
 */
package com.obvavik.ui.viewmodel

import com.obvavik.data.model.request.FilterBidHistoryReq
import com.obvavik.data.model.response.UserBidsHistoryRes
import com.obvavik.utils.DataState

/**
 * Paging values stay strings and are passed on untouched, so callers must format them, for example
 * currentPage "2" and perPage "20".
 */
suspend fun MainViewModel.userBidsHistoryCall(
    deviceId: String,
    xApiKey: String,
    token: String,
    currentPage: String,
    perPage: String,
    game: String,
    filterBidHistoryReq: FilterBidHistoryReq
){
    // The token gains the "Bearer " prefix here; an exception from the repository skips the post
    // entirely.
    val usersFromApi: UserBidsHistoryRes = mainRepository.userBidsHistory(deviceId, xApiKey, "Bearer $token", currentPage, perPage, game, filterBidHistoryReq)
    userBidsHistoryData.postValue(DataState.success(usersFromApi))
}
