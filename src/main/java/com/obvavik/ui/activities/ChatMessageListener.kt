/*
 * Handles an incoming chat-message socket event. It parses the payload into a ChatModel, appends
 * it to chatList, and rebuilds the date-wise list through getChatListDateWise.
 */
package com.obvavik.ui.activities

import android.util.Log
import com.google.gson.Gson
import com.obvavik.data.model.ChatModel
import io.socket.emitter.Emitter
import org.json.JSONArray
import org.json.JSONObject

internal class ChatMessageListener(private val activity: ChatActivity) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        Log.d(ChatActivity.TAG, "call: ${args[0]}")
        val updatedModel = Gson().fromJson(args[0].toString(), ChatModel::class.java)
        activity.chatList.add(updatedModel)
        // A message from anyone else, or any message while senderId is null, is acknowledged at
        // once. A messageRead event carries the current ticket_id and a one-element message_id
        // array holding this message's id.
        if (activity.senderId == null || updatedModel.sender != activity.senderId) {
            val seenJsonObj = JSONObject()
            val messgaeIds = JSONArray()
            messgaeIds.put(updatedModel._id)
            seenJsonObj.put("ticket_id", activity.ticket_id)
            seenJsonObj.put("message_id", messgaeIds)
            activity.mSocket!!.emit("messageRead", seenJsonObj)
            Log.d(ChatActivity.TAG, "MessageRead: $seenJsonObj")

        }
        activity.getChatListDateWise()
    }
}
