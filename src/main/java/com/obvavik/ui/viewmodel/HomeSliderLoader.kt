/*
 * Fetches banners from the repository and posts them to getHomeSliderData as a success state.
 */
package com.obvavik.ui.viewmodel

import com.obvavik.utils.DataState

class HomeSliderLoader(private val viewModel: MainViewModel, private val deviceId: String) {
    suspend operator fun invoke(extra: String, token:String) {
        // Unlike the other loaders, this call passes the bearer value before extra.
        val users = viewModel.mainRepository.getBanners(deviceId,"Bearer $token",extra)
        //Post the success state to the UI
        viewModel.getHomeSliderData.postValue(DataState.success(users))
    }
}
