package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson model of a user summary. It holds the id, name and balance (as Double), a nested
 * PendingReviews object, and the unread_messages count as Int.
 */
class UserInfo(

    @SerializedName("user_id")
    val user_id: Int,

    @SerializedName("user_name")
    val user_name: String,

    @SerializedName("user_balance")
    val user_balance: Double,

    @SerializedName("pending_reviews")
    val pending_reviews: PendingReviews,

    @SerializedName("unread_messages")
    val unread_messages: Int,
)
