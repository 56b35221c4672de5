/*
 * Robolectric tests walk the sign-in paths. A number leads to OTP, then to personal details for a
 * new user or straight to mPIN setup after a forgotten mPIN. mPIN registration leads to
 * MainActivity. The tests also cover a wrong OTP, an OTP read from an incoming SMS, the resend
 * timer, mismatched mPINs and an idle timeout. Codes are read back from the server with otpFor, so
 * each test types exactly the OTP that was issued. Timers are advanced by idling the main looper
 * for a set Duration instead of sleeping.
 */
package com.obvavik

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.provider.Telephony
import android.widget.Spinner
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreHelper
import com.obvavik.ui.activities.GeneratePinActivity
import com.obvavik.ui.activities.LoginActivity
import com.obvavik.ui.activities.MPinLoginActivity
import com.obvavik.ui.activities.MainActivity
import com.obvavik.ui.activities.MpinRegistrationActivity
import com.obvavik.ui.activities.OtpVerificationActivity
import com.obvavik.ui.activities.PersonalDetailsActivity
import java.io.ByteArrayOutputStream
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoginFlowTest : AppTest() {
    /**
     * Reads the same preference store the app writes, so tests can seed or check login state.
     */
    private val prefs = PreferenceDataStoreHelper(ApplicationProvider.getApplicationContext())

    private fun type(screen: android.app.Activity, id: Int, text: String) =
        screen.findViewById<TextView>(id).setText(text)

    /** The login screen's number → the OTP screen. */
    private fun otpScreenFor(mobile: String, login: LoginActivity = firstRun()): OtpVerificationActivity {
        type(login, R.id.et_mobile, mobile)
        return next(login, OtpVerificationActivity::class.java)
    }

    /** A GSM SMS-DELIVER PDU carrying [text], as the radio hands it to the system. */
    private fun smsPdu(text: String): ByteArray {
        val pdu = ByteArrayOutputStream()
        pdu.write(byteArrayOf(0x00, 0x04, 0x04, 0x81.toByte(), 0x21, 0x43, 0x00, 0x00))
        pdu.write(ByteArray(7))
        // The character count goes ahead of the packed text, because with seven-bit packing the
        // byte count does not give the number of characters.
        pdu.write(text.length)
        var bits = 0
        var acc = 0
        // Packs each character's code into seven bits, low bits first, and writes whole bytes as
        // they fill. This assumes every code is below 128, which holds for the digits and ASCII
        // letters sent here.
        for (c in text) {
            acc = acc or (c.code shl bits)
            bits += 7
            // For example, "12": '1' (0x31) sets acc to 0x31 with bits at 7. '2' (0x32) shifted by
            // 7 makes acc 0x1931 with bits at 14, so 0x31 is written, leaving acc 0x19 and bits at
            // 6.
            while (bits >= 8) { pdu.write(acc and 0xFF); acc = acc ushr 8; bits -= 8 }
        }
        // Fewer than eight leftover bits are flushed as a last byte with zero high bits; in the
        // "12" example this writes 0x19.
        if (bits > 0) pdu.write(acc)
        return pdu.toByteArray()
    }

    @Test
    fun newUserRegistersSetsAnMpinAndReachesMain() {
        val otp = otpScreenFor("9876511111")
        assertEquals("9876511111", otp.intent.getStringExtra("mobileNumber"))
        type(otp, R.id.otp_view, server.otpFor("9876511111")!!)
        val details = next(otp, PersonalDetailsActivity::class.java)
        // Waits until the language spinner has more than one entry, so that setSelection(1) has an
        // entry to pick.
        waitUntil { details.findViewById<Spinner>(R.id.et_select_language).count > 1 }
        type(details, R.id.et_fullname, "Asha Patil")
        details.findViewById<Spinner>(R.id.et_select_language).setSelection(1)
        details.findViewById<Spinner>(R.id.et_your_state).setSelection(1)
        // Spinner selection callbacks are posted to the main looper, so idling runs them before
        // the button is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        details.findViewById<TextView>(R.id.btn_login).performClick()
        val mpin = next(details, MpinRegistrationActivity::class.java)
        type(mpin, R.id.et_mpin, "1357")
        type(mpin, R.id.et_confirm_mpin, "1357")
        // Typing a matching confirmation starts the next screen without a button tap, so the test
        // waits for the start to be recorded.
        waitUntil { shadowOf(mpin).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(mpin).nextStartedActivity.component!!.className)
        io {
            // Registration leaves a positive user id and IS_FIRST_TIME false.
            assertTrue(prefs.getFirstPreference(PreferenceDataStoreConstants.USER_ID, 0) > 0)
            assertFalse(prefs.getFirstPreference(PreferenceDataStoreConstants.IS_FIRST_TIME, true))
        }
    }

    @Test
    fun wrongOtpShowsTheServersMessageAndStays() {
        val otp = otpScreenFor("9876511112")
        val right = server.otpFor("9876511112")!!
        // Picks a code that cannot match: "1111" when the right code is "0000", otherwise "0000".
        type(otp, R.id.otp_view, if (right == "0000") "1111" else "0000")
        assertEquals("Invalid OTP", snackbar(otp))
        // No activity was started, so the user stays on the OTP screen.
        assertEquals(null, shadowOf(otp).nextStartedActivity)
    }

    @Test
    fun otpArrivesBySmsAndFillsTheField() {
        val otp = otpScreenFor("9876511113")
        val code = server.otpFor("9876511113")!!
        // The "pdus" array and the "3gpp" format are the extras that the platform's SMS parsing
        // reads from an SMS_RECEIVED broadcast.
        val sms = Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
            .putExtra("pdus", arrayOf<Any>(smsPdu("$code is your OTP")))
            .putExtra("format", "3gpp")
        ApplicationProvider.getApplicationContext<AppGlobal>().sendBroadcast(sms)
        waitUntil { otp.findViewById<TextView>(R.id.otp_view).text.toString() == code }
        next(otp, PersonalDetailsActivity::class.java)
    }

    @Test
    fun resendIsOfferedAfterThirtySecondsAndSendsANewOtp() {
        val otp = otpScreenFor("9876511114")
        val first = server.otpFor("9876511114")
        // single() throws unless exactly one view shows the text "Resend OTP".
        val resend = arrayListOf<android.view.View>().also {
            otp.window.decorView.findViewsWithText(it, "Resend OTP", android.view.View.FIND_VIEWS_WITH_TEXT) }.single()
        assertFalse(resend.isEnabled)
        // 31 seconds runs one second past the thirty-second wait, after which resend is enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertTrue(resend.isEnabled)
        resend.performClick()
        // A resend replaces the server's code and disables the button again while the wait
        // restarts.
        waitUntil { server.otpFor("9876511114") != first && !resend.isEnabled }
        assertNotEquals(first, server.otpFor("9876511114"))
    }

    @Test
    fun mismatchedMpinsShowTheCodesMessage() {
        // Opens mPIN registration directly with only a "token" extra, skipping the screens before
        // it.
        val mpin = screen(
            MpinRegistrationActivity::class.java,
            Intent().putExtra("token", "registration-token")
        ).setup().get()
        type(mpin, R.id.et_mpin, "1357")
        type(mpin, R.id.et_confirm_mpin, "7531")
        assertEquals("pin mismatch", snackbar(mpin))
    }

    @Test
    fun forgotMpinGoesThroughOtpToANewMpin() {
        // A registered user with an mPIN, IS_FIRST_TIME false and notification permission granted
        // makes the launch end on MPinLoginActivity.
        server.addUser("9876511115", "Vikram Rao", "2468")
        io { prefs.putPreference(PreferenceDataStoreConstants.IS_FIRST_TIME, false) }
        shadowOf(ApplicationProvider.getApplicationContext<AppGlobal>())
            .grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val mpinLogin = next(launch(), MPinLoginActivity::class.java)
        mpinLogin.findViewById<TextView>(R.id.tv_forgot_mpin).performClick()
        val login = next(mpinLogin, LoginActivity::class.java)
        val otp = otpScreenFor("9876511115", login)
        type(otp, R.id.otp_view, server.otpFor("9876511115")!!)
        // For an existing user the OTP leads straight to mPIN registration, skipping personal
        // details.
        val mpin = next(otp, MpinRegistrationActivity::class.java)
        type(mpin, R.id.et_mpin, "8642")
        type(mpin, R.id.et_confirm_mpin, "8642")
        waitUntil { shadowOf(mpin).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(mpin).nextStartedActivity.component!!.className)
    }

    @Test
    fun idleFiveMinutesOnAScreenLeadsToMpinLogin() {
        val generate = screen(GeneratePinActivity::class.java).setup().get()
        // Five minutes of main-looper time with no input raises a dialog; its OK opens
        // MPinLoginActivity and leaves Constants.isLogin false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.btn_ok).performClick()
        assertEquals(MPinLoginActivity::class.java.name, shadowOf(generate).nextStartedActivity.component!!.className)
        assertFalse(Constants.isLogin)
    }
}
