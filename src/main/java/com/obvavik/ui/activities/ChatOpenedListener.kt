package com.obvavik.ui.activities

import android.util.Log
import com.obvavik.data.model.ChatModel
import io.socket.emitter.Emitter

internal class ChatOpenedListener(private val activity: ChatActivity) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        Log.d(ChatActivity.TAG, "ChatOpened: ${args[0]}")
        activity.runOnUiThread {
            // Each entry is replaced at the same index, so size and order stay fixed during the
            // loop.
            for (i in 0 until activity.chatList.size) {
                val updatedModel = activity.chatList[i] as ChatModel
                activity.chatList.removeAt(i)
                // Copy with true after sender_name; all other fields are carried over.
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
                // Reinserting at i keeps later indices valid for the next pass.
                activity.chatList.add(i, updateModel)
            }

            activity.getChatListDateWise()
        }
    }
}
