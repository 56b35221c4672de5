/*
 * On a delete-message socket event, parses the payload into a ChatModel and swaps it in for the
 * chatList entry with the same _id. It then rebuilds the date-wise list.
 */
package com.obvavik.ui.activities

import android.util.Log
import com.google.gson.Gson
import com.obvavik.data.model.ChatModel
import io.socket.emitter.Emitter

internal class DeleteMessageListener(private val activity: ChatActivity) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        Log.d(ChatActivity.TAG, "Delete message: ${args[0]}")
        val updatedModel = Gson().fromJson(args[0].toString(), ChatModel::class.java)
        // Only the first match is replaced. With no match the list is unchanged but is still
        // redrawn.
        for (i in 0 until activity.chatList.size) {
            if (activity.chatList[i]._id == updatedModel._id) {
                activity.chatList[i] = updatedModel
                break
            }
        }
        activity.getChatListDateWise()
    }
}
