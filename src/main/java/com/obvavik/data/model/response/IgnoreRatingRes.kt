/*
 * Carries the error flag and message that Gson parses from an ignore-rating reply.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

 class IgnoreRatingRes(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("msg")
    val msg: String
) {
}
