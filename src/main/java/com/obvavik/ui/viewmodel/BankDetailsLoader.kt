/*
 * Fetches bank details for a page and page size fixed at construction, then posts them to
 * getBankDetailsData as a success state.
 */
package com.obvavik.ui.viewmodel

import com.obvavik.utils.DataState

class BankDetailsLoader(private val viewModel: MainViewModel, private val deviceId: String, private val currentPage: String, private val perPage: String) {

    suspend operator fun invoke(extra: String, token:String) {

        val usersFromApi = viewModel.mainRepository.getBankDetails(deviceId, extra,"Bearer $token", currentPage, perPage)

        // Post the success state to the UI
        viewModel.getBankDetailsData.postValue(DataState.success(usersFromApi))
    }
}
