/*
 * Holds the reply's error flag and msg text, which Gson fills from the JSON keys error and msg.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class CreateTicketRes(
    @SerializedName("error")
    val error: Boolean,

    @SerializedName("msg")
    val msg: String
)
