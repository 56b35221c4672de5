/*
 * Fetches one page of game rates for a fixed game type and posts it to getGameRateData as a
 * success state.
 */
package com.obvavik.ui.viewmodel

import com.obvavik.utils.DataState

class GameRateLoader(private val viewModel: MainViewModel, private val deviceId: String, private val gameType: String, private val currentPage: String, private val perPage: String) {

    suspend operator fun invoke(extra: String, token:String) {
        // The token is sent with a "Bearer " prefix.
        val usersFromApi = viewModel.mainRepository.getGameRate(deviceId, extra,"Bearer $token", gameType, currentPage, perPage)

        // Post the success state to the UI
        viewModel.getGameRateData.postValue(DataState.success(usersFromApi))
    }
}
