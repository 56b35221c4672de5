/*
 * Drives each pana, motor, panel and sangam betting screen end to end under Robolectric. open()
 * logs a user with 1000 in the wallet in through the mPIN screen and opens the Starline games
 * list. It then taps the tile with the given title and types into or taps views on the screen that
 * tile starts. placed() submits, confirms on the bottom sheet and the OK dialog, and checks the
 * server's balance and the bid history rows. Every test uses the one mobile number, and each call
 * of open() adds that user to the server again.
 */
package com.obvavik

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreHelper
import com.obvavik.Constants
import com.obvavik.R.id.*
import com.obvavik.ui.activities.MPinLoginActivity
import com.obvavik.ui.activities.StarlineBidHistoryActivity
import com.obvavik.ui.activities.StarlineGamesActivity
import com.obvavik.ui.activities.choice_pana_spdp.ChoicePanaSPDPActivity
import com.obvavik.ui.activities.double_pana.DoublePanaActivity
import com.obvavik.ui.activities.double_pana_bulk.DoublePanaBulkActivity
import com.obvavik.ui.activities.dp_motor.DPMotorActivity
import com.obvavik.ui.activities.full_sangam_digit.FullSangamActivity
import com.obvavik.ui.activities.half_sangam_digit.HalfSangamDigitActivity
import com.obvavik.ui.activities.half_sangamb_digit.HalfSangamBDigitActivity
import com.obvavik.ui.activities.panel_group.PanelGroupActivity
import com.obvavik.ui.activities.single_pana.SinglePanaActivity
import com.obvavik.ui.activities.single_pana_bulk.SinglePanaBulkActivity
import com.obvavik.ui.activities.sp_dp_tp.SPDPTPActivity
import com.obvavik.ui.activities.sp_motor.SP_MotorActivity
import com.obvavik.ui.activities.triple_pana.TriplePanaActivity
import com.obvavik.ui.activities.triple_pana_bulk.TriplePanaBulkActivity
import com.obvavik.ui.activities.two_digit_panel.TwoDigitPanelActivity
import com.obvavik.ui.bottom_sheet.BottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** The pana, motor, panel and sangam screens, each reached from the market's dashboard tile. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class PanaScreensTest : AppTest() {
    /**
     * The application context as AppGlobal, used for the preferences, the intents and the
     * permission grants.
     */
    private val app = ApplicationProvider.getApplicationContext<AppGlobal>()
    /**
     * Its putPreference is suspending, so open() writes through io(), which turns the main looper
     * while the IO thread works.
     */
    private val prefs = PreferenceDataStoreHelper(app)
    /**
     * The one user every test in this class logs in as.
     */
    private val mobile = "9876500301"

    /** Logs in with 1000 in the wallet, opens [title] on the dashboard and runs [steps] there:
     *  an id with text types it, an id with null taps it. */
    private fun open(title: String, screen: Class<out AppCompatActivity>, vararg steps: Pair<Int, String?>): AppCompatActivity {
        // Every amount placed() checks is measured from this 1000.0, so a test's spend must not
        // reach it.
        server.addUser(mobile, "Ravi Kumar", "4321", 1000.0)
        // A stored mobile with IS_FIRST_TIME false makes the splash a returning user's and lead to
        // MPinLoginActivity, not to login.
        io {
            prefs.putPreference(PreferenceDataStoreConstants.MOBILE_NUMBER, mobile)
            prefs.putPreference(PreferenceDataStoreConstants.IS_FIRST_TIME, false)
        }
        // Granted up front so the splash does not stop on the notification question.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val pin = next(launch(), MPinLoginActivity::class.java)
        pin.findViewById<TextView>(et_mpin).text = "4321"
        pin.findViewById<View>(btn_login).performClick()
        // Only waits for the login to start its next screen; that screen is not opened, and the
        // games screen is built below from an intent of the test's own.
        waitUntil { shadowOf(pin).peekNextStartedActivity() != null }
        // The extras the games screen is opened with; the values are passed as they stand.
        val intent = Intent(app, StarlineGamesActivity::class.java).putExtra("provider_id", "1")
            .putExtra("gameType", "1").putExtra("gameName", "SUNRISE").putExtra("openClose", "true-true")
        val games = screen(StarlineGamesActivity::class.java, intent).setup().get()
        val tiles = games.findViewById<RecyclerView>(recyclerview)
        // Tiles come from the server, so this waits until some are laid out; the tall h2000dp
        // screen lets every tile become a child, which the single-match search below needs, since
        // single throws on no match or on two.
        waitUntil { tiles.childCount > 0 }
        (0 until tiles.childCount).map { tiles.getChildAt(it) }
            .single { it.findViewById<TextView>(tvTitle).text == title }.performClick()
        // Fails unless the tile started exactly the screen class passed in.
        val s = next(games, screen)
        // The screens re-apply their keypad layout on every layout pass, which Robolectric's idle never leaves.
        ReflectionHelpers.setField(s.window.decorView.viewTreeObserver, "mOnGlobalLayoutListeners", null)
        // The string "1000.0" in the screen's private field shows it has loaded the wallet, so
        // balance checks in the steps see 1000 and not an unset value.
        waitUntil { ReflectionHelpers.getField<Any?>(s, "totalBalance") == "1000.0" }
        // Steps run in order: for example et_single_digit to "128", et_enter_point to "50" and
        // tv_add to null type the pana and the points and then tap Add. A text step on a view that
        // is not a TextView throws ClassCastException.
        for ((id, text) in steps) s.findViewById<View>(id).let { if (text == null) it.performClick() else (it as TextView).text = text }
        return s
    }

    /** Submit, confirm on the sheet, OK; the wallet lost [spent] and the bid history shows [bids] ("digit:points"). */
    private fun placed(screen: AppCompatActivity, spent: Double, vararg bids: String) {
        // Submit opens the confirm BottomSheetFragment.
        screen.findViewById<View>(tv_submit).performClick()
        var sheet: BottomSheetFragment? = null
        // The sheet is read inside the wait because the fragment appears before its dialog shows;
        // the loop ends only when both are there, which makes the sheet!! below non-null.
        waitUntil { sheet = screen.supportFragmentManager.fragments.filterIsInstance<BottomSheetFragment>().firstOrNull(); sheet?.dialog?.isShowing == true }
        sheet!!.binding.btnSubmit.performClick()
        // The OK dialog shows only after the server has answered the confirm, so the balance is
        // read after it.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(btn_ok)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(btn_ok).performClick()
        // For singlePana, 50 spent means the server must now hold 950.0.
        assertEquals(1000.0 - spent, server.balanceOf(mobile))
        val history = screen(StarlineBidHistoryActivity::class.java,
            Intent(app, StarlineBidHistoryActivity::class.java).putExtra("title", "Bid History").putExtra("game", "market")).setup().get()
        val rows = history.findViewById<RecyclerView>(recyclerview)
        waitUntil { rows.childCount > 0 }
        val shown = (0 until rows.childCount).map {
            // Each row becomes "digit:points", such as "128:50", to match the strings the tests
            // pass.
            rows.getChildAt(it).let { r -> r.findViewById<TextView>(tv_digit).text.toString() + ":" + r.findViewById<TextView>(tv_points).text }
        }
        // Only the listed bids must appear; bulk tests pass none, so they check just that history
        // has at least one row. The message prints every row shown.
        assertTrue(shown.toString(), shown.containsAll(bids.toList()))
    }

    /**
     * One pana, 128, at 50 points costs 50.
     */
    @Test fun singlePana() = placed(open("Single Pana", SinglePanaActivity::class.java, et_single_digit to "128", et_enter_point to "50", tv_add to null), 50.0, "128:50")

    @Test fun invalidPanaRefused() {
        // No Add is tapped: typing 112 alone must be refused.
        val s = open("Single Pana", SinglePanaActivity::class.java, et_single_digit to "112")
        // The field shows the error and is emptied, so no bid can be added from it.
        assertEquals("Invalid Pana", s.findViewById<TextView>(et_single_digit).error)
        assertEquals("", s.findViewById<TextView>(et_single_digit).text.toString())
    }

    /**
     * One key at 10 points costing 120 means the key lists 12 panas.
     */
    @Test fun singlePanaBulk() = placed(open("Single Pana Bulk", SinglePanaBulkActivity::class.java, et_enter_point to "10", btn_one to null), 120.0)

    /** A tap the wallet can't cover (12 panas at 100) is declined and leaves the listed batch to be placed. */
    @Test fun singlePanaBulkDeclinedTapKeepsTheBatch() {
        // The first tap lists 12 panas at 10; the second, at 100, would need 1200 and is declined.
        val s = open("Single Pana Bulk", SinglePanaBulkActivity::class.java, et_enter_point to "10", btn_one to null, et_enter_point to "100", btn_two to null)
        assertEquals("Your wallet balance is Low, Please add fund", snackbar(s))
        // Only the first batch of 120 is charged.
        placed(s, 120.0)
    }

    /**
     * 112 is refused on Single Pana but taken here, at 20.
     */
    @Test fun doublePana() = placed(open("Double Pana", DoublePanaActivity::class.java, et_single_digit to "112", et_enter_point to "20", tv_add to null), 20.0, "112:20")

    /**
     * 90 at 10 points means the key lists 9 panas.
     */
    @Test fun doublePanaBulk() = placed(open("Double Pana Bulk", DoublePanaBulkActivity::class.java, et_enter_point to "10", btn_one to null), 90.0)

    @Test fun triplePana() = placed(open("Triple Pana", TriplePanaActivity::class.java, et_single_digit to "777", et_enter_point to "30", tv_add to null), 30.0, "777:30")

    /**
     * The key lists the one pana 777, so 10 is spent.
     */
    @Test fun triplePanaBulk() = placed(open("Triple Pana Bulk", TriplePanaBulkActivity::class.java, et_enter_point to "10", btn_one to null), 10.0, "777:10")

    /**
     * 180 at 5 points is 36 bids.
     */
    @Test fun choicePana() = placed(open("Choice Pana SP DP", ChoicePanaSPDPActivity::class.java, check_sp to null, et_single_digit2 to "1", et_enter_point to "5", tv_add to null), 180.0)

    /**
     * The three-digit panas of 1234 are 123, 124, 134 and 234, four bids at 5, so 20.
     */
    @Test fun spMotor() = placed(open("SP Motor", SP_MotorActivity::class.java, et_single_digit to "1234", et_enter_point to "5", tv_add to null), 20.0, "123:5", "234:5")

    /**
     * 60 at 5 points is the 12 panas named below.
     */
    @Test fun dpMotor() = placed(open("DP Motor", DPMotorActivity::class.java, et_single_digit to "1234", et_enter_point to "5", tv_add to null), 60.0, "113:5")

    /** "1234" matches 12 panas: 100 points on each is 1200, over the 1000 in the wallet. */
    @Test fun dpMotorOverTheBalanceIsRefused() {
        val s = open("DP Motor", DPMotorActivity::class.java, et_single_digit to "1234", et_enter_point to "100", tv_add to null)
        // The list stays hidden, so nothing was added.
        assertEquals(View.GONE, s.findViewById<View>(recyclerview).visibility)
        assertEquals("Your wallet balance is Low, Please add fund", snackbar(s))
    }

    /**
     * Each sangam screen adds a single bid, so 40 is spent.
     */
    @Test fun halfSangamA() = placed(open("Half Sangam A Digit", HalfSangamDigitActivity::class.java, et_open_panna to "128", et_close_digit to "5", et_enter_point to "40", tv_add to null), 40.0)

    @Test fun halfSangamB() = placed(open("Half Sangam B Digit", HalfSangamBDigitActivity::class.java, et_open_digit to "5", et_close_panna to "128", et_enter_point to "40", tv_add to null), 40.0)

    @Test fun fullSangam() = placed(open("Full Sangam Digit", FullSangamActivity::class.java, et_open_panna to "128", et_close_panna to "137", et_enter_point to "40", tv_add to null), 40.0)

    /**
     * 60 at 5 points is 12 bids.
     */
    @Test fun spDpTp() = placed(open("SP DP TP", SPDPTPActivity::class.java, check_sp to null, et_single_digit to "1", et_enter_point to "5", tv_add to null), 60.0, "678:5", "380:5")

    /**
     * 40 at 5 points is 8 bids.
     */
    @Test fun panelGroup() = placed(open("Panel Group", PanelGroupActivity::class.java, et_single_digit to "128", et_enter_point to "5", tv_add to null), 40.0, "678:5", "137:5")

    /**
     * 50 at 5 points is 10 bids.
     */
    @Test fun twoDigitPanel() = placed(open("Two Digit Panel", TwoDigitPanelActivity::class.java, et_single_digit to "01", et_enter_point to "5", tv_add to null), 50.0, "110:5", "160:5")

    /** A bid deleted on the screen or on the confirm sheet stays deleted when the next Add rebuilds the list from the maps. */
    @Test fun deletedBidStaysDeleted() {
        // Lists the four panas of 1234.
        val s = open("SP Motor", SP_MotorActivity::class.java, et_single_digit to "1234", et_enter_point to "5", tv_add to null)
        val gone = mutableListOf<String>()
        // Returns false until the list has a row; otherwise records the first row's digit and
        // returns the result of tapping its delete, so the wait repeats until a tap goes through.
        fun deleteFirst(rows: RecyclerView?): Boolean = (rows?.childCount ?: 0) > 0 && rows!!.getChildAt(0).let {
            gone += it.findViewById<TextView>(tv_single_digit).text.toString()
            it.findViewById<View>(iv_delete).performClick()
        }
        // One bid is deleted on the screen.
        waitUntil { deleteFirst(s.findViewById(recyclerview)) }
        s.findViewById<View>(tv_submit).performClick()
        var sheet: BottomSheetFragment? = null
        // A second bid is deleted on the sheet's own list.
        waitUntil { sheet = s.supportFragmentManager.fragments.filterIsInstance<BottomSheetFragment>().firstOrNull(); deleteFirst(sheet?.binding?.recyclerview) }
        // Closed without confirming, so nothing is placed.
        sheet!!.dismiss()
        s.findViewById<TextView>(et_single_digit).text = "5678"
        s.findViewById<TextView>(et_enter_point).text = "5"
        // Adding 5678 adds four more panas and rebuilds the list.
        s.findViewById<View>(tv_add).performClick()
        // Of 123, 124, 134, 234 and the four panas of 5678, the two deleted must be missing from
        // the global Constants.items; both sides are sorted so order does not count.
        assertEquals((listOf("123", "124", "134", "234", "567", "568", "578", "678") - gone).sorted(), Constants.items.map { it.singleDigit!! }.sorted())
    }
}
