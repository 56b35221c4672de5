/*
 * Gson fills this envelope with the "error" flag and the nested rows payload.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * As a plain class, two parsed replies compare equal only by reference.
 */
class ChatMessagesByTickitOrGroupRes(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("data")
    val data: ChatMessagesByTickitOrGroupData
)
