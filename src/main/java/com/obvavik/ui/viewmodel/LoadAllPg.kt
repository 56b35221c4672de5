/*
 * Fetches the payment gateway list from the repository, with no filter arguments, and posts it to
 * allPGData as a success.
 */
package com.obvavik.ui.viewmodel

import com.obvavik.data.model.response.PaymentGateWayRes
import com.obvavik.utils.DataState

suspend fun MainViewModel.loadAllPg(deviceId: String,apiKey: String,token: String) {
    val bearerToken = "Bearer $token"
    val usersFromApi: PaymentGateWayRes = mainRepository.getAllPG(deviceId,bearerToken,apiKey)
    allPGData.postValue(DataState.success(usersFromApi))
}
