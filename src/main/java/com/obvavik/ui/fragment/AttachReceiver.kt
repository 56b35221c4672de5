/*
 * A broadcast receiver that accepts any context and intent, null included, and does nothing with
 * them.
 */
package com.obvavik.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class AttachReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
    }
}
