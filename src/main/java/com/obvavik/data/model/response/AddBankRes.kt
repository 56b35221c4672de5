/*
 * Gson response for adding a bank, holding an error flag and a message.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class AddBankRes(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("msg")
    val msg: String
)
