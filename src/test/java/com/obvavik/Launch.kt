package com.obvavik

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obvavik.ui.activities.LoginActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The start command (mvn -B test -Dtest=Launch): the app from its launcher on a first run, with the
 * stand-in as its server; prints what each screen shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class Launch : AppTest() {

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.ifEmpty { view.hint ?: "" }.toString()).filter { it.isNotBlank() }
        else -> emptyList()
    }

    private fun show(title: String, root: View) = println("== $title: ${texts(root).joinToString(" | ")}")

    private fun show(activity: Activity) = show(activity.javaClass.simpleName, activity.window.decorView)

    @Test
    fun start() {
        println("stand-in server at ${server.url}")
        val splash = launch()
        show(splash)
        waitUntil { ShadowDialog.getLatestDialog() != null }
        show("notification permission dialog", ShadowDialog.getLatestDialog().window!!.decorView)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.skip_now).performClick()
        show(next(splash, LoginActivity::class.java))
    }
}
