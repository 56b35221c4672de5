/*
 * When the chat-opened socket event arrives, marks every message in chatList on the UI thread and
 * then rebuilds the date-wise list.
 */
package com.obvavik.ui.activities

import android.util.Log
import com.obvavik.data.model.ChatModel
import io.socket.emitter.Emitter

internal class ChatOpenedListener(private val activity: ChatActivity) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        Log.d(ChatActivity.TAG, "ChatOpened: ${args[0]}")
        activity.runOnUiThread {
            for (i in 0 until activity.chatList.size) {
                val model = activity.chatList[i]
                // Each ChatModel is rebuilt with every field copied except the flag after
                // sender_name, which is set to true. Removing and then inserting at the same index
                // keeps the order and size, so a 3-message list stays 3 long.
                activity.chatList.removeAt(i)
                val readModel = ChatModel(
                    model.ticket_id, model.message_for,
                    model.sender, model.receiver, model.message,
                    model.options, model.image, model.audio,
                    model.video, model.pdf, model.fileurl,
                    model.sender_name, true, model.from_agent,
                    model._id, model.type, model.reply_message_id,
                    model.reply_message, model.annoucement,
                    model.announcement_for, model.created_date,
                    model.created_timestamp
                )
                activity.chatList.add(i, readModel)
            }

            activity.getChatListDateWise()
        }
    }
}
