/*
 * Covers the paths the splash takes at start. On a first run the notification question is either
 * skipped or answered by a request that is then denied, and both lead to login. A returning user
 * with the permission granted goes to the mPIN login. A blocked user gets a dialog whose OK
 * finishes the splash and starts nothing. The server is shared across tests, so reset() clears the
 * block after each one.
 */
package com.obvavik

import android.Manifest
import android.content.pm.PackageManager
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreHelper
import com.obvavik.ui.activities.LoginActivity
import com.obvavik.ui.activities.MPinLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest : AppTest() {

    /**
     * Clears the block so later tests' splashes go on.
     */
    @After
    fun reset() {
        server.settings.isBlocked = false
    }


    @Test
    fun firstRunSkipsNotificationsAndReachesLogin() {
        val splash = launch()
        // The notification question shows only when the permission is not yet granted.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.skip_now) != null }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.skip_now).performClick()
        next(splash, LoginActivity::class.java)
    }

    @Test
    fun firstRunAllowsNotificationsThenDeniesTheRequestAndReachesLogin() {
        val splash = launch()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.btn_ok) != null }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_ok).performClick()
        // Robolectric records the permission request as a started activity with this action.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).nextStartedActivity.action)
        val request = shadowOf(splash).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // The denial is delivered by hand, as the system's answer would be.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        next(splash, LoginActivity::class.java)
    }

    @Test
    fun returningUserReachesMPinLogin() {
        // Granted so the splash skips the notification question.
        shadowOf(ApplicationProvider.getApplicationContext<AppGlobal>())
            .grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The DataStore write runs on an IO thread while the main looper turns.
        io {
            PreferenceDataStoreHelper(ApplicationProvider.getApplicationContext())
                .putPreference(PreferenceDataStoreConstants.IS_FIRST_TIME, false)
        }
        next(launch(), MPinLoginActivity::class.java)
    }

    @Test
    fun blockedUserSeesTheBlockedDialogAndGoesNowhere() {
        server.settings.isBlocked = true
        shadowOf(ApplicationProvider.getApplicationContext<AppGlobal>())
            .grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val splash = launch()
        // The blocked dialog appears once the server has answered.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<android.view.View>(R.id.btn_ok) != null }
        // the blocked dialog, not the error dialog (which carries tv_msg)
        assertNull(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_msg))
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_ok).performClick()
        // OK starts no screen.
        assertNull(shadowOf(splash).nextStartedActivity)
        assert(splash.isFinishing)
    }
}
