package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson model for one notification, with an Int notification_id, a title, a message and created_at
 * kept as a raw string.
 */
class UserNotificationRow(
    @SerializedName("notification_id")
    val notification_id: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("created_at")
    val created_at: String,
)
