/*
 * Gson model holding a file's name and path, read from the filename and path keys.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class Apkfile(
    @SerializedName("filename")
    val file_name: String,

    @SerializedName("path")
    val path: String,
)
