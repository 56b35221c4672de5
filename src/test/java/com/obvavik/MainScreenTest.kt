/*
 * Helpers and tests for MainActivity as a user reaches it after the mPIN login. mainScreen signs
 * in, reuses the intent that login started, optionally gives it an action, and builds MainActivity
 * from it. page returns the nav host's current fragment, home waits until the HomeFragment's first
 * tab lists rows, and matka and rows reach a tab's MatkaFragment and its list. Tests cover home
 * content, pull to refresh, the bottom bar, routing by intent action, badge counts from local
 * broadcasts, logout, the info dialog, the wallet, share and the theme switch. Tests that change
 * shared settings restore them in finally.
 */
package com.obvavik

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.obvavik.stubs.StandInServer
import com.obvavik.ui.activities.MPinLoginActivity
import com.obvavik.ui.activities.MainActivity
import com.obvavik.ui.activities.NotificationActivity
import com.obvavik.ui.activities.StarlineGamesActivity
import com.obvavik.ui.activities.TransactionHistoryActivity
import com.obvavik.ui.fragment.FundsFragment
import com.obvavik.ui.fragment.HomeFragment
import com.obvavik.ui.fragment.MatkaFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** MainActivity as the user reaches it: after the mPIN login, opened by the login's intent (+ [action]). */
fun AppTest.mainScreen(mobile: String, action: String? = null, setup: StandInServer.(String) -> Unit = {}): ActivityController<MainActivity> {
    // Sets Constants.CHAT_BACK to "home" before MainActivity is built.
    Constants.CHAT_BACK = "home"
    // Reusing the started intent gives MainActivity the extras login passes. setAction returns the
    // same intent, and a null action leaves it without one.
    val intent = shadowOf(signIn(mobile, setup)).nextStartedActivity.setAction(action)
    return screen(MainActivity::class.java, intent).setup()
}

fun AppTest.main(mobile: String, action: String? = null): MainActivity = mainScreen(mobile, action).get()

/**
 * The primary navigation fragment of the nav host's child manager is the current destination; it
 * can be null while navigation is under way.
 */
