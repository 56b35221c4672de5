/*
 * Gson body for a user idea; msg is sent under the key "message".
 */
package com.obvavik.data.model.request

import com.google.gson.annotations.SerializedName

data class UserIdeaReq(
    @SerializedName("subject") val subject: String,
    @SerializedName("message") val msg: String
)
