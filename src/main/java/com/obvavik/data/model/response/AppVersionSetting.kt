/*
 * Gson model of version rules: the minimum version arrives as a string, while maintenance and
 * force_update arrive as integers.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class AppVersionSetting(
    @SerializedName("minimum_app_version")
    val minimum_app_version: String,
    @SerializedName("maintenance")
    val maintenance: Int,
    @SerializedName("force_update")
    val force_update: Int,
)
