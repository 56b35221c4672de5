package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson response model with an error flag and msg; as a data class it gets equals, hashCode,
 * toString and copy, unlike the other models here.
 */
data class UserIdeaRes (
    @SerializedName("error")
    val error: Boolean,

    @SerializedName("msg")
    val msg: String
)
