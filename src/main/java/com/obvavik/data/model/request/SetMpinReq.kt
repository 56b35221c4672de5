/*
 * Gson body for setting an mpin, carrying device name, device type, token and firebaseToken, each
 * as a String.
 */
package com.obvavik.data.model.request

import com.google.gson.annotations.SerializedName

data class SetMpinReq(
    @SerializedName("mpin")
    val mpin:String,
    @SerializedName("device_name")
    val deviceName:String,
    @SerializedName("token")
    val token:String,
    @SerializedName("device_type")
    val deviceType:String,
    @SerializedName("firebase_token")
    val firebaseToken:String
)
