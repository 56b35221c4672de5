/*
 * Holds title, description and video texts; the property video_url reads the JSON key "video".
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class OthersInstructionVideosData(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("video")
    val video_url: String,
    )
