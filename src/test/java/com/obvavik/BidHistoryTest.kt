/*
 * Robolectric tests of the bid history and game result screens that My Bids opens, each launched
 * directly with its title and game extras. Bids are first placed through the betting screens, so
 * the history lists rows that come from real placements. The tests then page through them, filter
 * them by session, and check the jackpot list and the results by date. Each wait polls until an
 * asynchronously loaded list reaches the expected row count, and only then is anything asserted.
 */
package com.obvavik

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvavik.ui.activities.GameResultActivity
import com.obvavik.ui.activities.JeckpotHistoryActivity
import com.obvavik.ui.activities.StarlineBidHistoryActivity
import com.obvavik.ui.activities.jodi_digits.JodiDigitActivity
import com.obvavik.ui.activities.single_digit.SingleDigitNewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** My bids: the histories and results MyBidsFragment opens, with the extras it sends. */
@RunWith(RobolectricTestRunner::class)
class BidHistoryTest : BetTest() {

    /**
     * Launches the activity with the two extras the tests vary, title and game (market or jackpot
     * here), and takes it through setup() so it is created, resumed and visible before it is
     * returned.
     */
    private fun <T : android.app.Activity> fromMyBids(screen: Class<T>, title: String, game: String): T =
        this.screen(screen, Intent(app, screen).putExtra("title", title).putExtra("game", game)).setup().get()

    /**
     * Every screen here lists its rows under R.id.recyclerview, and the row counts below read that
     * list.
     */
    private fun rows(screen: android.app.Activity): RecyclerView = screen.findViewById(R.id.recyclerview)

    /** Ten open bids and one close bid placed on a market, then its bid history opened. */
    private fun elevenMarketBids(): StarlineBidHistoryActivity {
        login(500.0)
        val bet = tile("Single Digit", SingleDigitNewActivity::class.java)
        listOf(R.id.zeroEtPoint, R.id.oneEtPoint, R.id.twoEtPoint, R.id.threeEtPoint, R.id.fourEtPoint, R.id.fiveEtPoint,
            R.id.sixEtPoint, R.id.sevenEtPoint, R.id.eightEtPoint, R.id.nineEtPoint).forEach { type(bet, it, "10") }
        // Choosing the close option in the game-type dialog makes the next bid a close-session
        // bid, and the close filter later keeps only that bid.
        click(bet, R.id.clSelectGameType)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_close).performClick()
        type(bet, R.id.sevenEtPoint, "20")
        // Ten bids of 10 and one of 20 cost 120 points, so the 500 balance should drop to 380.
        placed(bet, 380.0)

        val history = fromMyBids(StarlineBidHistoryActivity::class.java, "Bid History", "market")
        return history
    }

    @Test
    fun marketBidsArePagedAndFiltered() {
        val history = elevenMarketBids()
        // Eleven bids show ten rows on the first page and the one left over on the next page;
        // going back shows the ten again.
        waitUntil { rows(history).adapter?.itemCount == 10 }
        click(history, R.id.tv_next)
        waitUntil { rows(history).adapter?.itemCount == 1 }
        click(history, R.id.tv_prev)
        waitUntil { rows(history).adapter?.itemCount == 10 }
        click(history, R.id.filter)
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_set_filter) != null }
        ShadowDialog.getLatestDialog().findViewById<CheckBox>(R.id.close_check).isChecked = true
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_set_filter).performClick()
        waitUntil { rows(history).adapter?.itemCount == 1 }
        // Giving the list a size makes it bind its child views, since getChildAt returns null
        // until the RecyclerView is laid out.
        rows(history).layout(0, 0, 1000, 5000)
        // The single close bid is digit 7, placed with 20 points above.
        assertEquals("7", rows(history).getChildAt(0).findViewById<TextView>(R.id.tv_digit).text.toString())
    }

    @Test
    fun aFilterSetOnTheSecondPageShowsItsFirstPage() {
        val history = elevenMarketBids()
        waitUntil { rows(history).adapter?.itemCount == 10 }
        click(history, R.id.tv_next)
        waitUntil { rows(history).adapter?.itemCount == 1 }
        click(history, R.id.filter)
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_set_filter) != null }
        ShadowDialog.getLatestDialog().findViewById<CheckBox>(R.id.open_check).isChecked = true
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_set_filter).performClick()
        // The open filter keeps the ten open bids. Ten rows and a hidden error view show that the
        // list restarted at its first page rather than staying on an empty second page.
        waitUntil { rows(history).adapter?.itemCount == 10 }
        assertEquals(View.GONE, history.findViewById<View>(R.id.tv_error).visibility)
    }

    @Test
    fun jackpotBidShowsInTheJackpotHistory() {
        login(100.0)
        val bet = tile("Jodi Digits", JodiDigitActivity::class.java, 202, "3")
        type(bet, R.id.et_single_digit, "38")
        type(bet, R.id.et_enter_point, "40")
        click(bet, R.id.tv_add)
        // A 100 balance less the 40 points on jodi 38 leaves 60.
        placed(bet, 60.0)
        val history = fromMyBids(StarlineBidHistoryActivity::class.java, "Jackpot Bid History", "jackpot")
        waitUntil { rows(history).adapter?.itemCount == 1 }
        rows(history).layout(0, 0, 1000, 5000)
        assertEquals("38", rows(history).getChildAt(0).findViewById<TextView>(R.id.tv_digit).text.toString())
    }

    @Test
    fun resultsByDate() {
        // No bet is placed here, so a zero balance is enough.
        login(0.0)
        val results = fromMyBids(GameResultActivity::class.java, "Game Result", "market")
        waitUntil { rows(results).adapter?.itemCount == 4 }
        // Lays the list out again on each call, so rows rebound after a date change are read
        // fresh.
        fun shown() = rows(results).run { layout(0, 0, 1000, 5000); (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.tv_result).text.toString() } }
        assertTrue(shown()[0], shown()[0] == "***-**-***")  // SUNRISE, not yet open
        assertTrue(shown()[2], Regex("\\d{3}-\\d\\d-\\d{3}").matches(shown()[2]))  // EVENING STAR, declared
        click(results, R.id.tvDate)
        // Yesterday is derived from today's calendar, so Calendar rolls across month ends: the 1st
        // of March becomes the last day of February.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(yesterday[Calendar.YEAR], yesterday[Calendar.MONTH], yesterday[Calendar.DAY_OF_MONTH])
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Results for the new date load asynchronously. The first row stops being masked once they
        // arrive, and then every market of that day must carry a declared result.
        waitUntil { shown()[0] != "***-**-***" }
        assertTrue(shown().all { Regex("\\d{3}-\\d\\d-\\d{3}").matches(it) })
    }

    @Test
    fun jackpotHistoryScreenByItsIntent() {
        launch()
        // The screen is opened without any extras, and it must still show its toolbar.
        val screen = screen(JeckpotHistoryActivity::class.java).setup().get()
        assertTrue(screen.findViewById<View>(R.id.ll_toolbar).isShown)
    }
}
