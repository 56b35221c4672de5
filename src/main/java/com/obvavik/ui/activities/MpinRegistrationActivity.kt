/*
 * Collects a four-digit mPIN twice, checks that both entries match, and sends the PIN with device
 * details and the Firebase messaging token to set it. The view model gives two observed results.
 * setMpinInfo feeds handleLoginResult, which on success logs in at once with the same PIN. The
 * result of that login arrives through mPinInfo in handleLoginResultFirstTime, which passes it to
 * startSession. Typing a fourth digit moves focus to the confirm field, and a fourth confirm digit
 * submits. Eye icons at the right of each field toggle masking, and flags shared between the touch
 * handlers and the text watchers skip the auto-advance once per toggle.
 */
package com.obvavik.ui.activities

import androidx.appcompat.app.AppCompatActivity

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.firebase.messaging.FirebaseMessaging
import com.obvavik.Constants
import com.obvavik.R
import com.obvavik.data.model.response.MpinLoginRes
import com.obvavik.data.model.response.SetMpinRes
import com.obvavik.databinding.ActivityMpinRegistrationBinding
import com.obvavik.databinding.DialogVpnPopupBinding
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

@AndroidEntryPoint(AppCompatActivity::class)
class MpinRegistrationActivity : Hilt_MpinRegistrationActivity() {
    private lateinit var binding: ActivityMpinRegistrationBinding
    private val verifyMobileSendOtpVM: VerifyMobileSendOtpViewModel by viewModels()
    /**
     * Whether the first field currently shows its digits; false means masked.
     * togglePasswordMPINVisibility flips it.
     */
    private var isPasswordVisible: Boolean = false
    /**
     * The same visibility state for the confirm field, flipped only by
     * togglePasswordConfirmMPINVisibility.
     */
    private var isPasswordConfirmVisible: Boolean = false

    /**
     * Both result handlers share this dialog. It is replaced on every LOADING state and dismissed
     * on SUCCESS or ERROR.
     */
    var loProgressDialog: Dialog? = null
    /**
     * Read from the required "token" extra in onCreate and passed to setMpin; the !! there throws
     * if the extra is absent.
     */
    lateinit var token: String
    /**
     * Optional "TYPE" extra, forwarded unchanged to startSession and from there to MainActivity.
     */
    var type: String? = null
    lateinit var preferenceDataStoreHelper: PreferenceDataStoreHelper
    /**
     * Keeps its initial value until the asynchronous token task succeeds. setMpin sends whatever
     * value it holds when Next is clicked.
     */
    var fcmToken: String = ""

    /**
     * Set by the eye-icon toggle and cleared by the next onTextChanged of etMpin, which then
     * returns without moving focus.
     */
    var isClickEyeIcon: Boolean = false
    var isConfirmClickEyeIcon: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMpinRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registration order does not matter: each LiveData drives its own handler, and the second
        // one fires only after handleLoginResult calls mPinLogin.
        observe(verifyMobileSendOtpVM.setMpinInfo, ::handleLoginResult)
        observe(verifyMobileSendOtpVM.mPinInfo, ::handleLoginResultFirstTime)
        intent?.let {
            token = it.getStringExtra("token")!!
            type = intent.getStringExtra("TYPE")
        }

