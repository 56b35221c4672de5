package com.obvavik

import android.Manifest
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.obvavik.services.NotificationDismissReceiver
import com.obvavik.ui.activities.HowToPayActivity
import com.obvavik.workers.LikeActionWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PushAndUpdateTest : AppTest() {
    private val app = ApplicationProvider.getApplicationContext<AppGlobal>()

    @After
    fun reset() {
        server.settings.minimumAppVersion = "1.0"
        server.settings.apkPublished = true
    }

    private fun action(name: String) = app.sendBroadcast(
        Intent(app, NotificationDismissReceiver::class.java).setAction(name).putExtra("notification_id", 7)
    )

    @Test
    fun likeRunsTheWorkerWhoseCallTheServerAccepts() {
        signIn("9876533301")
        action("LIKE_ACTION")
        val like = { WorkManager.getInstance(app).getWorkInfosByTag(LikeActionWorker::class.java.name).get().singleOrNull() }
        waitUntil { like()?.state?.isFinished == true }
        assertEquals(WorkInfo.State.SUCCEEDED, like()!!.state)
    }

    @Test
    fun shareOpensHowToPlay() {
        action("SHARE_ACTION")
        var opened: Intent? = null
        waitUntil { opened = shadowOf(app).nextStartedActivity; opened != null }
        assertEquals(HowToPayActivity::class.java.name, opened!!.component!!.className)
    }

    /** A new minimum version: splash fetches the APK address and offers the update. */
    private fun updateOffered(): android.app.Dialog {
        server.settings.minimumAppVersion = "1.1"
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        launch()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtMessage) != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("App V 1.0", dialog.findViewById<TextView>(R.id.txtMessage).text.toString())
        dialog.findViewById<TextView>(R.id.btn_ok).performClick()
        return dialog
    }

    @Test
    fun updateDownloadsTheApkAndStartsTheInstaller() {
        updateOffered()
        var install: Intent? = null
        waitUntil { install = shadowOf(app).nextStartedActivity; install != null }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("content://com.obvavik.provider/download/matka.apk", install!!.data.toString())
        assertTrue(java.io.File(android.os.Environment.getExternalStorageDirectory(), "Download/matka.apk").length() > 0)
    }

    @Test
    fun failedDownloadSaysTryAgain() {
        server.settings.apkPublished = false
        updateOffered()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Error: Try Again", ShadowToast.getTextOfLatestToast())
    }
}
