package com.obvavik.ui.viewmodel

import com.obvavik.utils.DataState

class NewsLoader(private val viewModel: MainViewModel, private val deviceId: String) {

    /**
     * Repository errors reach the caller, so NewsData only ever gets success states from here.
     */
    suspend operator fun invoke(extra: String, token: String) {
        // Fetch data from the repository
        val usersFromApi = viewModel.mainRepository.getNews(deviceId, "Bearer $token", extra)

        // Post the fetched data to the UI
        viewModel.NewsData.postValue(DataState.success(usersFromApi))
    }
}
