/*
 * Models chat list rows as a sealed hierarchy: date headers, sent and received messages with
 * identical fields, and one new-messages marker. Being sealed, a when over ChatItem can cover
 * every case without an else branch.
 */
package com.obvavik.data.model

import com.obvavik.data.model.response.Transactions

sealed class ChatItem {
    data class DateSeparator(val date: String) : ChatItem()
    /**
     * is_read is the only var, so a message's read state can change in place; as a data class,
     * that change also alters equals and hashCode.
     */
    data class MessageSent(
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
    ) : ChatItem()
    /**
     * Fields match MessageSent exactly; only the subclass tells the direction.
     */
    data class MessageReceived(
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
    ) : ChatItem()
    /**
     * A singleton object, so every use is the same instance.
     */
    object NewMessagesSeparator : ChatItem()
}
