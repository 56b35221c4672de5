package com.obvavik

import android.app.Notification
import android.app.PendingIntent
import androidx.test.core.app.ApplicationProvider
import com.obvavik.services.VoiceCallForegroundService
import com.obvavik.ui.activities.voice_call.VoiceCallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VoiceCallTest : AppTest() {

    @Test
    fun theChatsCallRunsWithItsNotificationUntilHungUp() {
        val app = ApplicationProvider.getApplicationContext<AppGlobal>()
        val chat = chat("9876500201")
        chat.binding.audioCall.performClick()
        val call = next(chat, VoiceCallActivity::class.java)
        val meetingId = call.intent.getStringExtra("meetingId")!!
        assertEquals(meetingId, call.binding.tvMeetingId.text.toString())

        val start = shadowOf(app).nextStartedService
        assertEquals(meetingId, start.getStringExtra("meetingId"))
        val controller = Robolectric.buildService(VoiceCallForegroundService::class.java, start).create().startCommand(0, 1)
        val service = controller.get()
        val notification = shadowOf(service).lastForegroundNotification
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(VoiceCallActivity::class.java.name, tap.component!!.className)
        assertEquals(meetingId, tap.getStringExtra("meetingId"))
        assertFalse(tap.getBooleanExtra("IS_FROM", true))

        // Swiped away from recents, the call's service starts again with its meeting.
        service.onTaskRemoved(null)
        val restart = shadowOf(app).nextStartedService
        assertEquals(meetingId, restart.getStringExtra("meetingId"))
        controller.withIntent(restart).startCommand(0, 2)

        notification.extras.getParcelable(Notification.EXTRA_HANG_UP_INTENT, PendingIntent::class.java)!!.send()
        var stopped: android.content.Intent? = null
        waitUntil { stopped = shadowOf(app).nextStoppedService; stopped != null }
        assertEquals(VoiceCallForegroundService::class.java.name, stopped!!.component!!.className)
    }
}
