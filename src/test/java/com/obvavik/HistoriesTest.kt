/*
 * Robolectric tests open each history screen reachable from the funds page, for a user seeded by
 * paidAndWithdrew with a 2000 deposit, a saved bank and a 700 withdrawal. open goes through
 * openFromFunds and returns the screen's R.id.recyclerview. firstRow waits for a first child and
 * joins the texts of the given view ids with "|", so each row is checked with one string
 * comparison. PassbookFragment is reached through the nav controller rather than the bottom bar.
 * The last test starts two history activities directly from explicit intents.
 */
package com.obvavik

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.obvavik.stubs.StandInServer
import com.obvavik.ui.activities.BankDetailsActivity
import com.obvavik.ui.activities.DepositFundHistoryActivity
import com.obvavik.ui.activities.DepositHistoryActivity
import com.obvavik.ui.activities.FundRequestActivity
import com.obvavik.ui.activities.TransactionHistoryActivity
import com.obvavik.ui.activities.WithdrawFundHistoryActivity
import com.obvavik.ui.activities.WithdrawHistoryActivity
import com.obvavik.ui.fragment.PassbookFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoriesTest : AppTest() {
    /** A user who paid in ₹2000 and asked for ₹700 to be sent to the bank. */
    private val paidAndWithdrew: StandInServer.(String) -> Unit = {
        deposit(it, 2000)
        addBank(it, "RAVI KUMAR", "50100012345678", "STIN0000101")
        withdraw(it, 700)
    }

    /** The first row of [list] once it shows one, as "text of id1|text of id2…". */
    private fun firstRow(list: RecyclerView, vararg ids: Int): String {
        // Rows appear only after the list's data arrives and it lays out, and getChildAt(0) would
        // be null before that.
        waitUntil { list.childCount > 0 }
        // For example, the ids tv_amount and tv_camount on the passbook give "-₹700|₹1300".
        return ids.joinToString("|") { list.getChildAt(0).findViewById<TextView>(it).text.toString() }
    }

    /**
     * The RecyclerView is looked up on the activity that the funds button started.
     */
    private fun <T : Activity> open(mobile: String, button: Int, screen: Class<T>) =
        openFromFunds(mobile, button, screen, paidAndWithdrew).let { it.findViewById<RecyclerView>(R.id.recyclerview) }

    @Test
    fun bankHistoryListsTheSavedBanks() {
        val list = open("9876530001", R.id.ll_bank_details_history, BankDetailsActivity::class.java)
        // The single saved bank is listed with status "Current".
        assertEquals("STAND-IN BANK|50100012345678|Current", firstRow(list, R.id.tv_bank_name, R.id.tv_account_number, R.id.tv_status))
    }

    @Test
    fun transactionHistoryShowsThePassbookNewestFirst() {
        val list = open("9876530002", R.id.ll_transaction_history, TransactionHistoryActivity::class.java)
        // Newest first: the 700 withdrawal is row 0, with the running balance 2000 − 700 = 1300.
        // The list has two rows, the deposit and the withdrawal.
        assertEquals("-₹700|₹1300", firstRow(list, R.id.tv_amount, R.id.tv_camount))
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun passbookFragmentShowsThePassbook() {
        // The bottom bar's Passbook opens TransactionHistoryActivity; PassbookFragment is reached by the nav graph.
        val main = mainScreen("9876530003", setup = paidAndWithdrew).get()
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.navigate(R.id.passbookFragment)
        waitUntil { page(main) is PassbookFragment }
        val view = page(main)!!.requireView()
        assertEquals("-₹700|₹1300", firstRow(view.findViewById(R.id.recyclerview), R.id.tv_amount, R.id.tv_camount))
        // The fragment's balance label shows the same 1300 with one decimal.
        assertEquals("₹1300.0", view.findViewById<TextView>(R.id.tv_balance).text)
    }

    @Test
    fun withdrawHistoryListsTheRequest() {
        val list = open("9876530004", R.id.ll_withdraw_history, WithdrawFundHistoryActivity::class.java)
        // The withdrawal is still Pending and names the server's bank.
        assertEquals("₹700|Pending|STAND-IN BANK", firstRow(list, R.id.tv_amount, R.id.tv_status, R.id.tv_bank_name))
    }

    @Test
    fun depositHistoryListsThePayment() {
        val list = open("9876530005", R.id.ll_deposit_history, DepositFundHistoryActivity::class.java)
        assertEquals("₹2000|Success", firstRow(list, R.id.tv_amount, R.id.tv_status))
    }

    @Test
    fun fundRequestsListTheWithdrawal() {
        val list = open("9876530006", R.id.ll_fund_request, FundRequestActivity::class.java)
        assertEquals("₹700", firstRow(list, R.id.tv_amount))
        // Only the withdrawal is a fund request, so the deposit adds no row and the count is 1.
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun depositAndWithdrawHistoryScreensOpenByTheirIntents() {
        val app = ApplicationProvider.getApplicationContext<AppGlobal>()
        for (screen in listOf(DepositHistoryActivity::class.java, WithdrawHistoryActivity::class.java)) {
            val intent = Intent(app, screen)
            // A non-null resolution shows the activity is declared, so an explicit intent reaches
            // it.
            assertNotNull(app.packageManager.resolveActivity(intent, 0))
            // this.screen calls AppTest's screen method, which the loop variable of the same name
            // would otherwise hide.
            assertTrue(this.screen(screen, intent).setup().get().findViewById<View>(R.id.ll_pagination).isShown)
        }
    }
}
