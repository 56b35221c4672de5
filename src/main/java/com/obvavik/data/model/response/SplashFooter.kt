/*
 * Gson-mapped holder for a single string under the key content.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class SplashFooter(
    @SerializedName("content")
    val content: String
)
