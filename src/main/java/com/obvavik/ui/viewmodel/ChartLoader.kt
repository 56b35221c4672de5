package com.obvavik.ui.viewmodel

import com.obvavik.utils.DataState

class ChartLoader(private val viewModel: MainViewModel, private val deviceId: String, private val gameType: String) {

    /**
     * Here extra comes after the auth header. Repository exceptions reach the caller, and no error
     * state is posted.
     */
    suspend operator fun invoke(extra: String, token: String) {
        // Fetch data from the repository
        val dataFromAPI = viewModel.mainRepository.getChartGameWise(deviceId, "Bearer $token", extra, gameType)

        // Post the success state to the UI once data is fetched
        viewModel.chartData.postValue(DataState.success(dataFromAPI))
    }
}
