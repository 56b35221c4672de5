/*
 * Handles the read-acknowledgement socket event. It takes the message_id array from the JSONObject
 * payload. On the UI thread it replaces each matching ChatModel in chatList with a copy whose flag
 * after sender_name is true, then rebuilds the date-wise list.
 */
package com.obvavik.ui.activities

import android.util.Log
import com.obvavik.data.model.ChatModel
import io.socket.emitter.Emitter
import org.json.JSONArray
import org.json.JSONObject

internal class MessageReadDoneListener(private val activity: ChatActivity) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        Log.d(ChatActivity.TAG, "MessageReadDone: ${args[0]}")
        // The payload must be a JSONObject holding a JSONArray under message_id, or the casts
        // throw on the listener's thread before anything reaches the UI.
        val messageIds = (args[0] as JSONObject).get("message_id") as JSONArray
        activity.runOnUiThread {
            // Every message whose id was acknowledged is compared and marked read.
            val ackedIds = (0 until messageIds.length()).map { messageIds.get(it) }
            for (index in activity.chatList.indices) {
            val updatedModel = activity.chatList[index] as? ChatModel ?: continue
            // For example, acked ids [a, c] over a list a, b, c update slots 0 and 2 and leave b
            // as it was. Entries that are not ChatModel are skipped.
            if (ackedIds.any { it == updatedModel._id }) {
                val updateModel = ChatModel(
                    updatedModel.ticket_id, updatedModel.message_for,
                    updatedModel.sender, updatedModel.receiver, updatedModel.message,
                    updatedModel.options, updatedModel.image, updatedModel.audio,
                    updatedModel.video, updatedModel.pdf, updatedModel.fileurl,
                    updatedModel.sender_name, true, updatedModel.from_agent,
                    updatedModel._id, updatedModel.type, updatedModel.reply_message_id,
                    updatedModel.reply_message, updatedModel.annoucement,
                    updatedModel.announcement_for, updatedModel.created_date,
                    updatedModel.created_timestamp
                )
                // Put back in the same slot, so the order is kept.
                activity.chatList[index] = updateModel
            }
            }
            activity.getChatListDateWise()
        }
    }
}
