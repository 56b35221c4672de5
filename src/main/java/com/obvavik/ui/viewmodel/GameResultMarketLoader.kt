/*
 * Fetches market results for a fixed game type and date, then posts them to gameResultMarketData
 * as a success state.
 */
package com.obvavik.ui.viewmodel

import com.obvavik.utils.DataState

class GameResultMarketLoader(private val viewModel: MainViewModel, private val deviceId: String, private val gameType: String, private val currentDate: String) {

    suspend operator fun invoke(extra: String, token:String) {
        // This loader never posts a loading or error state.
        val usersFromApi = viewModel.mainRepository.gameResultMarket(deviceId, extra,"Bearer $token", gameType, currentDate)

        // Post the success state to the UI
        viewModel.gameResultMarketData.postValue(DataState.success(usersFromApi))
    }
}
