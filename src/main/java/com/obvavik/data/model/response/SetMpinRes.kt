/*
 * Carries only an error flag and a "msg" text from the reply.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class SetMpinRes(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("msg")
    val msg : String,
    )
