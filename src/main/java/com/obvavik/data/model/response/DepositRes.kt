/*
 * Wraps the reply's error flag, msg text and popup flag, plus the DepositData that Gson builds
 * from the nested data object.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

data class DepositRes(
    @SerializedName("error")
    val error: Boolean,

    @SerializedName("data")
    val data: DepositData,

    @SerializedName("msg")
    val msg: String,

    @SerializedName("popup")
    val popup: Boolean
)
