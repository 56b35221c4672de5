/*
 * Gson-mapped envelope with an error flag and a message, whose "data" key is read into a MainRes.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

data class WithdrawScreenPopupRes(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("data")
    val data: MainRes)
