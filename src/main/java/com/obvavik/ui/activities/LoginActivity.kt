/*
 * Collects a mobile number, asks VerifyMobileSendOtpViewModel to check it and send an OTP, and
 * opens OtpVerificationActivity when the reply has no error. onCreate inflates the layout and
 * starts the FCM token fetch. It then reads the "TYPE" and "forgot_pin" extras, subscribes
 * handleLoginResult to the view model, and wires the input field and button. Reaching ten
 * characters clicks the send button, so the request can go without a tap. The fetch callback and
 * the click handler share fcm_token, and handleLoginResult opens and closes the progress dialog as
 * states arrive.
 */
package com.obvavik.ui.activities

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.obvavik.data.model.response.VerifyMobileSendOtpRes
import com.obvavik.databinding.ActivityLoginBinding
import com.obvavik.ui.viewmodel.VerifyMobileSendOtpViewModel
import com.obvavik.utils.Common
import com.obvavik.utils.DataState
import com.obvavik.utils.Status
import com.obvavik.utils.Utils
import com.task.utils.observe
import com.task.utils.showSnackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlin.text.Regex
import kotlin.text.trim

@AndroidEntryPoint(AppCompatActivity::class)
class LoginActivity : Hilt_LoginActivity() {

    private lateinit var binding: ActivityLoginBinding
    /**
     * Set on LOADING and dismissed on SUCCESS or ERROR, so it only ever refers to the latest
     * dialog shown.
     */
    var loProgressDialog: Dialog? = null

    /**
     * Defaults to false when the extra is absent and is passed unchanged to the OTP screen.
     */
    private var forgot_pin: Boolean = false
    /**
     * May be null when no "TYPE" extra was given; it is forwarded as is.
     */
    private var type: String? = null

    private val verifyMobileSendOtpVM: VerifyMobileSendOtpViewModel by viewModels()

    // Stays empty until the FCM token has been fetched
    private var fcm_token : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getFcmToken()

        type = intent.getStringExtra("TYPE")

        // Every DataState posted on getUserInfo reaches handleLoginResult.
        observe(verifyMobileSendOtpVM.getUserInfo, ::handleLoginResult)

        intent?.let {
            forgot_pin = it.getBooleanExtra("forgot_pin", false)
        }

        binding.etMobile.requestFocus()
        showSoftKeyboard(binding.etMobile)

        binding.etMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The length filter below caps the field at ten characters, so pasting longer text
                // is cut to ten and still triggers this.
                if (p0?.length == 10) {
                    binding.btnSendOtp.performClick()
                }
            }

            override fun afterTextChanged(p0: Editable?) {}
        })

        binding.btnSendOtp.setOnClickListener {
            val mobileNumber = binding.etMobile.text.toString().trim()

            if (mobileNumber.length == 10) {
                // fcm_token is sent as it stands; it stays empty until the token arrives.
                if (isValidIndianPhoneNumber(mobileNumber)) {
                    verifyMobileSendOtpVM.checkMobile(
                        Utils.getDeviceId(this),
                        mobileNumber,
                        Utils.getDeviceName(),
                        fcm_token
                    )
                } else {
                    binding.root.showSnackbar("Please enter valid mobile number", 2000)
                }
                // tvError covers only a wrong length; a bad prefix shows the snackbar instead.
                binding.tvError.visibility = View.GONE
            } else {
                binding.tvError.visibility = View.VISIBLE
            }

        }

        // Text beyond ten characters is dropped, so the field length never exceeds ten.
        binding.etMobile.filters = arrayOf(InputFilter.LengthFilter(10))
    }

    private fun getFcmToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // A successful task with a null result leaves the token empty.
                fcm_token = task.result ?: ""
            } else {
                Log.e("FCM_TOKEN", "Error getting FCM token: ${task.exception}")
            }
        }
    }

    private fun isValidIndianPhoneNumber(phoneNumber: String): Boolean {
        // The number must be exactly ten digits starting with 6 to 9; for example "9876543210"
        // matches, while "5876543210" fails on its first digit.
        val regex = Regex("^[6789]\\d{9}$")
        return phoneNumber.matches(regex)
    }

    private fun handleLoginResult(result: DataState<VerifyMobileSendOtpRes>) {
        when (result.status) {
            Status.SUCCESS -> {
                Common.dismissProgressDialog(loProgressDialog)
                // An error flag of false means the OTP step can go ahead; true shows the server's
                // message instead.
                if (!result.data!!.error) {
                    // The number is read again from the field when the reply arrives, not taken
                    // from the request.
                    val mobileNumber = binding.etMobile.text.toString().trim()
                    Log.d("Mob", mobileNumber)
                    val nextScreenIntent = Intent(this, OtpVerificationActivity::class.java)
                    nextScreenIntent.putExtra("forgot_pin", forgot_pin)
                    nextScreenIntent.putExtra("mobileNumber", mobileNumber)
                    nextScreenIntent.putExtra("isUserExist", result.data!!.is_user_exist)
                    nextScreenIntent.putExtra("isLimitValid", result.data!!.isLimitExceeded)
                    nextScreenIntent.putExtra("TYPE", type)
                    startActivity(nextScreenIntent)
                } else {
                    binding.root.showSnackbar(result.data!!.msg, 2000)
                }
            }

            Status.LOADING -> {
                loProgressDialog = Common.showProgressDialog(this)
            }

            Status.ERROR -> {
                Common.dismissProgressDialog(loProgressDialog)
                binding.root.showSnackbar(result.message!!, 2000)
            }

            else -> {}
        }
    }

    private fun showSoftKeyboard(view: View) {
        // Posting with a 200 ms delay makes the keyboard request run after onCreate has returned
        // rather than during it.
        view.postDelayed({
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }, 200)
    }
}
