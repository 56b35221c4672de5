/*
 * Gson response to an asset upload that holds an error flag, a message and a filename.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

data class AssetUploadRes(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("filename")
    val filename: String
)
