/*
 * Gson maps one chat topic's numeric "topic_id" and its "name".
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

data class ChatTopics(
    @SerializedName("topic_id")
    val topic_id: Int,
    @SerializedName("name")
    val name: String
)
