/*
 * Holds error and bidTimeElapsed flags plus a "msg" text, each from its same-named key.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class SubmitBidRes(
    @SerializedName("error")
    val error : Boolean,
    @SerializedName("bidTimeElapsed")
    val bidTimeElapsed : Boolean,
    @SerializedName("msg")
    val msg  : String,
)
