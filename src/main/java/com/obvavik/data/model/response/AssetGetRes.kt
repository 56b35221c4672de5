/*
 * Gson response that holds an error flag and a URL for a requested asset.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

data class AssetGetRes(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("url")
    val url: String
)
