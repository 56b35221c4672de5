/*
 * Top-level language response: an error flag plus GetLanguageData read from data.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class GetLanguageRes(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("data")
    val getLanguageData: GetLanguageData
)
