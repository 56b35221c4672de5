/*
 * Gson response to a bank change; its msg property is filled from the JSON key message.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

data class BankChangeRes(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("message")
    val msg: String
)
