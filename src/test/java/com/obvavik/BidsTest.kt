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
import com.obvavik.ui.activities.MPinLoginActivity
import com.obvavik.ui.activities.StarlineBidHistoryActivity
import com.obvavik.ui.activities.StarlineGamesActivity
import com.obvavik.ui.activities.single_digit.SingleDigitNewActivity
import com.obvavik.ui.bottom_sheet.BottomSheetFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A tall screen, so every row of a list is laid out. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class BidsTest : AppTest() {
    private val app = ApplicationProvider.getApplicationContext<AppGlobal>()
    private val prefs = PreferenceDataStoreHelper(app)
    private val mobile = "9876500201"

    /** A returning user with [funds] in the wallet logs in with the mPIN; the session is stored. */
    private fun login(funds: Double = 1000.0) {
        server.addUser(mobile, "Ravi Kumar", "4321")
        server.addFunds(mobile, funds)
        runBlocking {
            prefs.putPreference(PreferenceDataStoreConstants.MOBILE_NUMBER, mobile)
            prefs.putPreference(PreferenceDataStoreConstants.IS_FIRST_TIME, false)
        }
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val pin = next(launch(), MPinLoginActivity::class.java)
        type(pin, R.id.et_mpin, "4321")
        click(pin, R.id.btn_login)
        waitUntil { shadowOf(pin).peekNextStartedActivity() != null }
    }

    private fun type(screen: Activity, id: Int, text: String) = screen.findViewById<TextView>(id).setText(text)
    private fun click(screen: Activity, id: Int) = screen.findViewById<View>(id).performClick()

    /** The game's dashboard as MatkaFragment opens it; a tap on [title] opens [screen]. */
    private fun <T : Activity> tile(title: String, screen: Class<T>, provider: String = "1", type: String = "1"): T {
        val intent = Intent(app, StarlineGamesActivity::class.java).putExtra("provider_id", provider)
            .putExtra("gameType", type).putExtra("gameName", "SUNRISE").putExtra("openClose", "true-true")
        val games = Robolectric.buildActivity(StarlineGamesActivity::class.java, intent).setup().get()
        val tiles = games.findViewById<RecyclerView>(R.id.recyclerview)
        waitUntil { tiles.childCount > 0 }
        (0 until tiles.childCount).map { tiles.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tvTitle).text == title }.performClick()
        return next(games, screen)
    }

    /** Submit on the screen's bottom bar, then Submit on the confirm sheet. */
    private fun submit(screen: AppCompatActivity): BottomSheetFragment {
        click(screen, R.id.tv_submit)
        var sheet: BottomSheetFragment? = null
        waitUntil { sheet = screen.supportFragmentManager.fragments.filterIsInstance<BottomSheetFragment>().firstOrNull(); sheet?.dialog?.isShowing == true }
        sheet!!.binding.btnSubmit.performClick()
        return sheet!!
    }

    /** The success dialog's OK, then the wallet and the market's bid history as the app shows them. */
    private fun placed(screen: Activity, balance: Double, vararg bids: String) {
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_ok)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        waitUntil { screen.isFinishing }
        assertEquals(balance, server.balanceOf(mobile))
        waitUntil { runBlocking { prefs.getFirstPreference(PreferenceDataStoreConstants.BALANCE, 0.0) } == balance }
        val history = Robolectric.buildActivity(StarlineBidHistoryActivity::class.java,
            Intent(app, StarlineBidHistoryActivity::class.java).putExtra("title", "Bid History").putExtra("game", "market")).setup().get()
        val rows = history.findViewById<RecyclerView>(R.id.recyclerview)
        waitUntil { rows.childCount > 0 }
        assertEquals(bids.toList(), (0 until rows.childCount).map {
            rows.getChildAt(it).let { r -> r.findViewById<TextView>(R.id.tv_digit).text.toString() + ":" + r.findViewById<TextView>(R.id.tv_points).text }
        })
    }

    @Test
    fun singleDigit() {
        login()
        val screen = tile("Single Digit", SingleDigitNewActivity::class.java)
        waitUntil { screen.findViewById<TextView>(R.id.tv_balance).text == "₹1000.0" }
        type(screen, R.id.oneEtPoint, "50")
        type(screen, R.id.sevenEtPoint, "20")
        submit(screen)
        placed(screen, 930.0, "7:20", "1:50")
    }
}
