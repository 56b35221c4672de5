package com.obvavik.ui.viewmodel

import com.obvavik.utils.DataState

class NotiCountLoader(private val viewModel: MainViewModel, private val deviceId: String) {

    /**
     * The token is passed raw and prefixed here. If an exception is thrown, nothing is posted and
     * notiCountData is left unchanged.
     */
    suspend operator fun invoke(extra: String, token: String) {
        // Fetch data from the repository
        val dataFromAPI = viewModel.mainRepository.getNotificationCount(deviceId, "Bearer $token", extra)

        // Post the success state to the UI once data is fetched
        viewModel.notiCountData.postValue(DataState.success(dataFromAPI))
    }
}
