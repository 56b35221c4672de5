package com.obvavik

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreHelper
import com.obvavik.ui.activities.MPinLoginActivity
import com.obvavik.ui.activities.MainActivity
import com.obvavik.ui.activities.StarlineGamesActivity
import com.obvavik.ui.activities.digit_based_jodi.DigitBasedJodiActivity
import com.obvavik.ui.activities.group_jodi.GroupJodiActivity
import com.obvavik.ui.activities.jodi_digit_bulk.JodiDigitBulkActivity
import com.obvavik.ui.activities.jodi_digits.JodiDigitActivity
import com.obvavik.ui.activities.odd_even.OddEvenActivity
import com.obvavik.ui.activities.red_bracket.RedBracketActivity
import com.obvavik.ui.activities.single_digit.SingleDigitActivity
import com.obvavik.ui.activities.single_digit.SingleDigitNewActivity
import com.obvavik.ui.activities.single_digit_bulk.SingleDigitBulkActivity
import com.obvavik.ui.bottom_sheet.BottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A logged-in user with money in the wallet, who opens a game's tiles and places bids. */
abstract class BetTest : AppTest() {
    /**
     * The app instance the tests run against; prefs writes to the same preference store the app
     * reads.
     */
    protected val app = ApplicationProvider.getApplicationContext<AppGlobal>()
    protected val prefs = PreferenceDataStoreHelper(app)
    protected lateinit var mobile: String

    /** Logs in through launch() and the mPIN screen, as a returning user with [balance]. */
    protected fun login(balance: Double) {
        // Each login gets a new number: the first is "98765" + 41001, which is 9876541001.
        mobile = "98765" + (41000 + ++users)
        server.addUser(mobile, "Ravi Kumar", "4321", balance)
        // The number and IS_FIRST_TIME = false are stored before launch, and the app then goes to
        // the mPIN screen.
        io {
            prefs.putPreference(PreferenceDataStoreConstants.MOBILE_NUMBER, mobile)
            prefs.putPreference(PreferenceDataStoreConstants.IS_FIRST_TIME, false)
        }
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The PIN typed on this screen is the one given to addUser.
        val pin = next(launch(), MPinLoginActivity::class.java)
        pin.findViewById<TextView>(R.id.et_mpin).text = "4321"
        pin.findViewById<View>(R.id.btn_login).performClick()
        // Login counts as done once the mPIN screen asks for MainActivity; MainActivity itself is
        // not built here.
        waitUntil { shadowOf(pin).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
    }

    /** Opens a game's dashboard with the extras MatkaFragment sends. */
    protected fun games(provider: Int, type: String, openClose: String): StarlineGamesActivity {
        // Every extra goes in as a String, provider_id included.
        val intent = Intent(app, StarlineGamesActivity::class.java).putExtra("provider_id", "$provider")
            .putExtra("gameType", type).putExtra("gameName", "SUNRISE").putExtra("openClose", openClose)
        return screen(StarlineGamesActivity::class.java, intent).setup().get()
    }

    /** Opens a game's dashboard and taps the tile [title]. */
    protected fun <T : Activity> tile(title: String, screen: Class<T>, provider: Int = 1, type: String = "1", openClose: String = "true-true"): T {
        val games = games(provider, type, openClose)
        val list = games.findViewById<RecyclerView>(R.id.recyclerview)
        // Laying the list out very tall binds every tile as a child, so childCount covers them all
        // and the wanted title can be found.
        list.layout(0, 0, 1000, 100_000)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvTitle).text == title }.performClick()
        // nextStartedActivity takes the intent the tile started, which must name the expected
        // screen; open then builds that screen.
        val started = shadowOf(games).nextStartedActivity
        assertEquals(screen.name, started.component!!.className)
        return open(screen, started)
    }

    /**
     * Starts a bet screen, not drawn: its layout listener asks for a new layout on every frame,
     * which Robolectric's idle loop would never finish. Waits until it has read the stored balance.
     */
    protected fun <T : Activity> open(screen: Class<T>, intent: Intent): T =
        this.screen(screen, intent).create().start().postCreate(null).resume().get().also {
            // A call that throws counts as not ready, and the wait ends at the first call that
            // returns.
            waitUntil { runCatching { screen.getMethod("getTotalBalance").invoke(it) }.isSuccess }
        }

    protected fun type(screen: Activity, id: Int, text: String) = screen.findViewById<TextView>(id).setText(text)

    protected fun click(screen: Activity, id: Int) = screen.findViewById<View>(id).performClick()

    /** Submits the screen's bids and confirms them in the sheet; returns the message of the dialog that follows. */
    protected fun submit(screen: FragmentActivity): String {
        // The Submit tap opens BottomSheetFragment; it is used once it is resumed, and exactly one
        // must exist.
        click(screen, R.id.tv_submit)
        waitUntil { screen.supportFragmentManager.fragments.any { it is BottomSheetFragment && it.isResumed } }
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<BottomSheetFragment>().single()
        sheet.binding.btnSubmit.performClick()
        // The result dialog is the latest one that is showing and has an OK button, which sets it
        // apart from dialogs without one.
        waitUntil { ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<View>(R.id.btn_ok) != null } == true }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_message).text.toString()
    }

    /** Submits and confirms the success dialog; the wallet is then [left] here and at the stand-in. */
    protected fun placed(screen: FragmentActivity, left: Double) {
        submit(screen)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        assertEquals(left, server.balanceOf(mobile)!!, 0.0)
        // The stored BALANCE catches up later, so it is polled through io until it equals left.
        waitUntil { io { prefs.getFirstPreference(PreferenceDataStoreConstants.BALANCE, 0.0) } == left }
    }

    /**
     * Counts logins so each one gets a new mobile number.
     */
    companion object { private var users = 0 }
}

