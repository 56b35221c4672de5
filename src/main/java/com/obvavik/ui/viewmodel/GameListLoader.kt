/*
 * Loads the game list for a fixed game type and user, then posts it to gameListReqData as a
 * success state.
 */
package com.obvavik.ui.viewmodel

import com.obvavik.utils.DataState

class GameListLoader(private val viewModel: MainViewModel, private val deviceId: String, private val gameType: String, private val userId: Int) {

    suspend operator fun invoke(extra: String, token:String) {
        // If this call throws, nothing is posted and the exception reaches the caller.
        val usersFromApi = viewModel.mainRepository.gameList(deviceId, extra,"Bearer $token", gameType, userId)

        // Post the success state to the UI
        viewModel.gameListReqData.postValue(DataState.success(usersFromApi))
    }
}
