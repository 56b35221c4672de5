/*
 * Gson maps a JSON reply holding an "error" flag and a CallData object under "data" into this
 * class.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

data class CallRes(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("data")
    val data: CallData
)
