/*
 * Holds a single news message that Gson reads from the JSON key message into newsMsg.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

data class MainData(
    @SerializedName("message")
    val newsMsg: String
)
