/*
 * Groups a list of message rows under one date string; the JSON key date is stored in the Kotlin
 * property dateOfMsg.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class DateWiseMessages(
    @SerializedName("messages")
    val messages: ArrayList<ChatMessagesByTickitOrGroupRows>,

    @SerializedName("date")
    val dateOfMsg: String
)