@RunWith(RobolectricTestRunner::class)
class BetScreensTest : BetTest() {

    @Test
    fun singleDigitBidsInTheChosenSession() {
        login(500.0)
        val screen = tile("Single Digit", SingleDigitNewActivity::class.java)
        click(screen, R.id.clSelectGameType)
        // ll_close in the session dialog picks the Close session, which the label then shows.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_close).performClick()
        assertEquals("Close", screen.findViewById<TextView>(R.id.tvGameSession).text.toString())
        // 40 + 60 = 100 points, so 500 leaves 400.
        type(screen, R.id.sevenEtPoint, "40")
        type(screen, R.id.twoEtPoint, "60")
        placed(screen, 400.0)
        // OK on the success dialog closes the bid screen.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun closeSessionLeavesOutTheOpenSessionGames() {
        login(0.0)
        // Provider 2 with openClose "false-true" must list 14 tiles; login(0.0) only gets past
        // login, since no money is needed.
        assertEquals(14, games(2, "1", "false-true").findViewById<RecyclerView>(R.id.recyclerview).adapter!!.itemCount)
    }

    @Test
    fun singleDigitsBulk() {
        login(300.0)
        val screen = tile("Single Digits Bulk", SingleDigitBulkActivity::class.java)
        type(screen, R.id.et_enter_point, "25")
        // Two taps on 1 at 25 points each make 50, leaving 250.
        click(screen, R.id.btn_one)
        click(screen, R.id.btn_one)
        placed(screen, 250.0)
    }

    @Test
    fun jodiDigits() {
        login(300.0)
        val screen = tile("Jodi Digits", JodiDigitActivity::class.java)
        type(screen, R.id.et_single_digit, "47")
        type(screen, R.id.et_enter_point, "30")
        // Jodi 47 at 30 points leaves 270.
        click(screen, R.id.tv_add)
        placed(screen, 270.0)
    }

    @Test
    fun jodiDigitsBulk() {
        login(300.0)
        val screen = tile("Jodi Digits Bulk", JodiDigitBulkActivity::class.java)
        type(screen, R.id.et_enter_point, "10")
        // Each two-digit entry becomes a bid at the typed points: 12 and 89 at 10 each make 20,
        // leaving 280.
        type(screen, R.id.et_single_digit, "12")
        type(screen, R.id.et_single_digit, "89")
        placed(screen, 280.0)
    }

    @Test
    fun groupJodiBidsTheJodiAndItsCuts() {
        login(300.0)
        // Group Jodi is opened on provider 202 with game type 3.
        val screen = tile("Group Jodi", GroupJodiActivity::class.java, 202, "3")
        type(screen, R.id.et_single_digit, "12")
        type(screen, R.id.et_enter_point, "5")
        click(screen, R.id.tv_add)
        // Jodi 12 expands to 8 bids; at 5 points each that's 40, so 300 leaves 260.
        assertEquals("8", screen.findViewById<TextView>(R.id.tv_total_bid).text.toString())
        placed(screen, 260.0)
    }

