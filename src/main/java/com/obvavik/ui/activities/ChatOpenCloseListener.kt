/*
 * On the socket's open/close event, posts the rating dialog to the UI thread. Without waiting for
 * the dialog, it emits userChatOpenClose with the current ticket_id.
 */
package com.obvavik.ui.activities

import io.socket.emitter.Emitter
import org.json.JSONObject

internal class ChatOpenCloseListener(private val activity: ChatActivity) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        activity.runOnUiThread { activity.showRatingDialog() }
        val jsonObject = JSONObject()
        jsonObject.put("ticket_id", activity.ticket_id)
        activity.mSocket!!.emit("userChatOpenClose", jsonObject)
    }
}
