/*
 * Saves notification settings given as a raw JSON object and publishes the server reply on
 * notiUpdateData as a success.
 */
package com.obvavik.ui.viewmodel

import com.google.gson.JsonObject
import com.obvavik.data.model.response.NotiSettingRes
import com.obvavik.utils.DataState

suspend fun MainViewModel.updateNotificationCall(
    deviceId: String,
    xApiKey: String,
    token: String,
    notiSettingReq: JsonObject
){
    // This repository method takes the bearer header before the API key, unlike submitBid; both
    // are Strings, so a swapped order would still compile.
    val notiResFromAPI: NotiSettingRes = mainRepository.updateNotificationSetting(deviceId, "Bearer $token", xApiKey, notiSettingReq)
    notiUpdateData.postValue(DataState.success(notiResFromAPI))
}
