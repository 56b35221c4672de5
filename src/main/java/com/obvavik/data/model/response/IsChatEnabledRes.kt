/*
 * Wraps a chat-availability reply: Gson fills error, msg and is_chat_enabled, and nests the
 * details as IsChatEnabledData under data.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

data class IsChatEnabledRes(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("is_chat_enabled")
    val is_chat_enabled: Boolean,
    @SerializedName("data")
    val data: IsChatEnabledData
)
