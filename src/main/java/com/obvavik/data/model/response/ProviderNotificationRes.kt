/*
 * Maps a plain reply: an error flag and a "msg" text.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

data class ProviderNotificationRes(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("msg")
    val msg: String
)
