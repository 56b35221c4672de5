/*
 * Base class for the app's activities. In onCreate it applies the saved language, then calls
 * initViewBinding and observeViewModel in that order. It also runs a five-minute inactivity timer
 * on the main thread. onCreate and onStart start the timer, every user interaction restarts it,
 * and onStop removes it. When the timer fires, Constants.isLogin is cleared and a non-cancelable
 * session-expired dialog sends the user to MPinLoginActivity. Classes named MPinLoginActivity or
 * SplashActivity are exempt from the timer. The class also offers progress dialog helpers to
 * subclasses.
 */
package com.obvavik.ui.activities

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.obvavik.Constants
import com.obvavik.R
import com.obvavik.databinding.DialogVpnPopupBinding
import com.obvavik.databinding.SessionTimeoutBinding
import com.obvavik.utils.AppPreference
import com.obvavik.utils.Common
import com.obvavik.utils.LocaleHelper

abstract class BaseActivity : AppCompatActivity() {
    var loProgressDialog: Dialog? = null
    private var runnable: Runnable? = null
    /**
     * 5 × 60 × 1000 = 300000 ms, which is five minutes.
     */
    private val inactivityDuration = (5 * 60 * 1000).toLong()
    /**
     * Bound to the main looper, so the timeout runnable runs on the UI thread and can show a
     * dialog.
     */
    private val handler = Handler(Looper.getMainLooper())


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stored LANGUAGE_CODE preference must be present; the !! assertion throws otherwise.
        val languageCode=AppPreference.getStringPreference(this, "LANGUAGE_CODE")!!
        LocaleHelper.onAttach(this,languageCode)
        // Binding comes first so observers and subclass onCreate code can use views.
        initViewBinding()
        observeViewModel()
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // The exemption compares simple class names, so it applies only to classes with exactly
        // these names.
        if (this::class.java.simpleName != "MPinLoginActivity" && this::class.java.simpleName != "SplashActivity") {
            startInactivityMonitor()
        }
    }

    /**
     * Re-posts the timer after onStop removed it. On first launch this replaces the callback
     * posted in onCreate, leaving one pending.
     */
    override fun onStart() {
        super.onStart()
        if (this::class.java.simpleName != "MPinLoginActivity" && this::class.java.simpleName != "SplashActivity") {
            restartInactivityMonitor()
        }
    }

    override fun onStop() {
        super.onStop()
        runnable?.let { handler.removeCallbacks(it) }
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        if (this::class.java.simpleName != "MPinLoginActivity" && this::class.java.simpleName != "SplashActivity") {
            restartInactivityMonitor()
        }
    }

    private fun restartInactivityMonitor() {
        // Removes the pending callback before posting a new one, so only one timeout is queued.
        // The !! relies on startInactivityMonitor having run in onCreate for the same non-exempt
        // classes.
        handler.removeCallbacks(runnable!!)
        startInactivityMonitor()
    }

    private fun startInactivityMonitor() {
        runnable = Runnable {
            if (this::class.java.simpleName != "MPinLoginActivity" && this::class.java.simpleName != "SplashActivity") {
                Constants.isLogin = false
                showAlertDialog()
            }
        }
        handler.postDelayed(runnable!!, inactivityDuration)
    }

    private fun showAlertDialog() {
        // The dialog is built only while the activity is not finishing.
        if (!isFinishing) {
            val builder = AlertDialog.Builder(this)
            val dialogSeassionTimeoutBinding = SessionTimeoutBinding.inflate(layoutInflater)

            builder.setCancelable(false)
            builder.setView(dialogSeassionTimeoutBinding.root)
            val dialog = builder.create()
            // A transparent window background lets the custom layout draw its own shape.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogSeassionTimeoutBinding.title.text = getString(R.string.session_expired)
            dialogSeassionTimeoutBinding.description.text =
                getString(R.string.please_login_again)
            dialogSeassionTimeoutBinding.btnOk.text = getString(R.string.login)
            // Hiding Stay leaves Login as the only way out of the non-cancelable dialog.
            dialogSeassionTimeoutBinding.btnStay.visibility = View.GONE
            // The check is repeated just before show, and isDestroyed is added, so the dialog only
            // appears on a live activity.
            if (!isFinishing && !isDestroyed) {
                dialog.show()
                dialog.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                dialogSeassionTimeoutBinding.btnOk.setOnClickListener {
                    dialog.dismiss()
                    val intent = Intent(this, MPinLoginActivity::class.java)
                    startActivity(intent)
                    // finishAffinity closes this activity and the ones below it in the task, so
                    // Back cannot return past the login screen.
                    finishAffinity()
                }
            }
        }
    }

    abstract fun observeViewModel()

    protected abstract fun initViewBinding()

    protected open fun showProgressBar() {
        this.loProgressDialog = Common.showProgressDialog(this)
    }

    protected open fun hideProgressBar() {
        // Dismissal is skipped while the activity is finishing.
        if(!isFinishing)
        {
            Common.dismissProgressDialog(loProgressDialog)
        }
    }


    /**
     * Non-cancelable dialog whose OK button closes this activity and the rest of the task.
     */
    private fun showVPNConnectedDialog() {
        val builder = AlertDialog.Builder(this)
        val dailogVpnPopupBinding = DialogVpnPopupBinding.inflate(layoutInflater)
        builder.setView(dailogVpnPopupBinding.root)
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        dailogVpnPopupBinding.btnOk.setOnClickListener {
            dialog.dismiss()
            finishAffinity()
        }
    }
}