        preferenceDataStoreHelper = PreferenceDataStoreHelper(this@MpinRegistrationActivity)
        // The listener runs later on completion, so fcmToken is not yet filled when onCreate
        // returns.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                fcmToken = task.result
                Log.d("FCM_TOKEN", "FCM token received")
            } else {
                Log.e("FCM_TOKEN", "Error getting FCM token: ${task.exception}")
            }
        }

        // Request focus on the first EditText initially
        binding.etMpin.requestFocus()

        binding.btnNext.setOnClickListener {
            val mPin = binding.etMpin.text.toString().trim() // Trim spaces
            val confirmMpin = binding.etConfirmMpin.text.toString().trim()

            // Checks run in order and only the first failure is shown. For example, mPin "12"
            // gives the length message, and "1234" with confirm "1243" gives the mismatch message.
            // The confirm length needs no own check, because equality with a four-digit mPin
            // implies it.
            if (mPin.isEmpty()) {
                binding.root.showSnackbar("Please enter mPin", 2000)
            }else if (mPin.length != 4) {
                binding.root.showSnackbar("mPin must be 4 number", 2000)
            }
            else if (confirmMpin.isEmpty()) {
                binding.root.showSnackbar("Please enter Confirm mPin", 2000)
            } else if (confirmMpin != mPin) {
                binding.root.showSnackbar("pin mismatch", 2000)
            } else {
                // Reached only when both trimmed entries are equal and four characters long, so
                // mpin is the validated PIN.
                verifyMobileSendOtpVM.setMpin(
                    deviceId = Utils.getDeviceId(this@MpinRegistrationActivity),
                    mpin = mPin, // Use the trimmed mPin
                    device_name = Utils.getDeviceName(),
                    token = token,
                    device_type = "0",
                    firebase_token = fcmToken
                )

            }
        }

        // Set max length for the m-PIN EditText fields
        binding.etMpin.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
        // The 4-character cap makes the watchers' length == 4 test fire exactly when the fourth
        // character is entered.
        binding.etConfirmMpin.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))

        binding.ivClose.setOnClickListener { onBackPressed() }

        binding.etMpin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A pending flag from the eye toggle swallows this one callback, so toggling
                // visibility does not jump focus.
                if (isClickEyeIcon) {
                    isClickEyeIcon = false
                    return // Skip auto focus change
                }
                if (s?.length == 4) {
                    // Move focus to the confirm field
                    binding.etConfirmMpin.requestFocus()
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.etConfirmMpin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isConfirmClickEyeIcon) {
                    isConfirmClickEyeIcon = false
                    return // Skip auto trigger
                }

                // performClick runs the same validation as a tap on Next. If the first field is
                // incomplete, a snackbar appears instead of a request.
                if (s?.length == 4) {
                    // Submit as if the next button was clicked
                    binding.btnNext.performClick()
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.etMpin.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // compoundDrawables is ordered left, top, right, bottom, so index 2 is the eye
                // icon set by the toggle functions.
                val drawableRight = binding.etMpin.compoundDrawables[2] // Get the right drawable

                if (drawableRight != null) {
                    // Check if the touch event is within the right drawable (eye icon)
                    if (event.x >= (binding.etMpin.width - binding.etMpin.paddingRight - drawableRight.bounds.width())) {
                        togglePasswordMPINVisibility()
                        binding.etMpin.requestFocus()
                        // Returning true keeps the EditText's own touch handling from running for
                        // this tap.
                        return@setOnTouchListener true // Consume the event
                    }
                }
            }
            false
        }
        binding.etConfirmMpin.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val drawableRight = binding.etConfirmMpin.compoundDrawables[2]

                if (drawableRight != null) {
                    if (event.x >= (binding.etConfirmMpin.width - binding.etConfirmMpin.paddingRight - drawableRight.bounds.width())) {
                        togglePasswordConfirmMPINVisibility()
                        binding.etConfirmMpin.requestFocus()
                        return@setOnTouchListener true // Consume the event
                    }
                }
            }
            false
        }
    }

    /**
     * A null transformationMethod shows the plain digits, and PasswordTransformationMethod masks
     * them. The icon swaps between ic_eye (visible) and ic_eye_close (masked) to match.
     */
    private fun togglePasswordMPINVisibility() {
        isPasswordVisible = !isPasswordVisible
        isClickEyeIcon = true
        if (isPasswordVisible) {
            binding.etMpin.transformationMethod = null
            val newDrawable =
                androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_eye)
            binding.etMpin.setCompoundDrawablesWithIntrinsicBounds(null, null, newDrawable, null)
        } else {
            binding.etMpin.transformationMethod = PasswordTransformationMethod()
            val newDrawable =
                androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_eye_close)
            binding.etMpin.setCompoundDrawablesWithIntrinsicBounds(null, null, newDrawable, null)
        }
        // Puts the cursor after the last character once the display has changed.
        binding.etMpin.setSelection(binding.etMpin.text.length)
        binding.etMpin.invalidate()
        binding.etMpin.requestFocus()
    }

    /**
     * Mirrors togglePasswordMPINVisibility for the confirm field and arms isConfirmClickEyeIcon so
     * the auto-submit is skipped once.
     */
    private fun togglePasswordConfirmMPINVisibility() {
        isPasswordConfirmVisible = !isPasswordConfirmVisible
        isConfirmClickEyeIcon = true
        if (isPasswordConfirmVisible) {
            binding.etConfirmMpin.transformationMethod = null
            val newDrawable =
                androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_eye)
            binding.etConfirmMpin.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                newDrawable,
                null
            )
        } else {
            binding.etConfirmMpin.transformationMethod = PasswordTransformationMethod()
            val newDrawable =
                androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_eye_close)
            binding.etConfirmMpin.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                newDrawable,
                null
            )
        }
        // Move cursor to the end
        binding.etConfirmMpin.invalidate()
        binding.etConfirmMpin.setSelection(binding.etConfirmMpin.text.length)
    }

    /**
     * Handles the set-mPIN response. A success without the error flag stores the PIN, then starts
     * mPinLogin with it. Both success outcomes show the server's msg.
     */
    fun handleLoginResult(result: DataState<SetMpinRes>) {
        when (result.status) {
            Status.SUCCESS -> {
                Common.dismissProgressDialog(loProgressDialog)
                if (!result.data!!.error) {
                    lifecycleScope.launch {
                        // Runs in its own coroutine, so mPinLogin below is called without waiting
                        // for this write.
                        preferenceDataStoreHelper.putPreference(
                            PreferenceDataStoreConstants.MPIN, binding.etConfirmMpin.text.toString()
                        )
                    }
                    val deviceId = Utils.getDeviceId(this@MpinRegistrationActivity)
                    // The confirm field holds the same text as etMpin here, because submission
                    // required the two to match.
                    verifyMobileSendOtpVM.mPinLogin(
                        deviceId,
                        binding.etConfirmMpin.text.toString(),
                        Utils.getIp(this@MpinRegistrationActivity),
                        Utils.getMacAddress(this@MpinRegistrationActivity)
                    )
                    binding.root.showSnackbar("" + result.data!!.msg, 2000)
                } else {
                    binding.root.showSnackbar("" + result.data!!.msg, 2000)
                }
            }

            // Each LOADING state opens a new dialog and overwrites the reference.
            Status.LOADING -> loProgressDialog = Common.showProgressDialog(this)
            Status.ERROR -> {
                Common.dismissProgressDialog(loProgressDialog)
                binding.root.showSnackbar(result.message!!, 2000)
            }
        }
    }

    /**
     * Handles the login that follows a successful set. A success without the error flag ends in
     * startSession, and any other outcome shows a snackbar.
     */
    fun handleLoginResultFirstTime(result: DataState<MpinLoginRes>) {
        when (result.status) {
            Status.SUCCESS -> {
                Common.dismissProgressDialog(loProgressDialog)
                if (!result.data!!.error) {
                    startSession(preferenceDataStoreHelper, result.data!!, type)
                } else {
                    binding.root.showSnackbar(result.data!!.msg, 2000)
                }

            }

            Status.LOADING -> loProgressDialog = Common.showProgressDialog(this)
            Status.ERROR -> {
                Common.dismissProgressDialog(loProgressDialog)
                // This error snackbar is anchored to etMpin, while the other messages use the root
                // view.
                binding.etMpin.showSnackbar(result.message!!, 2000)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Builds a non-cancelable dialog from DialogVpnPopupBinding. Its only way out is OK, which
     * closes the dialog and calls finishAffinity.
     */
    private fun showVPNConnectedDialog() {
        val builder = AlertDialog.Builder(this)
        val dailogVpnPopupBinding = DialogVpnPopupBinding.inflate(layoutInflater)
        builder.setView(dailogVpnPopupBinding.root)
        val dialog = builder.create()
        dialog.setCancelable(false)
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.show()
        dailogVpnPopupBinding.btnOk.setOnClickListener {
            dialog.dismiss()
            finishAffinity()
        }
    }
}

/**
 * Stores the session of a successful mPIN login and opens MainActivity, forwarding TYPE when one
 * was received. Registration and the returning user's mPIN login both end here.
 */
internal fun AppCompatActivity.startSession(
    preferenceDataStoreHelper: PreferenceDataStoreHelper,
    data: MpinLoginRes,
    type: String?
) {
    // Saves the API key, session token, user name, login flag, unread count and user id from the
    // response, then opens MainActivity from an inner coroutine.
    lifecycleScope.launch {
        preferenceDataStoreHelper.putPreference(
            PreferenceDataStoreConstants.X_API_KEY, data.xApiKey
        )
        preferenceDataStoreHelper.putPreference(
            PreferenceDataStoreConstants.TOKEN, data.token
        )
        preferenceDataStoreHelper.putPreference(
            PreferenceDataStoreConstants.USERNAME,
            data.userInfo.user_name
        )
        preferenceDataStoreHelper.putPreference(
            PreferenceDataStoreConstants.IS_LOGIN, true
        )
        preferenceDataStoreHelper.putPreference(
            PreferenceDataStoreConstants.unReadMessage,
            data.userInfo.unread_messages
        )
        preferenceDataStoreHelper.putPreference(
            PreferenceDataStoreConstants.USER_ID,
            data.userInfo.user_id
        )
        // This nested launch is started only after the six writes above have been called. It saves
        // the balance and then navigates.
        lifecycleScope.launch {
            preferenceDataStoreHelper.putPreference(
                PreferenceDataStoreConstants.BALANCE,
                data.userInfo.user_balance
            )
            // Sets the process-wide login flag in memory, apart from the IS_LOGIN value stored
            // above.
            Constants.isLogin = true
           val nextScreenIntent = Intent(this@startSession, MainActivity::class.java)
            type?.let {
                nextScreenIntent.putExtra("TYPE", it)
            }
            startActivity(nextScreenIntent)
            // Finishing the calling activity keeps Back from returning to the PIN or login screen.
            finish()
        }
    }
}
