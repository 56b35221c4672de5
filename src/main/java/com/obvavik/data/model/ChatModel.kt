/*
 * Holds one chat message with optional media links and reply references. is_read is the only
 * mutable field, so read state can change in place while every other property stays fixed after
 * construction.
 */
package com.obvavik.data.model

import com.obvavik.data.model.response.Transactions

import java.util.ArrayList

class ChatModel(
        val ticket_id: Int,
        val message_for: String,
        val sender: Int,
        val receiver: Int,
        val message: String?,
        val options: ArrayList<Transactions>,
        val image: String?,
        val audio: String?,
        val video: String?,
        val pdf: String?,
        val fileurl: String?,
        val sender_name: String,
        var is_read: Boolean,
        val from_agent: Boolean,
        val _id: String?,
        val type: String,
        val reply_message_id: String?,
        val reply_message: String?,
        val annoucement: Boolean,
        val announcement_for: String?,
        val created_date: String,
        val created_timestamp: Long
)
