/*
 * Receives push messages through a custom handleIntent and turns them into a local broadcast plus
 * an optional system notification. handleIntent repackages raw intent extras as a RemoteMessage
 * and calls onMessageReceived. onMessageReceived does nothing while AppGlobal.activeChatActivity
 * holds a ChatActivity; otherwise it broadcasts the message type and, when a notification payload
 * exists, calls sendNotification. sendNotification picks the tap target from the login flag and a
 * custom or big-text layout by type, then ensures a channel and posts under a random id.
 */
package com.obvavik.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.obvavik.AppGlobal
import com.obvavik.Constants
import com.obvavik.R
import com.obvavik.ui.activities.ChatActivity
import com.obvavik.ui.activities.MainActivity
import com.obvavik.ui.activities.SplashActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Random
import kotlin.text.Regex

class MyFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }

    /**
     * Copies every intent extra into a data-only RemoteMessage and handles it here. An exception
     * before dispatch falls back to the SDK's default handling; one thrown inside
     * onMessageReceived is logged.
     */
    override fun handleIntent(intent: Intent?) {
        // A null intent throws on intent!! inside the try and, with dispatched still false, is
        // passed to super.handleIntent.
        var dispatched = false
        try {
            if (intent!!.extras != null) {
                val builder: RemoteMessage.Builder = RemoteMessage.Builder("MyFirebaseMessagingService")
                for (key in intent.extras!!.keySet()) {
                    // Every extra becomes a string: a null value turns into the text null and an
                    // Int 5 into 5, because Kotlin's toString on Any? accepts null.
                    builder.addData(key, intent.extras!!.get(key).toString())
                }
                val built = builder.build()
                dispatched = true
                onMessageReceived(built)
            } else {
                super.handleIntent(intent)
            }
        } catch (e: Exception) {
            if (dispatched) {
                Log.e(TAG, "onMessageReceived failed", e)
            } else {
                super.handleIntent(intent)
            }
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        Log.d(TAG, "From: " + message.data)
        val data = message.data
        val type = data["type"]
        // Nothing is broadcast or shown while a ChatActivity is registered as active in AppGlobal;
        // otherwise the type is broadcast, with a missing type sent as an empty string.
        if (AppGlobal.activeChatActivity !is ChatActivity) {
            // Broadcast the received message type locally
            val intent = Intent("com.example.ACTION_MESSAGE_RECEIVED")
            intent.putExtra("type", type ?: "")
            // LocalBroadcastManager delivers only to receivers registered in this process for this
            // action.
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

            // A notification is shown only when the message carries a notification payload. The
            // type is reused as the channel id, so each message type gets its own channel.
            val notification = message.notification
            if (notification != null) sendNotification(
                notification.title ?: "",
                notification.body ?: "",
                type ?: "",
                type ?: "",
                "0"
            )
        }
    }

    private fun sendNotification(
        title: String,
        messageBody: String,
        type: String?,
        channelId: String,
        notification_id: String
    ) {
        val intent: Intent
        val requestCode = 0
        val pendingIntent: PendingIntent
        // Logged-in users open MainActivity with the type as the intent action; others restart
        // from SplashActivity in a fresh task with the type as an extra.
        if (Constants.isLogin) {
            intent = Intent(this, MainActivity::class.java)
            intent.action = type ?: ""
            // Request code 0 with FLAG_UPDATE_CURRENT: PendingIntents match on action and
            // component but not extras, so MainActivity intents differ per type, while all
            // SplashActivity notifications share one PendingIntent whose type extra is overwritten
            // by the latest message.
            pendingIntent = PendingIntent.getActivity(
                this,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            intent = Intent(this, SplashActivity::class.java)
            intent.putExtra("type", type ?: "")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            pendingIntent = PendingIntent.getActivity(
                this,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val contentView = RemoteViews(packageName, R.layout.notification_layout)

        // Get the current time
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
        val formattedTime = dateFormat.format(calendar.time)
        // Forces the marker to capitals whatever case the locale produces, e.g. 09:05 pm becomes
        // 09:05 PM; the word boundaries keep other letters untouched.
        val uppercaseFormattedTime =
            formattedTime.replace(Regex("(?i)\\b(am|pm)\\b")) { it.value.uppercase() }

        // Set the game title and points
        contentView.setTextViewText(R.id.tv_game_name, title)
        contentView.setTextViewText(R.id.tv_point, messageBody)
        contentView.setTextViewText(R.id.tv_time, uppercaseFormattedTime)

        // Only the result type uses the custom layout filled above; every other type ignores
        // contentView and shows the full body via BigTextStyle.
        val notificationBuilder: NotificationCompat.Builder =
            if (type == "result") {
                NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(messageBody)
                    .setCustomContentView(contentView)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setContentIntent(pendingIntent)
            } else {
                NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(messageBody)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
                    .setContentIntent(pendingIntent)
            }

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(
                    channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_HIGH
                )
            notificationManager.createNotificationChannel(channel)
        }

        // Random().nextInt(900) yields 0 to 899, so ids range from 100 to 999; separate ids keep
        // notifications from replacing each other, though two can still collide.
        notificationManager.notify(Random().nextInt(900) + 100, notificationBuilder.build())
    }

}
