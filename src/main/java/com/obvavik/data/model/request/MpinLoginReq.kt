/*
 * Login request body that Gson serializes; the macAddress property is written under the JSON key
 * mac_address.
 */
package com.obvavik.data.model.request

import com.google.gson.annotations.SerializedName

data class MpinLoginReq(
    @SerializedName("mpin")
    val mpin:String,
    @SerializedName("mobile")
    val mobile:String,
    @SerializedName("ip")
    val ip:String,
    @SerializedName("mac_address")
    val macAddress:String
)
