/*
 * Holds the chat details Gson parses from a reply's data object: review state, an optional topic
 * list, and ticket and agent ids.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

data class IsChatEnabledData(
    @SerializedName("review_pending")
    val review_pending: Boolean,
    @SerializedName("chat_topics")
    val chat_topics: ArrayList<ChatTopics>?,
    @SerializedName("ticket_id")
    val ticket_id: Int,
    @SerializedName("agent_id")
    val agent_id: Int
)
