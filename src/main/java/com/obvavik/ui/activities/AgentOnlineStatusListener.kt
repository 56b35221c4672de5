/*
 * Reacts to an agent-status socket event by parsing its first argument as JSON into a
 * ChatStatusCurrentRes and redrawing the status header of the ChatActivity it was built with.
 * Parsing runs on the thread that calls the listener. Every view change is posted with
 * runOnUiThread, since views may only be touched on the main thread.
 */
package com.obvavik.ui.activities

import android.util.Log
import android.view.View
import com.google.gson.Gson
import com.obvavik.data.model.response.ChatStatusCurrentRes
import io.socket.emitter.Emitter
import java.util.Locale

internal class AgentOnlineStatusListener(private val activity: ChatActivity) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        Log.d(ChatActivity.TAG, "AGENTONLINESTATUS: ${args[0]}")
        // args[0] is turned into text first, so a JSON string and an org.json object give Gson the
        // same input.
        val updatedModel =
            Gson().fromJson(args[0].toString(), ChatStatusCurrentRes::class.java)
        activity.runOnUiThread {
            // This is set before the branch, so a null status first shows the text "null" and then
            // makes the !! below throw.
            activity.binding.currentStatus.text = updatedModel.online_status.toString()
            try {
                // A missing status throws here and is handled below
                when (updatedModel.online_status!!.lowercase(Locale.ROOT)) {
                    "offline" -> {
                        activity.binding.statusImg.setImageResource(
                            com.obvavik.R.drawable.offline_red_circle
                        )
                        activity.binding.lastSeen.text = updatedModel.lastSeen.toString()
                        activity.binding.verticalLine.visibility = View.VISIBLE
                        activity.binding.lastSeen.visibility = View.VISIBLE
                    }
                    "online" -> {
                        activity.binding.statusImg.setImageResource(
                            com.obvavik.R.drawable.online_green_circle
                        )
                        // Online hides both the last-seen text and its divider. A status outside
                        // the three cases changes none of these views.
                        activity.binding.lastSeen.visibility = View.GONE
                        activity.binding.verticalLine.visibility = View.GONE
                    }
                    "away" -> {
                        activity.binding.statusImg.setImageResource(
                            com.obvavik.R.drawable.away_yellow_shape
                        )
                        activity.binding.lastSeen.text = updatedModel.lastSeen.toString()
                        activity.binding.verticalLine.visibility = View.VISIBLE
                        activity.binding.lastSeen.visibility = View.VISIBLE
                    }
                }
            } catch (e: Exception) {
                // Any exception in the branch, such as a null status, only makes currentStatus
                // visible. The icon and last-seen views keep whatever state they had before.
                activity.binding.currentStatus.visibility = View.VISIBLE
            }
        }
    }
}
