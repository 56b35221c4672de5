/*
 * Shows a second upload progress value in the same progress bar and label, after switching to the
 * UI thread.
 */
package com.obvavik.ui.activities

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class ChatAssetUploadSecondProgressListener(
    private val activity: ChatActivity
) : Lambda<Unit>(1), Function1<Int, Unit> {
    
    override fun invoke(progress: Int) {
        activity.runOnUiThread {
            activity.progressBar.progress = progress
            // The text comes from the raw value, for example 7 becomes "7%".
            activity.progressText.text = "$progress%"
        }
    }
}
