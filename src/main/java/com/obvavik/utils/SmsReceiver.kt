/*
 * Pulls a one-time code out of each incoming SMS and hands it to listeners inside the app through
 * a local broadcast (action otp_received, extra otp).
 */
package com.obvavik.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class SmsReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        try {
            val messages = Telephony.Sms.Intents.getMessagesFromIntent(intent)
            messages?.forEach { smsMessage ->

                try {
                    val message: String = smsMessage.messageBody
                    // The OTP is taken as the four characters starting at the first digit
                    val startIndex: Int = message.indexOfFirst { it.isDigit() }
                    val getOTP = message.substring(startIndex, startIndex + 4)

                    if (getOTP.isNotEmpty()) {
                        val localBroadcastIntent = Intent("otp_received")
                        localBroadcastIntent.putExtra("otp", getOTP)
                        LocalBroadcastManager.getInstance(context).sendBroadcast(localBroadcastIntent)
                    }
                } catch (_: Exception) {
                }

            }
        } catch (_: Exception) {
        }
    }
}
