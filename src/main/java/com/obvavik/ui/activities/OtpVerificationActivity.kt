/*
 * Checks a one-time password sent to a mobile number and then sends the user on to the next
 * screen. The number and the flow flags come from the launching intent. The code can arrive from
 * the typed view, from the verify button, or from a local broadcast, and each route calls
 * verifyOtp on the view model. Two observed view-model streams drive the rest: verification
 * results choose the next activity, and resend results restart a 30-second countdown that locks
 * the resend link. The broadcast receiver and the timer are both released in onDestroy.
 */
package com.obvavik.ui.activities

import androidx.appcompat.app.AppCompatActivity

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.obvavik.R
import com.obvavik.data.model.response.VerifyMobileSendOtpRes
import com.obvavik.data.model.response.VerifyOtpRes
import com.obvavik.databinding.ActivityOtpVerificationBinding
import com.obvavik.ui.viewmodel.VerifyMobileSendOtpViewModel
import com.obvavik.utils.Common
import com.obvavik.utils.DataState
import com.obvavik.utils.Status
import com.obvavik.utils.Utils
import com.task.utils.observe
import com.task.utils.showSnackbar
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt injects through the Hilt_ base class, which extends the AppCompatActivity named in the
 * annotation; this is what lets viewModels below supply a Hilt-built view model.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class OtpVerificationActivity : Hilt_OtpVerificationActivity() {
    private lateinit var binding: ActivityOtpVerificationBinding
    /**
     * Set only in onCreate from the intent; the !! there throws if the launching intent carries no
     * mobileNumber extra.
     */
    lateinit var mobileNumber: String
    var isUserExist = false
    /**
     * Filled from the extra keyed isLimitValid and used only to show the limit snackbar when the
     * screen opens.
     */
    var isLimitExceeded = false
    var type: String? = null
    var loProgressDialog: Dialog? = null
    lateinit var preferenceDataStoreHelper: PreferenceDataStoreHelper
    lateinit var fcmToken: String
    /**
     * Together with changePin, this picks the destination after a successful verify; forgot_pin is
     * checked first, so it wins when both are true.
     */
    private var forgot_pin = false
    var changePin = false
     lateinit var otpReceiver: BroadcastReceiver

    // Timer variables
    private var timeLeftMillis: Long = 30000 // Set the initial time to 30 seconds
    private val countDownInterval: Long = 1000 // Countdown interval of 1 second

    /**
     * Holds only the most recent timer, which onDestroy cancels.
     */
    private var countDownTimer: CountDownTimer? = null
    private val verifyMobileSendOtpVM by viewModels<VerifyMobileSendOtpViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpVerificationBinding.inflate(layoutInflater) // Inflate binding
        setContentView(binding.root)
        preferenceDataStoreHelper = PreferenceDataStoreHelper(this)
        // Results of verifyOtp arrive at handleLoginResult, and results of checkMobile, used here
        // as the resend request, arrive at handleResendOtp.
        observe(this, verifyMobileSendOtpVM.verifyOtpReqInfo, ::handleLoginResult)
        observe(this, verifyMobileSendOtpVM.getUserInfo, ::handleResendOtp)
        // Boolean flags default to false when their extras are absent, and type stays null.
        if (intent != null) {
            forgot_pin = intent.getBooleanExtra("forgot_pin", false)
            changePin = intent.getBooleanExtra("changePin", false)
            mobileNumber = (intent.getStringExtra("mobileNumber")!!)
            isUserExist = intent.getBooleanExtra("isUserExist", false)
            isLimitExceeded = intent.getBooleanExtra("isLimitValid", false)
            type = intent.getStringExtra("TYPE")
        }
        if (isLimitExceeded)
            showSnackbar(binding.root, "Maximum OTP Limit Reached, Contact Support", 2000)
        binding.otpView.requestFocus()
        // The code from the completion listener goes straight to verification with no length
        // check, unlike the button path below.
        binding.otpView.setOtpCompletionListener { otp ->
            verifyMobileSendOtpVM.verifyOtp(
                Utils.getDeviceId(this),
                mobileNumber, otp
            )
        }
        binding.btnVerifyOtp.setOnClickListener {
            val enteredOtp = binding.otpView.text.toString().trim()
            // Only exactly four characters pass after trimming: "1234" is sent, while "123" shows
            // the snackbar instead.
            if (enteredOtp.length == 4) {
                verifyMobileSendOtpVM.verifyOtp(
                    Utils.getDeviceId(this),
                    mobileNumber, enteredOtp
                )
            } else
                showSnackbar(binding.root, "Please enter valid otp", 2000)
        }

        // Shows "00:30" before the first tick arrives, because 30000 / 1000 = 30 gives 0 minutes
        // and 30 seconds.
        updateTimerText()
        startCountdown()

        binding.tvResendOtp.isEnabled = false // Initially disable the button
        binding.tvResendOtp.setTextColor(getColor(R.color.grey))
        binding.tvResendOtp.setOnClickListener {
            // A coroutine reads the stored token before checkMobile is called with it, so the
            // request never goes out ahead of the read.
            lifecycleScope.launch {
                val token =
                    preferenceDataStoreHelper.getFirstPreference(PreferenceDataStoreConstants.TOKEN, "")
                fcmToken = token.toString()
                // Resend only once the stored token has been read
                verifyMobileSendOtpVM.checkMobile(
                    Utils.getDeviceId(this@OtpVerificationActivity), mobileNumber,
                    Utils.getDeviceName(), fcmToken
                )
            }
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // Copies the "otp" extra of any in-process "otp_received" broadcast into the OTP view.
        otpReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val otp = intent.getStringExtra("otp")
                // Set the OTP to the OtpView
                binding.otpView.setText(otp)
            }
        }
        // LocalBroadcastManager delivers only within this app's process, and this registration is
        // paired with the unregister call in onDestroy.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(otpReceiver, IntentFilter("otp_received"))

    }

    /**
     * Counts down from whatever timeLeftMillis currently holds; each tick stores the remaining
     * time and redraws it. onFinish re-enables the resend link in the primary colour and hides the
     * time label.
     */
    private fun startCountdown() {
        countDownTimer = object : CountDownTimer(timeLeftMillis, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                timeLeftMillis = millisUntilFinished
                updateTimerText()
            }

            override fun onFinish() {
                updateTimerText()
                binding.tvResendOtp.isEnabled = true // Enable the button
                binding.tvResendOtpTime.visibility = View.GONE
                binding.tvResendOtp.setTextColor(getColor(R.color.primary))
            }
        }.start()
        // These run right after start(), so the link is greyed and disabled for the whole
        // countdown.
        binding.tvResendOtp.isEnabled = false // Disable the button when the timer starts
        binding.tvResendOtpTime.visibility = View.VISIBLE
        binding.tvResendOtp.setTextColor(getColor(R.color.grey))
    }

    private fun updateTimerText() {
        // Whole seconds are split into minutes and seconds, so 65000 ms becomes 1 and 5 and is
        // shown as "01:05".
        val minutes = (timeLeftMillis / 1000) / 60
        val seconds = (timeLeftMillis / 1000) % 60
        val timeLeftFormatted = String.format("%02d:%02d", minutes, seconds)
        binding.tvResendOtpTime.text = timeLeftFormatted
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel() // Cancel the timer when the activity is destroyed

        LocalBroadcastManager.getInstance(this).unregisterReceiver(otpReceiver)
    }

    override fun onResume() {
        super.onResume()
    }

    private fun handleLoginResult(result: DataState<VerifyOtpRes>) {
        when (result.status) {
            Status.LOADING -> {
                // The dialog reference is kept so that SUCCESS or ERROR can dismiss it.
                loProgressDialog = Common.showProgressDialog(this@OtpVerificationActivity)
            }
            Status.SUCCESS -> {
                Common.dismissProgressDialog(loProgressDialog)
                // The !! throws if a SUCCESS result arrives without data; an error flag of false
                // means the code was accepted.
                if (!result.data!!.error) {
                    if(forgot_pin) {
                        val intent = Intent(this, MpinRegistrationActivity::class.java)
                        intent.putExtra("token", result.data?.token)
                        intent.putExtra("TYPE", type)
                        startActivity(intent)
                        finish()
                    }
                    else if (changePin) {
                        val intent = Intent(this, GeneratePinActivity::class.java)
                        startActivity(intent)
                        finish()
                    } else {
                        // Only the values "Login" and "Registration" navigate; any other forward
                        // value leaves the user on this screen with just the message.
                        if (result.data?.forward == "Login") {
                            val intent = Intent(this, MpinRegistrationActivity::class.java)
                            intent.putExtra("token", result.data?.token)
                            intent.putExtra("TYPE", type)
                            startActivity(intent)
                            finish()
                        } else if (result.data?.forward == "Registration") {
                            val intent = Intent(this, PersonalDetailsActivity::class.java)
                            intent.putExtra("token", result.data?.token)
                            intent.putExtra("TYPE", type)
                            startActivity(intent)
                            finish()
                        }
                    }
                    // Runs after finish() as well, because finish() only schedules closing and the
                    // activity is still present at this point.
                    showSnackbar(binding.root, result.data!!.msg, 2000)
                } else
                    showSnackbar(binding.root, result.data!!.msg, 2000)
            }

            Status.ERROR -> {
                Common.dismissProgressDialog(loProgressDialog)
                // The !! throws if an ERROR result carries no message.
                showSnackbar(binding.root, result.message!!, 2000)
            }

            else -> {
            }
        }
    }

    /**
     * When the response has error set to true, the only visible effect is that the dialog is
     * dismissed, because no message is shown in that case.
     */
    private fun handleResendOtp(result: DataState<VerifyMobileSendOtpRes>) {
        when (result.status) {
            Status.LOADING -> {
                loProgressDialog = Common.showProgressDialog(this@OtpVerificationActivity)
            }
            Status.SUCCESS -> {
                Common.dismissProgressDialog(loProgressDialog)
                if (!result.data!!.error) {
                    // The last tick leaves timeLeftMillis near zero; without this reset the new
                    // timer would end almost at once.
                    timeLeftMillis = 30000 // Reset time to 30 seconds
                    startCountdown() // Start the countdown again
                    binding.tvResendOtp.isEnabled = false // Disable the button again
                    binding.tvResendOtp.setTextColor(getColor(R.color.grey))
                    showSnackbar(binding.root, "" + result.data?.msg, 2000)
                }
            }

            Status.ERROR -> {
                Common.dismissProgressDialog(loProgressDialog)
                showSnackbar(binding.root, result.message!!, 2000)
            }

            else -> {
            }
        }
    }
}
