/*
 * Gson fills this reply to closing a chat with an "error" flag and "msg".
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class CloseChatRes(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("msg")
    val msg: String
)