    @Test
    fun groupJodiOfADigitAndItsCutChargesEachJodiOnce() {
        login(300.0)
        val screen = tile("Group Jodi", GroupJodiActivity::class.java, 202, "3")
        type(screen, R.id.et_single_digit, "16")
        type(screen, R.id.et_enter_point, "5")
        click(screen, R.id.tv_add)
        // 16 pairs a digit with its cut, so its jodis repeat and only 4 different ones stay; 4 × 5
        // = 20, which leaves 280.
        assertEquals("4", text(screen, R.id.tv_total_bid))
        placed(screen, 280.0)
    }

    @Test
    fun redBracketBidsOnce() {
        login(300.0)
        val screen = tile("Red Bracket", RedBracketActivity::class.java, 202, "3")
        type(screen, R.id.et_single_digit, "05")
        type(screen, R.id.et_enter_point, "20")
        click(screen, R.id.tv_add)
        // One bracket at 20 points leaves 280.
        placed(screen, 280.0)
        // the placed bid leaves the screen: no Submit is left to place it again
        assertEquals(View.GONE, screen.findViewById<View>(R.id.bottombar).visibility)
        assertEquals("0", text(screen, R.id.tv_total_bid))
    }

    @Test
    fun redBracketBidAllOverTheBalanceIsRefused() {
        login(300.0)
        val screen = tile("Red Bracket", RedBracketActivity::class.java, 202, "3")
        // With bid all ticked, tv_add puts the points on every bracket at once.
        click(screen, R.id.bid_all_check)
        type(screen, R.id.et_enter_point, "20")
        click(screen, R.id.tv_add)
        // 20 points on each of the 20 brackets is 400, over the 300 in the wallet
        assertEquals(View.GONE, screen.findViewById<View>(R.id.bottombar).visibility)
        assertEquals("Your wallet balance is Low, Please add fund", snackbar(screen))
    }

    @Test
    fun digitBasedJodiBidsTenJodis() {
        login(300.0)
        val screen = tile("Digit Based Jodi", DigitBasedJodiActivity::class.java, 202, "3")
        // Digit 4 in the second field at 3 points makes ten jodis costing 30, which leaves 270.
        type(screen, R.id.et_single_digit2, "4")
        type(screen, R.id.et_enter_point, "3")
        click(screen, R.id.tv_add)
        placed(screen, 270.0)
    }

    @Test
    fun oddEven() {
        login(300.0)
        val screen = tile("Odd Even", OddEvenActivity::class.java)
        type(screen, R.id.et_enter_point, "10")
        click(screen, R.id.ll_odd)
        // Odd covers five digits, so 5 × 10 = 50, which leaves 250.
        click(screen, R.id.tv_add)
        placed(screen, 250.0)
    }

    @Test
    fun singleDigitScreenByItsIntent() {
        login(300.0)
        val intent = Intent(app, SingleDigitActivity::class.java).putExtra("provider_id", "1")
            .putExtra("gameType", "1").putExtra("gameName", "SUNRISE").putExtra("openClose", "true-true")
        // This screen is opened straight from its intent, without the dashboard tile.
        val screen = open(SingleDigitActivity::class.java, intent)
        type(screen, R.id.et_single_digit, "3")
        type(screen, R.id.et_enter_point, "15")
        click(screen, R.id.tv_add)
        // Digit 3 at 15 points leaves 285.
        placed(screen, 285.0)
    }

    @Test
    fun bidOverTheBalanceIsRefused() {
        login(100.0)
        val screen = tile("Single Digit", SingleDigitNewActivity::class.java)
        type(screen, R.id.oneEtPoint, "150")
        // 150 against a balance of 100 is refused as soon as it's typed, before any submit.
        assertEquals("Your wallet balance is Low, Please add fund", snackbar(screen))
        assertEquals(100.0, server.balanceOf(mobile)!!, 0.0)
    }

    @Test
    fun bidAfterBidTimeWarnsAndGoesHome() {
        login(100.0)
        val screen = tile("Single Digit", SingleDigitNewActivity::class.java, provider = 3)
        type(screen, R.id.oneEtPoint, "50")
        assertEquals("Bid time is over", submit(screen))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        // OK on the bid-time dialog sends the user to MainActivity, and nothing is charged.
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals(100.0, server.balanceOf(mobile)!!, 0.0)
    }

    @Test
    fun bidTimeOverLeavesNoProgressShowing() {
        login(100.0)
        val screen = tile("Single Digit", SingleDigitNewActivity::class.java, provider = 3)
        type(screen, R.id.oneEtPoint, "50")
        assertEquals("Bid time is over", submit(screen))
        // Once the bid-time dialog is up, no dialog still showing may hold the progress layout's
        // llProgressBack.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.llProgressBack) != null })
    }
}
