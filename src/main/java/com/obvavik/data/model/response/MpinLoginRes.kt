/*
 * Carries an MPIN login reply: error and msg, a token and API key, the user's details as UserInfo,
 * and a flag read from key up into sync.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

 class MpinLoginRes(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("token")
    val token: String,
    @SerializedName("x_api_key")
    val xApiKey: String,
    @SerializedName("user_info")
    val userInfo: UserInfo,
    @SerializedName("up")
    val sync: Boolean,
    @SerializedName("msg")
    val msg: String
) {
}
