/*
 * Handles taps on notification action buttons. It cancels the notification whose id came in the
 * intent, then either queues a background like request or opens HowToPayActivity, depending on the
 * action.
 */
package com.obvavik.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.obvavik.ui.activities.HowToPayActivity
import com.obvavik.utils.Utils
import com.obvavik.workers.LikeActionWorker

class NotificationDismissReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // -1 marks a missing id, so an intent without notification_id skips cancellation but still
        // runs its action.
        val notificationId = intent.getIntExtra("notification_id", -1)
        val action = intent.action

        // Cancel the notification
        if (notificationId != -1) {
            NotificationManagerCompat.from(context).cancel(notificationId)
            Log.e(
                "NotificationDismiss",
                "Notification with ID $notificationId dismissed due to action: $action"
            )
        }

        if (action == "LIKE_ACTION") {
            // Trigger the WorkManager to perform the like action in the background
            val inputData = Data.Builder()
                .putString("device_id", Utils.getDeviceId(context))
                .build()

            // A one-time WorkManager request carries the device id to LikeActionWorker, so the
            // work can still run after this receiver returns.
            val likeWorkRequest = OneTimeWorkRequest.Builder(LikeActionWorker::class.java)
                .setInputData(inputData)
                .build()

            WorkManager.getInstance(context).enqueue(likeWorkRequest)
        } else if (action == "SHARE_ACTION") {
            val shareIntent = Intent(context, HowToPayActivity::class.java)
            // A receiver's context isn't an activity, so FLAG_ACTIVITY_NEW_TASK is needed to start
            // one from here.
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(shareIntent)

        }
    }
}
