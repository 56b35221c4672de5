/*
 * Robolectric tests of the support chat, run against the test server's chat socket and ticket
 * store. The top-level helpers carry a user from MainActivity's bottom bar into Support, wait for
 * the topic list, pick a topic, and wait until ChatActivity shows the live status. The row helpers
 * then wait until the newest chat item is bound. Each test drives one chat feature, such as
 * sending, attachments, swipe replies, deletion, read receipts, or closing with a rating. It
 * checks both what the screen shows and what the server stored.
 */
package com.obvavik

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.obvavik.data.model.ChatItem
import com.obvavik.ui.activities.ChatActivity
import com.obvavik.ui.activities.ChatImageActivity
import com.obvavik.ui.activities.MainActivity
import com.obvavik.ui.fragment.SupportFragment
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Opens Support from MainActivity's bottom bar, logged in with an mPIN as a returning user does. */
fun AppTest.support(mobile: String): ActivityController<MainActivity> {
    // Granted before Support opens, so every chat reached through this helper already has the
    // audio permission.
    shadowOf(ApplicationProvider.getApplicationContext<AppGlobal>()).grantPermissions(Manifest.permission.RECORD_AUDIO)
    return mainScreen(mobile).also { it.get().findViewById<View>(R.id.supportFragment).performClick() }
}

/** The support topics of the page shown, once listed. */
fun topics(main: MainActivity): RecyclerView {
    var page: SupportFragment? = null
    // The page is looked up again on each poll, because the nav host's primary fragment may not
    // yet be Support or may have no view. Waiting until the first row is bound lets callers take
    // it with !!.
    waitUntil {
        page = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
            .primaryNavigationFragment as? SupportFragment
        page?.view != null && page!!.binding.recyclerview.findViewHolderForAdapterPosition(0) != null
    }
    return page!!.binding.recyclerview
}

/** The chat [from] opens, once its messages are shown and it is in the ticket's live chat. */
fun AppTest.openedChat(from: Activity): ChatActivity =
    next(from, ChatActivity::class.java).also { waitUntil { it.binding.currentStatus.text.isNotEmpty() } }

/** A new ticket's chat: the user picks the first support topic. */
fun AppTest.chat(mobile: String): ChatActivity {
    val main = support(mobile).get()
    // The first topic is used; aTopicOpensANewTicketsChat expects it to be Deposit issue.
    topics(main).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    return openedChat(main)
}

/** The newest row of the chat, once it shows the newest message. */
fun lastRow(chat: ChatActivity, newest: (ChatItem) -> Boolean = { true }): View {
    val rv = chat.binding.recyclerview
    // Both the newest item and its view holder must be present, because an item can be in
    // finalChatList before the adapter binds it. With three items, the row read is adapter
    // position 2.
    waitUntil { chat.finalChatList.lastOrNull()?.let(newest) == true && rv.findViewHolderForAdapterPosition(chat.finalChatList.size - 1) != null }
    return rv.findViewHolderForAdapterPosition(chat.finalChatList.size - 1)!!.itemView
}

/**
 * Matches only a sent item whose text equals [text], so a received message, or an earlier one with
 * other text, keeps the wait going.
 */
fun sentText(chat: ChatActivity, text: String): View =
    lastRow(chat) { (it as? ChatItem.MessageSent)?.message == text }

fun send(chat: ChatActivity, text: String) {
    // Only fills the box and taps send, with no wait, so callers follow it with sentText or a
    // snackbar check.
    chat.binding.etMessage.setText(text)
    chat.binding.ivSendMessage.performClick()
}

@RunWith(RobolectricTestRunner::class)
class ChatTest : AppTest() {

    @Test
    fun aTopicOpensANewTicketsChat() {
        // Each test signs in with its own mobile number, which keeps one test's ticket apart from
        // another's.
        val main = support("9876500101").get()
        val first = topics(main).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Deposit issue", first.findViewById<TextView>(R.id.tv_withdraw).text.toString())
        first.performClick()
        val chat = openedChat(main)
        // The ticket_id extra must equal the ticket the server holds open for this user; a missing
        // extra reads as 0.
        assertEquals(server.openTicketFor("9876500101"), chat.intent.getIntExtra("ticket_id", 0))
        val welcome = lastRow(chat).findViewById<TextView>(R.id.reply_chat_tv1).text.toString()
        // Right after opening, the newest row is the welcome reply, addressed by the account's
        // name.
        assertTrue(welcome, welcome.startsWith("Hi Ravi Kumar"))
    }

