/*
 * Sends addBankReq to the repository to add a bank and posts the returned AddBankRes to
 * addBankReqData as a success.
 */
package com.obvavik.ui.viewmodel

import com.obvavik.data.model.request.AddBankReq
import com.obvavik.data.model.response.AddBankRes
import com.obvavik.utils.DataState

suspend fun MainViewModel.loadAddBank(deviceId: String,apiKey: String,token: String,addBankReq: AddBankReq) {
    val bearerToken = "Bearer $token"
    // Unlike changeBank, addBank receives apiKey before the bearer token.
    val usersFromApi: AddBankRes = mainRepository.addBank(deviceId,apiKey,bearerToken,addBankReq)
    addBankReqData.postValue(DataState.success(usersFromApi))
}
