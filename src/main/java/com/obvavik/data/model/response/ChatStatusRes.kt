/*
 * Unlike ChatStatusCurrentRes, status comes from the JSON key "online" instead.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

data class ChatStatusRes(
    @SerializedName("online")
    val status: String,
    @SerializedName("last_seen")
    val lastSeen: String?
)
