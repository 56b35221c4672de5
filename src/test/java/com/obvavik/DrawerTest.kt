/*
 * Robolectric tests of the items in MainActivity's drawer, run on a screen 2000dp high. Each test
 * signs a user in, taps one drawer item through drawer() and takes the screen it starts. It then
 * checks what that screen shows, stores in preferences or sends to the test server. The PIN tests
 * chain two screens: the OTP screen leads to the new-PIN screen, whose fields decide whether the
 * server's PIN changes.
 */
package com.obvavik

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.obvavik.ui.activities.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@Config(qualifiers = "h2000dp", shadows = [StartIfNeeded::class])
@RunWith(RobolectricTestRunner::class)
class DrawerTest : AppTest() {

    /** The drawer item [item] of MainActivity opens [screen]. */
    private fun <T : Activity> drawer(mobile: String, item: Int, screen: Class<T>, setup: () -> Unit = {}): T {
        val main = main(mobile)
        // setup runs after MainActivity is up but before the item is tapped, so server data such
        // as a deposit already exists when the opened screen loads.
        setup()
        main.findViewById<View>(item).performClick()
        return next(main, screen)
    }

    /**
     * Waits for at least one bound child and returns the same list, so getChildAt(0) on the result
     * is not null.
     */
    private fun rows(list: RecyclerView): RecyclerView = list.also { waitUntil { it.childCount > 0 } }

    @Test
    fun notificationsAreListedAndTheCountReset() {
        val screen = drawer("9876500711", R.id.ll_notification, NotificationActivity::class.java) { server.deposit("9876500711", 100) }
        val row = rows(screen.binding.recyclerview).getChildAt(0)
        // The deposit made in setup is what produces the notification listed first.
        assertEquals("Deposit successful", row.findViewById<TextView>(R.id.tv_header).text.toString())
        // Opening the list must reset the user's unread count on the server to zero.
        waitUntil { server.unreadNotifications("9876500711") == 0 }
    }

    @Test
    fun settingsSwitchesAreKept() {
        val screen = drawer("9876500712", R.id.ll_settings, SettingsActivity::class.java)
        screen.findViewById<android.widget.CompoundButton>(R.id.switchStarlineNotification).isChecked = false
        screen.findViewById<android.widget.CompoundButton>(R.id.switchBiometric).isChecked = true
        // The defaults passed are the opposite of the expected values, so only a value the
        // switches actually stored passes.
        assertFalse(AppGlobal.sharedPref.getBoolean("STAR_NOTI", true))
        assertTrue(AppGlobal.sharedPref.getBoolean("BIOMETRIC_ENABLED", false))
    }

    @Test
    fun aGameNotificationIsSwitchedOffInItsList() {
        val screen = drawer("9876500721", R.id.ll_settings, SettingsActivity::class.java)
        rows(screen.findViewById(R.id.rvMarket)).getChildAt(0).findViewById<View>(R.id.switchNotification).performClick()
        // Switching off the first market's notification must leave exactly game 1 muted for this
        // user.
        waitUntil { server.mutedGames("9876500721") == setOf(1) }
    }

    @Test
    fun aLanguageIsStored() {
        val screen = drawer("9876500713", R.id.ll_language, LanguageSetting::class.java)
        screen.findViewById<android.widget.RadioButton>(R.id.hindi).isChecked = true
        // Checking the Hindi button must store its code under LANGUAGE_CODE at once.
        assertEquals("hi", com.obvavik.utils.AppPreference.getStringPreference(screen, "LANGUAGE_CODE"))
    }

    @Test
    fun chartsHaveThreeTabs() {
        val screen = drawer("9876500714", R.id.ll_charts, ChartActivity::class.java)
        assertEquals(3, screen.findViewById<ViewPager>(R.id.viewpager).adapter!!.count)
    }

    @Test
    fun aChartRowOpensItsChart() {
        val screen = drawer("9876500722", R.id.ll_charts, ChartActivity::class.java)
        rows(screen.findViewById(R.id.chartRv)).getChildAt(0).performClick()
        // The first chart row must start an activity whose data is the server's jodi chart URL for
        // game 1.
        assertEquals("${server.url}charts/1/jodi", shadowOf(screen).nextStartedActivity.dataString)
    }

