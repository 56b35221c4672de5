/*
 * Robolectric tests drive the funds page of MainActivity and the add-fund and withdraw screens it
 * opens. Each test seeds the server for its own mobile number through a setup lambda. funds signs
 * the user in, taps the bottom bar and waits for FundsFragment. openFromFunds builds on funds: it
 * taps one of the page's buttons and returns the activity that button started. dialogWith and
 * dialogText poll Robolectric's shown dialogs for a view id, so text can be read from dialogs that
 * appear asynchronously. The StartIfNeeded shadow turns startActivityIfNeeded into
 * startActivityForResult, so the payment chooser becomes a recorded start that can be answered
 * with receiveResult.
 */
package com.obvavik

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.obvavik.stubs.StandInServer
import com.obvavik.ui.activities.AddBankActivity
import com.obvavik.ui.activities.AddFundActivity
import com.obvavik.ui.activities.WithdrawFundActivity
import com.obvavik.ui.fragment.FundsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog

/** A returning user [mobile] (made with [setup]) logs in and opens the funds screen from MainActivity's bottom bar. */
fun AppTest.funds(mobile: String, setup: StandInServer.(String) -> Unit = {}): FundsFragment {
    // mainScreen returns a controller already taken through setup(), so get() yields a running
    // MainActivity whose bottom bar can take the click.
    val main = mainScreen(mobile, setup = setup).get()
    main.findViewById<View>(R.id.fundsFragment).performClick()
    // Navigation to the funds page is not immediate, so the cast below waits until the nav host's
    // current page really is a FundsFragment.
    waitUntil { page(main) is FundsFragment }
    return page(main) as FundsFragment
}

/** Taps [button] on the funds screen and opens the [screen] it starts, with its intent. */
fun <T : Activity> AppTest.openFromFunds(mobile: String, button: Int, screen: Class<T>, setup: StandInServer.(String) -> Unit = {}): T {
    val funds = funds(mobile, setup)
    // The button starts its activity through the hosting activity, so next looks for it on
    // requireActivity() rather than on the fragment.
    funds.requireView().findViewById<View>(button).performClick()
    return next(funds.requireActivity(), screen)
}

/**
 * Reads a TextView's current text as a plain String, so it can be compared with assertEquals.
 */
fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

/** The shown dialog holding a view [id], once there is one. */
fun dialogWith(id: Int): Dialog {
    var dialog: Dialog? = null
    // The lambda assigns the outer var on every poll. lastOrNull keeps the last showing dialog in
    // Robolectric's list that holds the view, so an earlier dialog with the same id loses to a
    // later one.
    waitUntil { dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }; dialog != null }
    return dialog!!
}

fun dialogText(id: Int) = dialogWith(id).findViewById<TextView>(id).text.toString()

/** The device starts what startActivityIfNeeded asks for (the payment chooser); Robolectric drops it, so here it is a start. */
@Implements(Activity::class)
class StartIfNeeded : ShadowActivity() {
    // Robolectric runs this in place of Activity.startActivityIfNeeded. Returning true reports
    // that the start happened. Forwarding to startActivityForResult records the intent and request
    // code, so shadowOf(screen).nextStartedActivityForResult can see it.
    @Implementation
    protected fun startActivityIfNeeded(intent: Intent, requestCode: Int, options: Bundle?) =
        true.also { realActivity.startActivityForResult(intent, requestCode, options) }
}

