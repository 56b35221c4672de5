/*
 * Registration request body of eight String fields that Gson serializes, mapping camelCase
 * properties to snake_case keys such as device_id and full_name.
 */
package com.obvavik.data.model.request

import com.google.gson.annotations.SerializedName

data class RegisterUserReq(
    @SerializedName("device_id")
    val deviceId:String,
    @SerializedName("full_name")
    val fullName:String,
    @SerializedName("state")
    val state:String,
    @SerializedName("city")
    val city:String,
    @SerializedName("lang")
    val lang:String,
    @SerializedName("token")
    val token:String,
    @SerializedName("ip")
    val ip:String,
    @SerializedName("firebase_token")
    val firebase_token:String
)
