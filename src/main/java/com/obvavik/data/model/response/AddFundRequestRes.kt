/*
 * Gson response to a fund request, holding an error flag and a message.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class AddFundRequestRes(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("msg")
    val msg: String
)
