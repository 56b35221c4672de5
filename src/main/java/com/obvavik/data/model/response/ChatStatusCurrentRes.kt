/*
 * Reads the JSON keys "status" and "last_seen", and last_seen may be null.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

data class ChatStatusCurrentRes(
    @SerializedName("status")
    val online_status: String,
    @SerializedName("last_seen")
    val lastSeen: String?
)
