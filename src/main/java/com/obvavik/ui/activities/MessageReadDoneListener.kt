package com.obvavik.ui.activities

import android.util.Log
import com.obvavik.data.model.ChatModel
import io.socket.emitter.Emitter
import org.json.JSONArray
import org.json.JSONObject

internal class MessageReadDoneListener(private val activity: ChatActivity) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        Log.d(ChatActivity.TAG, "MessageReadDone: ${args[0]}")
        val messageIds = (args[0] as JSONObject).get("message_id") as JSONArray
        activity.runOnUiThread {
            // Only the newest message is compared with the first acknowledged id.
            val updatedModel = activity.chatList[activity.chatList.size - 1] as ChatModel
            if (updatedModel._id == messageIds.get(0)) {
                activity.chatList.remove(updatedModel)
                // Copy with true in the slot after sender_name; every other field is carried over.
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
                // Added back at the end, so it stays the newest item.
                activity.chatList.add(updateModel)
            }
            activity.getChatListDateWise()
        }
    }
}
