/*
 * Reads the error flag, and stores the JSON key url in the property apk_url.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

data class DownloadAPKRes(
    @SerializedName("error")
    val error: Boolean,

    @SerializedName("url")
    val apk_url: String
)
