/*
 * Shows an upload progress value in the chat activity's progress bar and percentage label, after
 * switching to the UI thread.
 */
package com.obvavik.ui.activities

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class ChatAssetUploadProgressListener(
    private val activity: ChatActivity
) : Lambda<Unit>(1), Function1<Int, Unit> {
    
    override fun invoke(progress: Int) {
        activity.runOnUiThread {
            activity.progressBar.progress = progress
            // The value is shown as given, with no clamping, so 42 becomes "42%".
            activity.progressText.text = "$progress%"
        }
    }
}
