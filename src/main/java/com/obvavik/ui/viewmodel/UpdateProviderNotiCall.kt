/*
 * Updates provider notification preferences and posts the reply to providerNotificationData; only
 * success is posted, so failures reach the caller as exceptions.
 */
package com.obvavik.ui.viewmodel

import com.obvavik.data.model.request.ProviderNotificationReq
import com.obvavik.data.model.response.ProviderNotificationRes
import com.obvavik.utils.DataState

suspend fun MainViewModel.updateProviderNotiCall(
    deviceId: String,
    xApiKey: String,
    token: String,
    providerNotificationReq: ProviderNotificationReq
){
    // The header order is bearer token then API key, as in updateNotificationSetting; a mix-up
    // with the other calls' order would not be caught by the compiler.
    val dataFromAPI: ProviderNotificationRes = mainRepository.updateProviderNotification(deviceId, "Bearer $token", xApiKey,providerNotificationReq)
    providerNotificationData.postValue(DataState.success(dataFromAPI))
}