/**
 * The Config applies the StartIfNeeded shadow to every test in this class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeeded::class])
class FundsTest : AppTest() {
    /** The device's app chooser. */
    private fun installChooser() {
        // Registers the platform chooser component so that an ACTION_CHOOSER intent resolves. Only
        // the two add-fund tests that reach payment call this.
        val chooser = ComponentName("android", "com.android.internal.app.ChooserActivity")
        val pm = shadowOf(ApplicationProvider.getApplicationContext<AppGlobal>().packageManager)
        pm.addActivityIfNotPresent(chooser)
        // CATEGORY_DEFAULT is needed because implicit activity resolution adds that category to
        // the intent before matching filters.
        pm.addIntentFilterForActivity(chooser, IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    /**
     * Opens WithdrawFundActivity and then taps btn_ok on the dialog holding R.id.webView, which is
     * showing when the screen opens, before any test fills the form.
     */
    private fun withdraw(mobile: String, bank: Boolean = true) =
        openFromFunds(mobile, R.id.ll_withdraw_funds, WithdrawFundActivity::class.java) {
            // Every withdraw user starts with a balance of 1000; the server receives the mobile
            // number as it.
            deposit(it, 1000)
            // The bank is added unless bank is false, which the no-bank test uses.
            if (bank) addBank(it, "RAVI KUMAR", "50100012345678", "STIN0000101")
        }.also { dialogWith(R.id.webView).findViewById<View>(R.id.btn_ok).performClick() }

    @Test
    fun fundsShowsTheWalletBalance() {
        val funds = funds("9876510001") { deposit(it, 1500) }
        // A deposit of 1500 shows as "₹1500.0". The wait covers the balance arriving after the
        // page is shown.
        waitUntil { funds.requireView().findViewById<TextView>(R.id.tv_balance).text == "₹1500.0" }
    }

    @Test
    fun addFundPaysThroughTheChosenAppAndRefreshesTheBalance() {
        installChooser()
        val screen = openFromFunds("9876510002", R.id.ll_add_funds, AddFundActivity::class.java)
        // A positive max is taken as the sign that the amount limits are on screen before anything
        // is typed.
        waitUntil { screen.max > 0 }
        screen.findViewById<View>(R.id.tv_500).performClick()
        screen.findViewById<View>(R.id.btn_submit).performClick()
        var pay: Intent? = null
        // Each read of nextStartedActivityForResult takes one recorded start off the queue, so the
        // loop keeps reading until a chooser start turns up.
        waitUntil { pay = shadowOf(screen).nextStartedActivityForResult?.intent; pay?.action == Intent.ACTION_CHOOSER }
        @Suppress("DEPRECATION")
        assertEquals("upi", (pay!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.data!!.scheme)
        // Answers the chooser as a payment app would, with RESULT_OK and a response extra of
        // "Status=SUCCESS".
        shadowOf(screen).receiveResult(pay, Activity.RESULT_OK, Intent().putExtra("response", "Status=SUCCESS"))
        assertEquals("Payment is Processing", dialogText(R.id.tv_message))
        // After the ₹500 tile is paid, the screen's label shows "500.0" without the rupee sign,
        // and the server holds the same 500.0.
        waitUntil { text(screen, R.id.tv_balance) == "500.0" }
        assertEquals(500.0, server.balanceOf("9876510002"))
    }

    @Test
    fun addFundUnderTheMinimumShowsTheLimits() {
        val screen = openFromFunds("9876510003", R.id.ll_add_funds, AddFundActivity::class.java)
        waitUntil { screen.max > 0 }
        // Setting the text fires the field's listener. 50 is below the minimum, so the error names
        // both limits, 100 and 50000.
        screen.findViewById<TextView>(R.id.editText).text = "50"
        assertEquals("Please enter value min 100 or max 50000", text(screen, R.id.tv_error))
    }

    @Test
    fun withdrawSendsTheRequestToTheCurrentBank() {
        val screen = withdraw("9876510004")
        // Waits until the bank label shows the server's bank name, which shows the current bank
        // has loaded.
        waitUntil { text(screen, R.id.tv_bank_name) == "STAND-IN BANK" }
        screen.findViewById<TextView>(R.id.etAmout).text = "600"
        screen.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("Withdraw request of ₹600 submitted", dialogText(R.id.tv_message))
        // 1000 deposited minus 600 withdrawn leaves 400.0 on the server.
        assertEquals(400.0, server.balanceOf("9876510004"))
    }

    @Test
    fun withdrawOverTheBalanceIsRefused() {
        val screen = withdraw("9876510005")
        waitUntil { text(screen, R.id.tv_bank_name) == "STAND-IN BANK" }
        screen.findViewById<TextView>(R.id.etAmout).text = "1200"
        screen.findViewById<View>(R.id.btn_submit).performClick()
        // 1200 is more than the 1000 balance, so the request is refused by snackbar and the server
        // balance stays at 1000.0.
        assertEquals("Insufficient balance", snackbar(screen))
        assertEquals(1000.0, server.balanceOf("9876510005"))
    }

    @Test
    fun withdrawWithoutABankAsksToAddOne() {
        val screen = withdraw("9876510006", bank = false)
        // With no saved bank, the bank selector ends up GONE; that is the signal the bank lookup
        // has finished.
        waitUntil { screen.findViewById<View>(R.id.ll_select_bank).visibility == View.GONE }
        screen.findViewById<TextView>(R.id.etAmout).text = "600"
        screen.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("You have to add bank account \nBefore withdrawing fund!", dialogText(R.id.tv_message))
        // Tapping OK on the prompt must start AddBankActivity.
        dialogWith(R.id.tv_message).findViewById<View>(R.id.btn_ok).performClick()
        next(screen, AddBankActivity::class.java)
    }

    @Test
    fun addFundOfTheMaximumGoesToPayment() {
        installChooser()
        val screen = openFromFunds("9876510007", R.id.ll_add_funds, AddFundActivity::class.java)
        waitUntil { screen.max > 0 }
        // An amount equal to max is accepted: the field keeps the text unchanged and the chooser
        // is started.
        screen.findViewById<TextView>(R.id.editText).text = "${screen.max}"
        screen.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("${screen.max}", text(screen, R.id.editText))
        waitUntil { shadowOf(screen).nextStartedActivityForResult?.intent?.action == Intent.ACTION_CHOOSER }
    }

    @Test
    fun aRefusedWithdrawCanBeRetried() {
        val screen = withdraw("9876510008")
        waitUntil { text(screen, R.id.tv_bank_name) == "STAND-IN BANK" }
        screen.findViewById<TextView>(R.id.etAmout).text = "1200"
        screen.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("Insufficient balance", snackbar(screen))
        // After a refusal the submit button is enabled again, so the same screen can send another
        // request.
        assertTrue(screen.findViewById<View>(R.id.btn_submit).isEnabled)
    }
}
