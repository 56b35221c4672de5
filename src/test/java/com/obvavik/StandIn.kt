package com.obvavik

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.provider.FirebaseInitProvider
import com.obvavik.stubs.StandInServer
import io.socket.client.IO
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import com.obvavik.ui.activities.SplashActivity

/** The stand-in server every test and the start command talk to, and the waits they share. */
object StandIn {
    /** The threads of the chat's sockets, which stay open from test to test. */
    val socketThreads = ThreadGroup("sockets")

    val server: StandInServer by lazy {
        // Retrofit and OkHttp take the Android platform (callbacks on the main thread) on the
        // device's VM only; under Robolectric the JVM is told it is one.
        System.setProperty("java.vm.name", "Dalvik")
        // socket.io's own default client, its calls run in threads of their own
        OkHttpClient.Builder().dispatcher(Dispatcher(Executors.newCachedThreadPool { Thread(socketThreads, it).apply { isDaemon = true } }))
            .build().let { IO.setDefaultOkHttpCallFactory(it); IO.setDefaultOkHttpWebSocketFactory(it) }
        StandInServer().also {
            it.start()
            System.setProperty("obvavik.config.url", it.url)
            System.setProperty("obvavik.ifsc.url", it.url + "ifsc/")
        }
    }
}

/** Runs the main looper, as the device does while the server answers, until [done] holds. */
fun waitUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 15_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** Runs [block] on an IO thread, as the app's own DataStore calls run, while the main looper turns. */
fun <T> io(block: suspend () -> T): T {
    val result = CoroutineScope(Dispatchers.IO).async { block() }
    waitUntil { result.isCompleted }
    return runBlocking { result.await() }
}

/** A test of the app on a device: the stand-in is up and the device is as the app finds it. */
abstract class AppTest {
    val server = StandIn.server
    /** The screens this test opened. */
    val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun deviceReady() {
        // Robolectric installs no manifest providers; the device would start Firebase's.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.obvavik.firebaseinitprovider")
        // WorkManager outlives a test's application in this JVM: start it anew, as a new process would.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(ApplicationProvider.getApplicationContext(), Configuration.Builder().build())
        // The device's id is there from boot to shutdown, also while Robolectric resets settings
        // between tests and a screen's late reply still reads it.
        @Suppress("UNCHECKED_CAST")
        (ShadowSettings.ShadowSecure::class.java.getDeclaredField("SECURE_DEFAULTS").apply { isAccessible = true }
            .get(null) as MutableMap<String, java.util.Optional<String>>)[Settings.Secure.ANDROID_ID] = java.util.Optional.of("5a1e0c2d9b7f4e31")
        Settings.Secure.putString(
            ApplicationProvider.getApplicationContext<AppGlobal>().contentResolver,
            Settings.Secure.ANDROID_ID, "5a1e0c2d9b7f4e31"
        )
    }

    /** The user leaves: the app's calls are answered, its screens close, and nothing of theirs is left for the next test. */
    @After
    fun nothingLeftBehind() {
        settle()
        screens.asReversed().forEach { it.close() }
        settle()
    }
}

/**
 * Turns the main looper until none of the app's HTTP calls is under way (OkHttp names a call's thread after
 * it while it runs; the chat's sockets aside) and nothing is due on the looper.
 */
fun settle() = waitUntil {
    Thread.getAllStackTraces().keys.none { it.name.startsWith("OkHttp http") && it.threadGroup != StandIn.socketThreads } &&
        shadowOf(Looper.getMainLooper()).isIdle
}

/** Opens [screen] as the system would; it closes as the test ends. */
fun <T : Activity> AppTest.screen(screen: Class<T>, intent: Intent? = null): ActivityController<T> =
    Robolectric.buildActivity(screen, intent).also { screens += it }

/** Waits for [from] to start its next screen, and opens that screen as the system would. */
fun <T : Activity> AppTest.next(from: Activity, screen: Class<T>): T {
    var intent: Intent? = null
    waitUntil { intent = shadowOf(from).nextStartedActivity; intent != null }
    org.junit.Assert.assertEquals(screen.name, intent!!.component!!.className)
    return this.screen(screen, intent).setup().get()
}

/** Launches the app from its launcher screen, SplashActivity. */
fun AppTest.launch(): SplashActivity = screen(SplashActivity::class.java).setup().get()

/** The text of the snackbar [activity] shows, once it shows one. */
fun snackbar(activity: Activity): String {
    val id = com.google.android.material.R.id.snackbar_text
    waitUntil { activity.findViewById<android.widget.TextView>(id) != null }
    return activity.findViewById<android.widget.TextView>(id).text.toString()
}

/** A first start: the user skips the notification question and gets the login screen. */
fun AppTest.firstRun(): com.obvavik.ui.activities.LoginActivity {
    val splash = launch()
    waitUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog() != null }
    org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.skip_now).performClick()
    return next(splash, com.obvavik.ui.activities.LoginActivity::class.java)
}

/** A returning user (registered, made with [setup], mobile stored, notifications allowed) logs in with the mPIN. */
fun AppTest.signIn(mobile: String, setup: StandInServer.(String) -> Unit = {}): com.obvavik.ui.activities.MPinLoginActivity {
    server.addUser(mobile, "Ravi Kumar", "4321")
    server.setup(mobile)
    val prefs = com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreHelper(ApplicationProvider.getApplicationContext())
    io {
        prefs.putPreference(com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants.MOBILE_NUMBER, mobile)
        prefs.putPreference(com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants.IS_FIRST_TIME, false)
    }
    shadowOf(ApplicationProvider.getApplicationContext<AppGlobal>()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
    val screen = next(launch(), com.obvavik.ui.activities.MPinLoginActivity::class.java)
    screen.findViewById<android.widget.TextView>(R.id.et_mpin).text = "4321"
    screen.findViewById<android.view.View>(R.id.btn_login).performClick()
    waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
    return screen
}
