/*
 * Holds a how-to-play entry with its title, description and video, each read as a string from the
 * matching JSON key.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class HowToPlay(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("video")
    val video: String,
)
