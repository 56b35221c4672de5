/*
 * Gson fills one chat message from JSON, with sender, receiver, text, attachments, reply link,
 * read and announcement flags, and creation date and timestamp.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Two keys are renamed: "options" fills transactions and "type" fills message_type. Only id,
 * message and announcement_for are declared nullable. Gson sets fields by reflection, though, so a
 * key missing from the JSON can still leave a non-null String or list as null at runtime, and
 * callers touching image, audio or reply fields may meet null. This is not a data class, so
 * equality and toString are the Object defaults.
 */
class ChatMessagesByTickitOrGroupRows(
    @SerializedName("_id")
    val id: String?,
    @SerializedName("ticket_id")
    val ticket_id: Int,
    @SerializedName("message_for")
    val message_for: String,
    @SerializedName("sender")
    val sender: Int,
    @SerializedName("receiver")
    val receiver: Int,
    @SerializedName("message")
    val message: String?,
    @SerializedName("options")
    val transactions: ArrayList<Transactions>,
    @SerializedName("image")
    val image: String,
    @SerializedName("audio")
    val audio: String,
    @SerializedName("video")
    val video: String,
    @SerializedName("pdf")
    val pdf: String,
    @SerializedName("sender_name")
    val sender_name: String,
    @SerializedName("is_read")
    val is_read: Boolean,
    @SerializedName("from_agent")
    val from_agent: Boolean,
    @SerializedName("annoucement")
    val annoucement: Boolean,
    @SerializedName("announcement_for")
    val announcement_for: String?,
    @SerializedName("type")
    val message_type: String,
    @SerializedName("reply_message_id")
    val reply_message_id: String,
    @SerializedName("reply_message")
    val reply_message: String,
    @SerializedName("created_date")
    val created_date: String,
    @SerializedName("created_timestamp")
    val created_timestamp: Long,
    @SerializedName("fileurl")
    val fileurl: String
)
