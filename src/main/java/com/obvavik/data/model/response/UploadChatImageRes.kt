package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson response model with an error flag, msg text and a file_path string, whose snake_case name
 * is kept as the property name.
 */
class UploadChatImageRes(
    @SerializedName("error") val error: Boolean,
    @SerializedName("msg") val msg: String,
    @SerializedName("file_path") val file_path: String
)
