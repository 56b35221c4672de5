/*
 * Robolectric tests of the mPIN login for a returning user. loginWith registers the user on the
 * server with mPIN "4321" and stores the mobile number with IS_FIRST_TIME false. It then grants
 * notification permission, launches the app through to MPinLoginActivity, types the given mPIN and
 * taps login. The success test goes through signIn and checks the started activity and the stored
 * token and username. The failure test expects a dialog with the server's message and no started
 * activity.
 */
package com.obvavik

import android.Manifest
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreHelper
import com.obvavik.ui.activities.MPinLoginActivity
import com.obvavik.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MPinLoginActivityTest : AppTest() {
    private val prefs = PreferenceDataStoreHelper(ApplicationProvider.getApplicationContext())

    private fun loginWith(mobile: String, mpin: String): MPinLoginActivity {
        // The server always holds "4321" for this user, so any other mpin argument, such as
        // "1111", is wrong.
        server.addUser(mobile, "Ravi Kumar", "4321")
        io {
            prefs.putPreference(PreferenceDataStoreConstants.MOBILE_NUMBER, mobile)
            prefs.putPreference(PreferenceDataStoreConstants.IS_FIRST_TIME, false)
        }
        shadowOf(ApplicationProvider.getApplicationContext<AppGlobal>())
            .grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val screen = next(launch(), MPinLoginActivity::class.java)
        screen.findViewById<TextView>(R.id.et_mpin).text = mpin
        screen.findViewById<TextView>(R.id.btn_login).performClick()
        return screen
    }

    @Test
    fun rightMpinStoresTheSessionAndOpensMain() {
        val screen = signIn("9876500011")
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        io {
            // A successful login stores a non-empty token and the username from the server record.
            assertTrue(prefs.getFirstPreference(PreferenceDataStoreConstants.TOKEN, "").isNotEmpty())
            assertEquals("Ravi Kumar", prefs.getFirstPreference(PreferenceDataStoreConstants.USERNAME, ""))
        }
    }

    @Test
    fun wrongMpinShowsTheServersMessage() {
        val screen = loginWith("9876500012", "1111")
        // The server's reply arrives asynchronously, so the test polls until the newest dialog
        // holds tv_msg.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_msg) != null }
        assertEquals("Invalid mPIN", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_msg).text.toString())
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
