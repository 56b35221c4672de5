/*
 * Shows an audio recording progress value in the chat activity's progress bar and percentage label
 * on the UI thread.
 */
package com.obvavik.ui.activities

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class ChatAudioRecordProgressListener(
    private val activity: ChatActivity
) : Lambda<Unit>(1), Function1<Int, Unit> {
    
    override fun invoke(progress: Int) {
        activity.runOnUiThread {
            activity.progressBar.progress = progress
            // With no clamping, a value above 100 is shown as it is.
            activity.progressText.text = "$progress%"
        }
    }
}
