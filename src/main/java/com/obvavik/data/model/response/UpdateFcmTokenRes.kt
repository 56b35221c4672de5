package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson response model that carries only an error flag and a msg string.
 */
class UpdateFcmTokenRes(
    @SerializedName("error")
    val error: Boolean,

    @SerializedName("msg")
    val msg: String
)
