/*
 * Sends the typed mPIN with the device id, IP and MAC address through
 * VerifyMobileSendOtpViewModel.mPinLogin, and reacts to each state posted on mPinInfo.
 * handleLoginResult shows a progress dialog while loading and dismisses it on success or error. On
 * success it either starts the session or shows the server's msg, and a failed call shows its
 * error text instead. Both messages appear in a dialog whose OK button clears the field.
 */
package com.obvavik.ui.activities

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.obvavik.data.model.response.MpinLoginRes
import com.obvavik.databinding.ActivityMpinLoginBinding
import com.obvavik.databinding.DialogErrorBinding
import com.obvavik.ui.viewmodel.VerifyMobileSendOtpViewModel
import com.obvavik.utils.Common
import com.obvavik.utils.DataState
import com.obvavik.utils.Status
import com.obvavik.utils.Utils
import com.task.utils.observe
import com.task.utils.showSnackbar
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * A returning user's login: the 4-digit mPIN opens the stored session, and "Forgot mPIN" starts
 * the OTP login again with forgot_pin set.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MPinLoginActivity : Hilt_MPinLoginActivity() {
    private lateinit var binding: ActivityMpinLoginBinding
    private val verifyMobileSendOtpVM: VerifyMobileSendOtpViewModel by viewModels()
    private lateinit var preferenceDataStoreHelper: PreferenceDataStoreHelper
    /**
     * Set on LOADING and dismissed on SUCCESS or ERROR; null until the first request.
     */
    var loProgressDialog: Dialog? = null
    /**
     * The TYPE extra of the starting intent, null when absent; it is passed to startSession and
     * forwarded by Forgot mPIN.
     */
    var type: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMpinLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        type = intent.getStringExtra("TYPE")
        // Built before the observer is attached; handleLoginResult hands it to startSession after
        // a successful login.
        preferenceDataStoreHelper = PreferenceDataStoreHelper(this)
        observe(verifyMobileSendOtpVM.mPinInfo, ::handleLoginResult)

        binding.btnLogin.setOnClickListener {
            val mPin = binding.etMpin.text.toString().trim()
            // Only the trimmed length is checked here: " 1234 " trims to 4 characters and is sent,
            // while "123" gets the snackbar.
            if (mPin.length != 4) {
                binding.root.showSnackbar("mPin must be 4 number", 2000)
            } else {
                verifyMobileSendOtpVM.mPinLogin(
                    Utils.getDeviceId(this), mPin, Utils.getIp(this), Utils.getMacAddress(this)
                )
            }
        }
        binding.tvForgotMpin.setOnClickListener {
            val nextScreenIntent = Intent(this, LoginActivity::class.java)
            nextScreenIntent.putExtra("forgot_pin", true)
            // LoginActivity receives TYPE only when this screen got one; this activity is not
            // finished, so it stays below it on the back stack.
            type?.let { nextScreenIntent.putExtra("TYPE", it) }
            startActivity(nextScreenIntent)
        }
    }

    private fun handleLoginResult(result: DataState<MpinLoginRes>) {
        when (result.status) {
            Status.SUCCESS -> {
                Common.dismissProgressDialog(loProgressDialog)
                // SUCCESS only means the call returned; the body's error flag then decides between
                // opening the session and showing msg.
                if (!result.data!!.error) {
                    startSession(preferenceDataStoreHelper, result.data!!, type)
                } else {
                    showErrorDialog(result.data!!.msg)
                }
            }

            Status.LOADING -> loProgressDialog = Common.showProgressDialog(this)
            Status.ERROR -> {
                Common.dismissProgressDialog(loProgressDialog)
                showErrorDialog(result.message!!)
            }
        }
    }

    private fun showErrorDialog(msg: String) {
        val dialogBinding = DialogErrorBinding.inflate(layoutInflater)
        dialogBinding.tvMsg.text = msg
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        dialogBinding.btnOk.setOnClickListener {
            // The field is cleared before dismissing, so the next attempt starts from an empty
            // mPIN.
            binding.etMpin.text.clear()
            dialog.dismiss()
        }
    }
}
