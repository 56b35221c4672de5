/*
 * Walks a new user on a 360 by 740 dp phone from the splash through sign-up and into each main
 * part of the app. Every tap is a touch event sent to the window at the centre of the view, not a
 * performClick. A hidden, empty or off-screen view fails an assert, and a touch that lands on
 * another view never starts the expected screen, so the next wait times out. Native graphics mode
 * lets each tap draw real frames until what it set moving comes to rest.
 */
package com.obvavik

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvavik.ui.activities.*
import com.obvavik.ui.fragment.FundsFragment
import com.obvavik.ui.fragment.MyBidsFragment
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A new user on a phone of 360 by 740 dp goes from the first screen into each part of the app by touch. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
@RunWith(RobolectricTestRunner::class)
class ScreenWalkTest : AppTest() {

    /** A finger on the middle of [view], which must have a size and lie on the screen; the test then checks that it reached it. */
    private fun tap(view: View) {
        // The view's top left in window pixels; for a view 100 px wide at x 20, the touch lands at
        // x 70.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        // Views without an id are named by their class in failure messages.
        val name = if (view.id == View.NO_ID) view.javaClass.simpleName else view.resources.getResourceEntryName(view.id)
        assertTrue("$name is 0 px", view.isShown && view.width > 0 && view.height > 0)
        assertTrue("$name is off the screen", x in 0f..view.rootView.width.toFloat() && y in 0f..view.rootView.height.toFloat())
        val root = view.rootView
        // Down and up at the same point, both at time 0, which the view under the point takes as a
        // click.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { root.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }
        // a second of frames, drawn as the screen draws them, so that what the touch set moving comes to rest
        val frame = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        // Each of the 60 frames moves the looper clock 16 ms and then draws, so animations step as
        // they would on screen.
        repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); root.draw(frame) }
    }

    /**
     * The tap checks the field is reachable; the text is then set directly rather than typed key
     * by key.
     */
    private fun type(field: TextView, text: String) = tap(field).also { field.text = text }

    @Test
    fun aNewUserReachesEveryPartByTouch() {
        Constants.CHAT_BACK = "home"
        shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<AppGlobal>()).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val splash = launch()
        // Lets the splash's calls finish so its notification dialog is up before skip_now is
        // looked up.
        settle()
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.skip_now))
        val login = next(splash, LoginActivity::class.java)
        type(login.findViewById(R.id.et_mobile), "9876590001")   // ten digits send the OTP
        val otp = next(login, OtpVerificationActivity::class.java)
        // The code the server sent for this number; the !! fails if none was sent.
        type(otp.findViewById(R.id.otp_view), server.otpFor("9876590001")!!)
        val details = next(otp, PersonalDetailsActivity::class.java)
        type(details.findViewById(R.id.et_fullname), "Asha Patil")
        // Waits for the languages to load, so that position 1 exists.
        waitUntil { details.findViewById<Spinner>(R.id.et_select_language).count > 1 }
        details.findViewById<Spinner>(R.id.et_select_language).setSelection(1)
        details.findViewById<Spinner>(R.id.et_your_state).setSelection(1)
        tap(details.findViewById(R.id.btn_login))
        val mpin = next(details, MpinRegistrationActivity::class.java)
        type(mpin.findViewById(R.id.et_mpin), "1357")
        type(mpin.findViewById(R.id.et_confirm_mpin), "1357")
        // Entering the confirming mPIN alone leads on to MainActivity.
        val main = next(mpin, MainActivity::class.java)

        val home = home(main)
        // Switches to the second tab and back before using the first tab's list.
        tap(home.binding.tabLayout.getTabAt(1)!!.view)
        waitUntil { home.binding.viewpager.currentItem == 1 }
        tap(home.binding.tabLayout.getTabAt(0)!!.view)
        settle()
        // The Play button of the first row on the first tab.
        tap(rows(home, 0).getChildAt(0).findViewById(R.id.btn_play))
        val games = next(main, StarlineGamesActivity::class.java)
        val tiles = games.findViewById<RecyclerView>(R.id.recyclerview).also { waitUntil { it.childCount > 0 } }
        tap(tiles.getChildAt(0))
        // The tile's screen is only checked to have started, not opened.
        waitUntil { shadowOf(games).nextStartedActivity != null }

        tap(main.findViewById(R.id.iv_menu))
        tap(main.findViewById(R.id.ll_notification))
        next(main, NotificationActivity::class.java)

        // The bottom navigation item; the wait then checks its fragment is the one shown.
        tap(main.findViewById(R.id.fundsFragment))
        waitUntil { page(main) is FundsFragment }
        tap(main.findViewById(R.id.ll_add_funds))
        next(main, AddFundActivity::class.java)

        tap(main.findViewById(R.id.myBidsFragment))
        waitUntil { page(main) is MyBidsFragment }
        tap(main.findViewById(R.id.cl_bid_history))
        next(main, StarlineBidHistoryActivity::class.java)

        tap(main.findViewById(R.id.supportFragment))
        // The first support topic opens the chat.
        tap(topics(main).getChildAt(0))
        next(main, ChatActivity::class.java)
    }
}
