/*
 * Fetches the game providers for gameId from the repository and posts them to allGameProviderData
 * as a success.
 */
package com.obvavik.ui.viewmodel

import com.obvavik.data.model.response.GameProviderRes
import com.obvavik.utils.DataState

suspend fun MainViewModel.loadAllGameProvider(deviceId: String,apiKey: String,token: String,gameId: Int) {
    val bearerToken = "Bearer $token"
    val usersFromApi: GameProviderRes = mainRepository.getAllGameProvider(deviceId, bearerToken, apiKey, gameId)
    // An exception from the fetch goes to the caller before this post runs.
    allGameProviderData.postValue(DataState.success(usersFromApi))
}