    @Test
    fun anOpenTicketsChatIsResumed() {
        val main = support("9876500102")
        topics(main.get()).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val chat = openedChat(main.get())
        chat.binding.ivBack.performClick()
        assertTrue(chat.isFinishing)
        main.pause().resume()          // back on Support, which goes home
        // Tapping the tab again must go straight to the chat of the still-open ticket, skipping
        // the topic list, and carry the same ticket_id.
        main.get().findViewById<View>(R.id.supportFragment).performClick()
        assertEquals(chat.ticket_id, openedChat(main.get()).ticket_id)
    }

    @Test
    fun aSentMessageIsStoredAndComesBack() {
        val chat = chat("9876500103")
        send(chat, "Where is my deposit?")
        sentText(chat, "Where is my deposit?")
        // The text must be the last one the server stored for the ticket, and the message box must
        // be emptied after the send.
        assertEquals("Where is my deposit?", server.chatTexts(chat.ticket_id).last())
        assertEquals("", chat.binding.etMessage.text.toString())
    }

    @Test
    fun aMessageSentWhileTheSocketIsDownIsKept() {
        val chat = chat("9876500104")
        // Stopping the socket server cuts the chat's connection; the finally block starts it again
        // even if an assertion fails.
        server.chatSocket.stop()
        try {
            waitUntil { chat.mSocket?.connected() == false }
            send(chat, "Anyone there?")
            // A send with the socket down shows this snackbar, leaves the draft in the box and
            // stores nothing on the server.
            assertEquals("No internet connection", snackbar(chat))
            assertEquals("Anyone there?", chat.binding.etMessage.text.toString())
            assertTrue("Anyone there?" !in server.chatTexts(chat.ticket_id))
        } finally {
            server.chatSocket.start()
        }
    }

    @Test
    fun anImageIsPickedFromTheActionSheetAndUploaded() {
        val chat = chat("9876500105")
        chat.binding.ivAttachment.performClick()
        val sheet = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.myRecyclerview)
        waitUntil { sheet.findViewHolderForAdapterPosition(0) != null }
        // Tapping the first item starts the picker. The picked file is then handed back by calling
        // onActivityResult with PICK_IMAGE and the file's URI.
        sheet.findViewHolderForAdapterPosition(0)!!.itemView.performClick()     // "Image": the picker opens
        val photo = File.createTempFile("photo", ".png").apply { writeBytes(ByteArray(5000) { it.toByte() }) }
        shadowOf(chat).callOnActivityResult(ChatActivity.PICK_IMAGE, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The sent row counts once its item carries a non-empty image reference, and the progress
        // text must read 100% once the upload ends.
        lastRow(chat) { (it as? ChatItem.MessageSent)?.image?.isNotEmpty() == true }
        assertEquals("100%", chat.progressText.text.toString())
    }

    @Test
    fun aRecordedAudioIsSent() {
        val chat = chat("9876500106")
        chat.binding.recordAudio.performClick()
        val recorder = ShadowDialog.getLatestDialog()
        // The recorder dialog's timer starts at 00:00; sending right away must still add an audio
        // item to the chat.
        assertEquals("00:00", recorder.findViewById<TextView>(R.id.timer).text.toString())
        recorder.findViewById<View>(R.id.send).performClick()
        lastRow(chat) { (it as? ChatItem.MessageSent)?.audio?.isNotEmpty() == true }
    }

