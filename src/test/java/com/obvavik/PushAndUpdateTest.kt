/*
 * Tests the Firebase messaging service, the notifications it and the home wallet tap post, the
 * splash's passing on of a push type, and the update offered at start. push() builds a RECEIVE
 * intent the way Firebase delivers one and hands it to MyFirebaseMessagingService.handleIntent. It
 * then idles the main looper and returns the local broadcasts received and all notifications
 * posted. updateOffered() raises the server's minimum version so the splash offers the update. The
 * server is shared by every test in the JVM, so reset() puts its settings back after each test.
 */
package com.obvavik

import android.Manifest
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.obvavik.services.MyFirebaseMessagingService
import com.obvavik.ui.activities.MainActivity
import com.obvavik.ui.activities.SplashActivity
import org.robolectric.Robolectric
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.obvavik.ui.activities.HowToPayActivity
import com.obvavik.workers.LikeActionWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PushAndUpdateTest : AppTest() {
    /**
     * The application context, used for broadcasts, the notification manager, WorkManager and
     * started activities.
     */
    private val app = ApplicationProvider.getApplicationContext<AppGlobal>()

    @After
    fun reset() {
        // Undoes what updateOffered and failedDownloadSaysTryAgain change, so later tests get no
        // update offer.
        server.settings.minimumAppVersion = "1.0"
        server.settings.apkPublished = true
    }

    /** A push as Firebase hands it to the app's messaging service. */
    private fun push(type: String, notification: Boolean = true): Pair<List<String>, List<android.app.Notification>> {
        // Collects the "type" extra of each broadcast; the !! fails a broadcast that lacks one.
        val broadcasts = mutableListOf<String>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { broadcasts += intent.getStringExtra("type")!! }
        }, IntentFilter("com.example.ACTION_MESSAGE_RECEIVED"))
        // The gcm.n keys give the message a notification with a title and a body; without them it
        // carries only data.
        val message = Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(Bundle().apply {
            if (notification) {
                putString("gcm.n.e", "1")
                putString("gcm.n.title", "Kalyan")
                putString("gcm.n.body", "Open 123-6")
            }
            putString("type", type)
        })
        // A new service is built and created for each push.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().handleIntent(message)
        // Lets work the service posted to the main looper run before the results are read.
        shadowOf(Looper.getMainLooper()).idle()
        // Returns every notification posted in this test so far, not only this push's.
        return broadcasts to shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    }

    @Test
    fun resultPushShowsItsNotificationAndOpensSplashWhenLoggedOut() {
        // A logged-out user's tap must lead to the splash.
        Constants.isLogin = false
        val (broadcasts, notifications) = push("result")
        assertEquals(listOf("result"), broadcasts)
        val shown = notifications.single()
        assertEquals("result", shown.channelId)
        // The notification uses a custom view.
        assertTrue(shown.contentView != null)
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        assertEquals("result", tap.getStringExtra("type"))
    }

    @Test
    fun chatPushOpensMainWhenLoggedInAndNothingWhileTheChatIsOpen() {
        chat("9876533302")
        // While the chat is open, a chat push gives neither a broadcast nor a notification.
        assertEquals(emptyList<String>() to emptyList<android.app.Notification>(), push("chat-message"))
        // With no active chat, the next chat push is posted.
        AppGlobal.activeChatActivity = null
        val tap = shadowOf(push("chat-message").second.single().contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals("chat-message", tap.action)
    }

    @Test
    fun aDataOnlyPushIsBroadcastOnceAndShowsNoNotification() {
        // A data-only push gives exactly one broadcast and posts nothing.
        assertEquals(listOf("result") to emptyList<android.app.Notification>(), push("result", notification = false))
    }

    @Test
    fun aChatPushIsShownAfterTheUserLeavesTheChat() {
        chat("9876533304")
        screens.last().pause().stop()       // the user leaves the app from the chat
        val tap = shadowOf(push("chat-message").second.single().contentIntent).savedIntent
        assertEquals("chat-message", tap.action)
    }

    @Test
    fun theTypeOfAPushSurvivesTheSplash() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The push's type arrives as the "type" extra.
        val splash = screen(SplashActivity::class.java, Intent().putExtra("type", "wallet")).setup().get()
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        // The splash passes it on under the key "TYPE".
        assertEquals("wallet", shadowOf(splash).nextStartedActivity.getStringExtra("TYPE"))
    }

    /**
     * Queried again on each read, so it reflects later posts and cancels.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /** The [title] action of the notification the home wallet tap posts. */
    private fun walletAction(mobile: String, title: String): android.app.PendingIntent {
        val main = main(mobile)
        // The wallet tap posts the notification whose actions the tests use.
        home(main).binding.tvWallet.performClick()
        // Takes the screen the tap started off the started list, so it is not taken for the one an
        // action opens.
        shadowOf(main).nextStartedActivity
        // Fails unless exactly one notification is posted and exactly one of its actions has this
        // title.
        return notifications.single().actions.single { it.title == title }.actionIntent
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun theNotificationsLikeRunsTheWorkerWhoseCallTheServerAnswers() {
        walletAction("9876533301", "Like").send()
        // Queried again on each call, since the work's state changes while the wait runs.
        val like = { WorkManager.getInstance(app).getWorkInfosByTag(LikeActionWorker::class.java.name).get().singleOrNull() }
        waitUntil { like()?.state?.isFinished == true }
        // Finished alone would also pass for failed or cancelled work; the worker must have
        // succeeded.
        assertEquals(WorkInfo.State.SUCCEEDED, like()!!.state)
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun theNotificationsShareOpensHowToPlay() {
        walletAction("9876533303", "Share").send()
        var opened: Intent? = null
        waitUntil { opened = shadowOf(app).nextStartedActivity; opened != null }
        assertEquals(HowToPayActivity::class.java.name, opened!!.component!!.className)
        // Share also cancels the notification.
        assertEquals(emptyList<android.app.Notification>(), notifications)
    }

    /** A new minimum version: splash fetches the APK address and offers the update. */
    private fun updateOffered(): android.app.Dialog {
        // 1.1 is above the installed version shown in the dialog, 1.0.
        server.settings.minimumAppVersion = "1.1"
        // Storage is granted as well, so the APK can be written to the Download folder.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        launch()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtMessage) != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("App V 1.0", dialog.findViewById<TextView>(R.id.txtMessage).text.toString())
        // OK starts the download.
        dialog.findViewById<TextView>(R.id.btn_ok).performClick()
        return dialog
    }

    @Test
    fun updateDownloadsTheApkAndStartsTheInstaller() {
        updateOffered()
        var install: Intent? = null
        waitUntil { install = shadowOf(app).nextStartedActivity; install != null }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        // The installer gets a content URI for the downloaded file, not a file path.
        assertEquals("content://com.obvavik.provider/download/matka.apk", install!!.data.toString())
        // The file must exist with content.
        assertTrue(java.io.File(android.os.Environment.getExternalStorageDirectory(), "Download/matka.apk").length() > 0)
    }

    @Test
    fun failedDownloadSaysTryAgain() {
        // With no APK published the download fails, and a toast should replace the installer.
        server.settings.apkPublished = false
        updateOffered()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Error: Try Again", ShadowToast.getTextOfLatestToast())
    }
}
