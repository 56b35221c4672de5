/*
 * Holds a Gson-mapped reply: an error flag, a "msg" text and a MainData payload.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

data class NewsRes(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("data")
    val data: MainData
)
