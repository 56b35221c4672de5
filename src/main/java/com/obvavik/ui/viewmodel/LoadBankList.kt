/*
 * Fetches one page of the bank list, chosen by currentPage and perPage, and posts it to
 * bankListData as a success.
 */
package com.obvavik.ui.viewmodel

import com.obvavik.data.model.response.BankRes
import com.obvavik.utils.DataState

suspend fun MainViewModel.loadBankList(
    deviceId: String, apiKey: String, token: String, currentPage: String,
    perPage: String
) {
    val bearerToken = "Bearer $token"
    val usersFromApi: BankRes =
        mainRepository.bankList(deviceId, apiKey, bearerToken, currentPage, perPage)
    bankListData.postValue(DataState.success(usersFromApi))
}
