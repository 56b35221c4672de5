/*
 * Keeps an ongoing voice call alive as a foreground service with a call-style notification.
 * onCreate prepares the channel. onStartCommand reads the caller name, meeting id and token, keeps
 * the intent and posts the notification through startForeground. buildNotification links a tap to
 * VoiceCallActivity and the hang-up button to CallActionReceiver. onTaskRemoved reuses the stored
 * intent to start the service again, so it depends on onStartCommand having run first.
 */
package com.obvavik.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.content.ContextCompat
import com.obvavik.ui.activities.voice_call.VoiceCallActivity
import com.obvavik.utils.CallActionReceiver

class VoiceCallForegroundService : Service() {

    companion object {
        const val CHANNEL_ID = "CallServiceChannel"
        /**
         * Fixed id, so each new start replaces the one call notification rather than adding
         * another.
         */
        const val NOTIFICATION_ID = 1
    }
    /**
     * Set on every onStartCommand and read in onTaskRemoved; reading it before the first
     * onStartCommand throws UninitializedPropertyAccessException.
     */
    private lateinit var callIntent: Intent

    override fun onCreate() {
        super.onCreate()
        createNotificationChannel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val callerName = intent?.getStringExtra("CALLER_NAME") ?: "Unknown Caller"
        // The meetingId and token extras are required; a missing extra throws NullPointerException
        // here. START_REDELIVER_INTENT restarts a killed service with its last intent, not a null one.
        val meetingId = intent?.getStringExtra("meetingId")!!
        val token = intent.getStringExtra("token")!!
        callIntent = intent
        val notification = buildNotification(callerName, meetingId, token)
        // startForeground is called from onStartCommand itself, which the platform requires soon
        // after a service is launched with startForegroundService.
        startForeground(NOTIFICATION_ID, notification)
        return START_REDELIVER_INTENT
    }

    /**
     * Restarts the service in the foreground, with the call's extras, when the app's task is
     * removed from recents.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Restart the service if it's killed
        val restartServiceIntent = Intent(applicationContext, VoiceCallForegroundService::class.java).putExtras(callIntent)
        ContextCompat.startForegroundService(applicationContext, restartServiceIntent)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * NotificationCompat's CallStyle is the platform's on API 31 and up, and a plain notification
     * with a hang-up action below it.
     */
    private fun buildNotification(callerName: String, meetingId: String, token: String): Notification {
        val notificationIntent = Intent(this, VoiceCallActivity::class.java).apply {
            flags = 0
            putExtra("meetingId", meetingId)
            putExtra("token", token)
            putExtra("IS_FROM", false)
        }

        // Request code 0 with FLAG_UPDATE_CURRENT means a later call rewrites this PendingIntent's
        // meetingId and token extras rather than creating a separate one.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            notificationIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val hangUpIntent = Intent(this, CallActionReceiver::class.java).apply {
            action = "ACTION_HANG_UP"
        }

        val hangUpPendingIntent = PendingIntent.getBroadcast(
            this,
            0,
            hangUpIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // CallStyle rejects a Person without a name; callerName always has one here because of the
        // Unknown Caller fallback, and the same Person is also attached with addPerson.
        val caller = Person.Builder()
            .setName(callerName)
            .setImportant(true)
            .build()

        val callStyle = NotificationCompat.CallStyle.forOngoingCall(
            caller,
            hangUpPendingIntent
        )

        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_menu_call)
            .setOngoing(true)
            .setStyle(callStyle)
            .setCategory(Notification.CATEGORY_CALL)
            .setContentIntent(pendingIntent)
            .addPerson(caller)
            .build()
    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(NotificationManager::class.java)
            // On API 26 and up, any existing channel with this id is deleted and then created
            // again with high importance each time the service is created.
            val existingChannel = notificationManager.getNotificationChannel(CHANNEL_ID)
            if (existingChannel != null) {
                // Channel already exists, delete it to update settings
                notificationManager.deleteNotificationChannel(CHANNEL_ID)
            }
            val serviceChannel = NotificationChannel(
                CHANNEL_ID,
                "Call Notifications",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(serviceChannel)
        }
    }
}
