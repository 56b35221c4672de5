/*
 * Holds an error flag plus text read from the "message" key, not "msg".
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

data class NotificationCountResetRes(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("message")
    val msg: String,
)