    @Test
    fun gameRatesAreListed() {
        val screen = drawer("9876500715", R.id.ll_game_rate, GameRateActivity::class.java)
        assertEquals(3, screen.findViewById<ViewPager>(R.id.viewpager).adapter!!.count)
        rows(screen.findViewById(R.id.recyclerview))
    }

    @Test
    fun howToPlayShowsItsVideo() {
        // Passes once the How to Play list has a row.
        rows(drawer("9876500716", R.id.ll_how_to_play, HowToPayActivity::class.java).findViewById(R.id.recyclerview))
    }

    @Test
    fun termsAreShown() {
        val screen = drawer("9876500717", R.id.ll_term_and_condition, TermAndConditionActivity::class.java)
        // The terms load asynchronously, so the test waits for their text.
        waitUntil { screen.findViewById<TextView>(R.id.about).text.isNotEmpty() }
    }

    @Test
    fun anIdeaIsSent() {
        val screen = drawer("9876500718", R.id.ll_user_idea, UserIdeaActivity::class.java)
        screen.findViewById<TextView>(R.id.et_idea).text = "Dark charts"
        screen.findViewById<View>(R.id.btn_submit).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_ok) != null }
        // The server must hold the idea with a Dummy-Tester: prefix before the typed text.
        assertEquals(listOf("Dummy-Tester: Dark charts"), server.ideasOf("9876500718"))
    }

    /** Generate PIN in the drawer: the OTP sent to the mobile opens the new-PIN screen. */
    private fun changePin(mobile: String): GeneratePinActivity {
        val otp = drawer(mobile, R.id.ll_generate_pin, OtpVerificationActivity::class.java)
        otp.findViewById<TextView>(R.id.otp_view).text = server.otpFor(mobile)   // the last digit sends it
        return next(otp, GeneratePinActivity::class.java)
    }

    private fun update(screen: GeneratePinActivity, pin: String) {
        // Both fields take the same PIN, so a refusal can only come from its length.
        screen.binding.etOldPin.setText(pin)
        screen.binding.etNewPin.setText(pin)
        screen.binding.btnUpdatePin.performClick()
    }

    @Test
    fun thePinIsChanged() {
        val screen = changePin("9876500719")
        update(screen, "5678")
        waitUntil { screen.isFinishing }
        // 5678 must replace the user's PIN on the server once the screen finishes.
        assertTrue(server.mpinIs("9876500719", "5678"))
    }

    @Test
    fun aShortPinIsRefused() {
        val screen = changePin("9876500720")
        update(screen, "56")
        assertEquals("mPIN must be 4 digits", snackbar(screen))
        // Two digits are refused with a snackbar, and the old PIN 4321 stays.
        assertTrue(server.mpinIs("9876500720", "4321"))
    }

    @Test
    fun differingPinsAreRefused() {
        val screen = changePin("9876500723")
        screen.binding.etOldPin.setText("5678")
        screen.binding.etNewPin.setText("1234")
        screen.binding.btnUpdatePin.performClick()
        // Different old and new values are refused with their own snackbar, and 4321 stays.
        assertEquals("New Pin and Confirm Pin do not match", snackbar(screen))
        assertTrue(server.mpinIs("9876500723", "4321"))
    }

    @Test
    fun thePanaTabStaysChosenWhenTheChartsComeBack() {
        val screen = drawer("9876500724", R.id.ll_charts, ChartActivity::class.java)
        val list = rows(screen.findViewById(R.id.chartRv))
        val shown = list.adapter
        screen.findViewById<View>(R.id.tab2).performClick()
        // Pausing and resuming the newest screen reloads the charts; the wait ends once a new
        // adapter replaces the one held in shown.
        screens.last().pause().resume()
        waitUntil { list.adapter !== shown }
        rows(list).getChildAt(0).performClick()
        // The pana tab chosen before the reload must still apply, so the first row now opens the
        // pana chart for game 1.
        assertEquals("${server.url}charts/1/pana", shadowOf(screen).nextStartedActivity.dataString)
    }
}
