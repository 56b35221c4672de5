/*
 * Gson request body pairing the device's FCM token with its device name.
 */
package com.obvavik.data.model.request

import com.google.gson.annotations.SerializedName

data class UpdateFcmTokenReq (
    @SerializedName("fcm_token") val fcm_token: String,
    @SerializedName("device_name") val device_name: String ,
)
