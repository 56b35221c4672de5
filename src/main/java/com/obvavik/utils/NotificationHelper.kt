/*
 * Each showNotification call creates the channel where the platform has channels, then builds a
 * notification with two action buttons and posts it under an id taken from the clock. That same id
 * is the request code of both PendingIntents and travels in their "notification_id" extra.
 */
package com.obvavik.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.obvavik.R
import com.obvavik.services.NotificationDismissReceiver

/**
 * Posts a notification on the app's general channel, with Like and Share actions handled by
 * NotificationDismissReceiver.
 */
class NotificationHelper(private val context: Context) {

    fun showNotification(title: String, content: String) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android 8.0 (API 26), and creating one that already exists
        // leaves it in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "General", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // The current time in milliseconds, cut to an Int, gives a new id to notifications posted
        // at different moments, so they don't replace one another.
        val id = System.currentTimeMillis().toInt()
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(content)
            .setAutoCancel(true)
            .addAction(R.mipmap.ic_launcher, "Like", action("LIKE_ACTION", id))
            .addAction(R.mipmap.ic_launcher, "Share", action("SHARE_ACTION", id))
            .build()
        manager.notify(id, notification)
    }

    // The request code is the notification's id, so each notification keeps its own extra.
    private fun action(name: String, id: Int) = PendingIntent.getBroadcast(
        context, id,
        Intent(context, NotificationDismissReceiver::class.java).setAction(name).putExtra("notification_id", id),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    companion object {
        // This id names the channel both when it is created and when the Builder posts to it.
        private const val CHANNEL_ID = "general"
    }
}
