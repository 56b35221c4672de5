/*
 * Holds title, description and contact texts, each read from its same-named JSON key.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class NoticeBoardRules(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("contact")
    val contact: String,
    )
