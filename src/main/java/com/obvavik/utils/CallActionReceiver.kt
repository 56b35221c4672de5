/*
 * Handles broadcast intents for an ongoing call. On "ACTION_HANG_UP" it cancels all WorkManager
 * work tagged "call_service" and stops VoiceCallForegroundService. A null intent or any other
 * action is ignored.
 */
package com.obvavik.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.WorkManager
import com.obvavik.services.VoiceCallForegroundService

class CallActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        val action = intent?.action
        when (action) {
            "ACTION_HANG_UP" -> {
                // Handle hanging up the call
                stopCallService(context)
            }
        }
    }

    private fun stopCallService(context: Context) {
        // Cancel WorkManager task for call simulation
        WorkManager.getInstance(context).cancelAllWorkByTag("call_service")
        // Stop the foreground service
        val stopIntent = Intent(context, VoiceCallForegroundService::class.java)
        // stopService only returns false when the service is not running, so a repeated hang-up
        // does no harm.
        context.stopService(stopIntent)
    }
}
