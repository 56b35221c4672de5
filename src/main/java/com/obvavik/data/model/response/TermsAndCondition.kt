/*
 * Pairs an error flag and "msg" text with a TermsData payload under "data".
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

data class TermsAndCondition(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("msg")
    val msg : String,
    @SerializedName("data")
    val data : TermsData
    )