fun page(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
    .childFragmentManager.primaryNavigationFragment

/** The home page, once its first tab lists games. */
fun home(main: MainActivity): HomeFragment {
    // The safe cast turns another page into null, so the condition stays false instead of
    // throwing.
    waitUntil { (page(main) as? HomeFragment)?.let { rows(it, 0).childCount > 0 } == true }
    return page(main) as HomeFragment
}

/**
 * tab indexes the MatkaFragments in the child manager's list order; an index past the last one
 * throws.
 */
fun matka(home: HomeFragment, tab: Int) = home.childFragmentManager.fragments.filterIsInstance<MatkaFragment>()[tab]

fun rows(home: HomeFragment, tab: Int): RecyclerView = matka(home, tab).binding.recyclerview

@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class MainScreenTest : AppTest() {

    @Test
    fun homeShowsGamesBannersAndContacts() {
        val home = home(main("9876500701"))
        assertEquals("SUNRISE", rows(home, 0).getChildAt(0).findViewById<TextView>(R.id.tv_game_name).text.toString())
        waitUntil { home.binding.homeSlider.adapter != null && home.binding.tvWhatsapp.text.isNotEmpty() }
        // With banners active, the slider holds three banners and the tab layout has three tabs.
        assertEquals(3, home.binding.homeSlider.adapter!!.count)
        assertEquals(3, home.binding.tabLayout.tabCount)
    }

    @Test
    fun homeShowsTheNewsWhenNoBannerIsActive() {
        // The banner switch lives on the server's settings, so it is set back in finally even when
        // an assertion fails.
        server.settings.bannersActive = false
        try {
            val home = home(main("9876500721"))
            waitUntil { home.binding.news.visibility == View.VISIBLE }
            assertEquals("Welcome! New markets open every day.", home.binding.news.text.toString())
        } finally {
            server.settings.bannersActive = true
        }
    }

    @Test
    fun pullToRefreshShowsTheNewBalance() {
        val main = main("9876500702")
        val home = home(main)
        // The deposit is made after home has loaded, so the new balance can only come from the
        // refresh.
        server.deposit("9876500702", 500)
        val matka = matka(home, 0)
        // the pull gesture ends in the layout's listener
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(matka.binding.swiperefresh) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // 500 deposited shows as "₹500.0" in the home balance.
        waitUntil { home.binding.tvBalance.text == "₹500.0" }
    }

    @Test
    fun anOpenGameOpensItsGames() {
        val main = main("9876500703")
        rows(home(main), 0).getChildAt(0).performClick()
        val games = next(main, StarlineGamesActivity::class.java)
        // Tapping the first row passes the game's name, "SUNRISE", as the gameName extra.
        assertEquals("SUNRISE", games.intent.getStringExtra("gameName"))
    }

    @Test
    fun theBottomBarOpensFundsAndThePassbook() {
        val main = main("9876500704")
        main.findViewById<View>(R.id.fundsFragment).performClick()
        waitUntil { page(main) is FundsFragment }
        main.findViewById<View>(R.id.passbookFragment).performClick()
        // Passbook in the bottom bar starts TransactionHistoryActivity instead of switching pages.
        next(main, TransactionHistoryActivity::class.java)
    }

    @Test
    fun routesByIntentOpenTheirScreens() {
        // The action "notification" makes MainActivity start NotificationActivity, while "wallet"
        // selects FundsFragment.
        next(main("9876500705", "notification"), NotificationActivity::class.java)
        val wallet = main("9876500707", "wallet")
        waitUntil { page(wallet) is FundsFragment }
    }

    @Test
    fun aChatMessageShowsTheUnreadBadge() {
        val main = main("9876500706")
        home(main)
        // A local broadcast with type "chat-message" sets MainActivity's unread count to "1".
        LocalBroadcastManager.getInstance(main).sendBroadcast(Intent("com.example.ACTION_MESSAGE_RECEIVED").putExtra("type", "chat-message"))
        waitUntil { main.binding.tvCount.visibility == View.VISIBLE }
        assertEquals("1", main.binding.tvCount.text.toString())
    }

    @Test
    fun theNotificationBadgeCountsOnceAfterAnotherTabAndBackHome() {
        val main = main("9876500730")
        home(main)
        main.findViewById<View>(R.id.fundsFragment).performClick()
        waitUntil { page(main) is FundsFragment }
        main.onBackPressed()                // back to Home, whose view is built anew
        val home = home(main)
        settle()
        // A "notification" broadcast after Home's view is rebuilt must raise Home's own badge to
        // "1", counting the message once.
        LocalBroadcastManager.getInstance(main).sendBroadcast(Intent("com.example.ACTION_MESSAGE_RECEIVED").putExtra("type", "notification"))
        waitUntil { home.binding.tvCount.visibility == View.VISIBLE }
        assertEquals("1", home.binding.tvCount.text.toString())
    }

    @Test
    fun logoutReturnsToTheMpinLogin() {
        val main = main("9876500707")
        main.binding.llLogout.performClick()
        // Logout asks for confirmation; its OK starts MPinLoginActivity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        next(main, MPinLoginActivity::class.java)
    }

    @Test
    fun theInfoDialogShowsTheGame() {
        rows(home(main("9876500708")), 0).getChildAt(0).findViewById<View>(R.id.info).performClick()
        // The info icon on a row opens a dialog naming that row's game.
        assertEquals("SUNRISE", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.providerName).text.toString())
    }

    @Test
    fun theWalletOpensAddFund() {
        val main = main("9876500709")
        home(main).binding.tvWallet.performClick()
        next(main, com.obvavik.ui.activities.AddFundActivity::class.java)
    }

    @Test
    fun shareOffersTheAppLink() {
        val main = main("9876500710")
        main.binding.llShare.performClick()
        // Share starts an ACTION_CHOOSER.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).nextStartedActivity.action)
    }

    @Test
    fun theDarkThemeIsKept() {
        val main = main("9876500711")
        // Checking the switch sets night mode to YES and stores THEME_DARK true. The default night
        // mode is static in AppCompatDelegate, so finally resets it for later tests.
        main.binding.themeSwitch.isChecked = true
        try {
            assertEquals(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES, androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode())
            assertEquals(true, AppGlobal.sharedPref.getBoolean("THEME_DARK", false))
        } finally {
            androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO)
        }
    }
}
