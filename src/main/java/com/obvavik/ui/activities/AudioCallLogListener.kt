/*
 * Logs the first argument of an audio-call socket event as text and does nothing else with it.
 */
package com.obvavik.ui.activities

import android.util.Log
import io.socket.emitter.Emitter

internal class AudioCallLogListener : Emitter.Listener {

    override fun call(vararg args: Any?) {
        val updatedModel = args[0].toString()
        Log.d(ChatActivity.TAG, "AudioCallSocket: $updatedModel")
    }
}