    @Test
    fun aSwipedMessageIsRepliedTo() {
        val chat = chat("9876500107")
        val rv = chat.binding.recyclerview
        val row = lastRow(chat)
        // A horizontal drag is built by hand. It goes down at x 10, makes ten moves 16 ms apart
        // that each add a tenth of the list's width, and comes up at 10 plus the width after 176
        // ms. With a 1000 px wide list, the moves reach 110, 210 and so on up to 1010.
        val t = SystemClock.uptimeMillis()
        val y = row.top + 20f
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, y, 0))
        for (i in 1..10) rv.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, 10f + i * rv.width / 10f, y, 0))
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, 10f + rv.width, y, 0))
        // Advancing the main looper by one second lets the swipe settle before the reply bar is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, chat.binding.replyLayoutIn.visibility)
        send(chat, "It was 500")
        val reply = sentText(chat, "It was 500")
        // The sent reply quotes the swiped row, which is the welcome message.
        assertTrue(reply.findViewById<TextView>(R.id.txtQuotedMsg_in2).text.startsWith("Hi Ravi Kumar"))
    }

    @Test
    fun aLongPressedMessageIsDeleted() {
        val chat = chat("9876500108")
        send(chat, "Oops, wrong chat")
        // A long press on the sent bubble asks for confirmation. The positive button deletes the
        // message, and the row then reads This message was deleted.
        sentText(chat, "Oops, wrong chat").findViewById<View>(R.id.ll_chat2).performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        sentText(chat, "This message was deleted")
    }

    @Test
    fun readReceiptsAndTheAgentsStatusArriveLive() {
        val chat = chat("9876500109")
        assertEquals("online", chat.binding.currentStatus.text.toString())
        send(chat, "Hello?")
        // The tick is identified by the drawable resource it was created from: grey double ticks
        // after sending, blue ones once the agent has read the ticket.
        fun tick() = shadowOf(sentText(chat, "Hello?").findViewById<ImageView>(R.id.double_tick2).drawable).createdFromResId
        assertEquals(R.drawable.icf_double_tick_indicator, tick())
        server.agentReads(chat.ticket_id)
        waitUntil { tick() == R.drawable.icf_double_tick_indicator_blue }
        // With the agent offline, the status must read offline and the last-seen view must show;
        // the finally block puts the agent back online.
        server.setAgentOnline(false)
        try {
            waitUntil { chat.binding.currentStatus.text.toString() == "offline" }
            assertEquals(View.VISIBLE, chat.binding.lastSeen.visibility)
        } finally {
            server.setAgentOnline(true)
        }
    }

    @Test
    fun theAgentReadingTwoMessagesTicksBothBlue() {
        val chat = chat("9876500114")
        send(chat, "Hello?")
        sentText(chat, "Hello?")
        send(chat, "Anyone?")
        sentText(chat, "Anyone?")
        server.agentReads(chat.ticket_id)
        /** The tick of the row of [text], scrolled to. */
        fun tick(text: String): Int {
            val rv = chat.binding.recyclerview
            // indexOfLast picks the newest sent item with that text. Scrolling there first
            // matters, because an older row can be off screen and have no view holder.
            val at = chat.finalChatList.indexOfLast { (it as? ChatItem.MessageSent)?.message == text }
            rv.scrollToPosition(at)
            waitUntil { rv.findViewHolderForAdapterPosition(at) != null }
            return shadowOf(rv.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<ImageView>(R.id.double_tick2).drawable).createdFromResId
        }
        // The test waits for the newer message to turn blue, and then the earlier one must already
        // be blue too.
        waitUntil { tick("Anyone?") == R.drawable.icf_double_tick_indicator_blue }
        assertEquals(R.drawable.icf_double_tick_indicator_blue, tick("Hello?"))
    }

    @Test
    fun theUserEndsTheChatAndRatesIt() {
        val chat = chat("9876500110")
        // Ending the chat opens the rating dialog. Submitting four stars must finish the chat and
        // leave the user with no open ticket on the server.
        chat.binding.ivEndChat.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rating_bar) != null }
        val rating = ShadowDialog.getLatestDialog()
        rating.findViewById<android.widget.RatingBar>(R.id.rating_bar).rating = 4f
        rating.findViewById<View>(R.id.btn_submit).performClick()
        waitUntil { chat.isFinishing }
        assertNull(server.openTicketFor("9876500110"))
    }

    @Test
    fun theAgentClosesTheChatAndTheRatingIsSkipped() {
        val chat = chat("9876500111")
        // A close from the agent's side brings up the rating dialog by itself, and skipping it
        // must also finish the chat.
        server.agentClosesChat(chat.ticket_id)
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_skip) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_skip).performClick()
        waitUntil { chat.isFinishing }
    }

    @Test
    fun aClosedUnratedChatOpensForItsRating() {
        val main = support("9876500112")
        topics(main.get()).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val chat = openedChat(main.get())
        chat.binding.ivBack.performClick()
        // The agent closes the ticket while the user is away from the chat, so it is left closed
        // but unrated.
        server.agentClosesChat(chat.ticket_id)
        main.pause().resume()
        main.get().findViewById<View>(R.id.supportFragment).performClick()
        val again = next(main.get(), ChatActivity::class.java)
        // Returning to Support opens the chat with is_review_pending set. All shown dialogs are
        // searched, because the rating dialog need not be the latest one.
        assertTrue(again.intent.getBooleanExtra("is_review_pending", false))
        assertTrue(ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.rating_bar) != null })
    }

    @Test
    fun aReceivedImageOpensZoomable() {
        val chat = chat("9876500113")
        // Adds an agent message with an attached image named receipt.png of 100 bytes.
        server.addAgentMessage(chat.ticket_id, "Your receipt", "receipt.png" to ByteArray(100))
        val row = lastRow(chat) { (it as? ChatItem.MessageReceived)?.image?.isNotEmpty() == true }
        row.findViewById<View>(R.id.imageview).performClick()
        val viewer = next(chat, ChatImageActivity::class.java)
        val url = viewer.intent.getStringExtra("image_url")!!
        // The viewer gets the image's URL on the test server, ending in the attached file's name.
        assertTrue(url, url.startsWith(server.url) && url.endsWith("receipt.png"))
        viewer.binding.photoView.performClick()
        // Tapping the photo hides the toolbar with INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, viewer.binding.rlToolbar.visibility)
    }
}
