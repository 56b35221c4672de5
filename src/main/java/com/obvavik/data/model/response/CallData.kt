/*
 * Gson model that pairs a meeting id with a token, both read as strings.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

data class CallData(
    @SerializedName("meetingId")
    val meetingId: String,
    @SerializedName("token")
    val token: String
)
