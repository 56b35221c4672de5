/*
 * Pairs an error flag with a NotiData count; its text comes from "message", not "msg".
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

data class NotificationCountRes(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("message")
    val msg: String,
    @SerializedName("data")
    val data: NotiData,
)
