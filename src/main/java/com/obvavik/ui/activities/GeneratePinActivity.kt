/*
 * Lets the user set a four-digit PIN by typing it twice, with a tap-to-reveal toggle on each
 * field, and sends it through MainViewModel.setMpin. onCreate needs preferenceDataStoreHelper and
 * binding ready before it wires the fields. It also starts two async sources: a collector that
 * keeps token current from the view model's preference flow, and a Firebase callback that fills
 * fcmToken. The update click reads both, and token must have been assigned by then. The state of
 * each setMpin call comes back on setMpinInfo and is handled in setMPinResult.
 */
package com.obvavik.ui.activities

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.lifecycleScope
import com.google.firebase.messaging.FirebaseMessaging
import com.obvavik.R
import com.obvavik.data.model.response.SetMpinRes
import com.obvavik.databinding.ActivityGeneratePinBinding
import com.obvavik.ui.viewmodel.MainViewModel
import com.obvavik.utils.DataState
import com.obvavik.utils.Status
import com.obvavik.utils.Utils
import com.task.utils.observe
import com.task.utils.showSnackbar
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class GeneratePinActivity : Hilt_GeneratePinActivity() {

    lateinit var binding: ActivityGeneratePinBinding
    /**
     * Each field has its own flag, starting false, because the two toggles flip independently of
     * each other.
     */
    private var isPasswordVisible = false
    private var isPasswordConfirmVisible = false
    private val mainVM: MainViewModel by viewModels()
    var fcmToken: String = ""
    /**
     * Assigned only by the collector in onCreate and read in the update click, so the flow must
     * have emitted at least once before a tap.
     */
    lateinit var token: String
    /**
     * Set in onCreate; getValueAsFlow cannot be used before that.
     */
    private lateinit var preferenceDataStoreHelper: PreferenceDataStoreHelper

    /**
     * Delegates straight to the helper and returns its flow unchanged.
     */
    internal suspend fun getValueAsFlow(key: Preferences.Key<String>, defaultValue: String): Flow<String> {
        return preferenceDataStoreHelper.getPreference(key, defaultValue)
    }

    override fun observeViewModel() {
        // Sends each state posted on setMpinInfo to setMPinResult, which drives the progress bar
        // and snackbars.
        observe(this, mainVM.setMpinInfo, ::setMPinResult)
    }

    override fun initViewBinding() {
        binding =
            ActivityGeneratePinBinding.inflate(layoutInflater)
        // Later code in onCreate reads binding's views, so binding has to be inflated and set as
        // content first.
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize DataStore preferences
        preferenceDataStoreHelper = PreferenceDataStoreHelper(this)

        // The collector runs for the lifetime of lifecycleScope, so each new emission replaces
        // token and a later click sends the latest value.
        lifecycleScope.launch {
            // This reads through the view model rather than this class's own getValueAsFlow, with
            // an empty default.
            mainVM.getValueAsFlow(PreferenceDataStoreConstants.TOKEN, "") .collect { tokens ->
                  token = tokens
              }
        }
        // fcmToken is assigned only here and only on success; the update click below passes it to
        // setMpin, empty until then.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                fcmToken = task.result
                Log.d("FCM_TOKEN", fcmToken)
            } else {
                Log.e("FCM_TOKEN", "Error getting FCM token: ${task.exception}")
            }
        }


        binding.ivClose.setOnClickListener {
            onBackPressed()
        }

        // Typing starts in the first field; the watcher below moves focus on from there.
        binding.etOldPin.requestFocus()

        // Both caps match the length of 4 that onTextChanged checks, so a field can never hold
        // more than four characters.
        binding.etOldPin.filters = arrayOf(InputFilter.LengthFilter(4))
        binding.etNewPin.filters = arrayOf(InputFilter.LengthFilter(4))

        binding.etOldPin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Focus moves only at the moment the length becomes exactly 4. For example, typing
                // the fourth digit jumps to etNewPin, but deleting back to three characters does
                // not move focus back.
                if (s != null && s.length == 4) {
                    // Shift focus to next EditText
                    binding.etNewPin.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Do nothing
            }
        })

        // Returning true consumes the touch, so the field does not also handle it as a normal tap;
        // false leaves ordinary editing untouched.
        binding.etOldPin.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val drawableRight = binding.etOldPin.compoundDrawables[2]
                // compoundDrawables[2] is the end icon. A touch toggles visibility only when its x
                // lies within that icon's width of the field's right inner edge. For example, with
                // width 1000, padding 40 and icon width 60, a touch at x 900 or more toggles.
                if (drawableRight != null && event.x >= (binding.etOldPin.width - binding.etOldPin.paddingRight - drawableRight.bounds.width())) {
                    // Toggle password visibility
                    togglePasswordMPINVisibility()
                    binding.etOldPin.requestFocus() // Keep focus on the EditText
                    return@setOnTouchListener true
                }
            }
            return@setOnTouchListener false
        }
        binding.etNewPin.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val drawableRight = binding.etNewPin.compoundDrawables[2]
                // This uses the same end-icon hit test as the first field but flips its own flag
                // through the confirm toggle.
                if (drawableRight != null && event.x >= (binding.etNewPin.width - binding.etNewPin.paddingRight - drawableRight.bounds.width())) {
                    // Toggle password visibility
                    togglePasswordConfirmMPINVisibility()
                    binding.etNewPin.requestFocus() // Keep focus on the EditText
                    return@setOnTouchListener true
                }
            }
            return@setOnTouchListener false
        }

        // Checks run in order and only the first failing one shows a snackbar. Both values are
        // trimmed before comparing, so "1234" and " 1234" count as a match.
        binding.btnUpdatePin.setOnClickListener {
            if (binding.etOldPin.getText().toString().trim().length == 0) {
                showSnackbar(binding.root, "Please enter New Pin", 2000)
            }
            else if (binding.etNewPin.getText().toString().trim().length == 0) {
                showSnackbar(binding.root, "Please enter Confirm Pin", 2000)
            }
            else if (binding.etOldPin.getText().toString().trim() != binding.etNewPin.getText().toString().trim()) {
                showSnackbar(binding.root, "New Pin and Confirm Pin do not match", 2000)
            }  else {

                // Only the trimmed confirm pin is sent, once it matches the new pin.
                mainVM.setMpin(
                    Utils.getDeviceId(this),
                    binding.etNewPin.text.toString().trim(),
                    Utils.getDeviceName(),
                    token,
                    "0",
                    fcmToken
                )

                Log.d("TAG85471", "onCreate: setMpin requested")

            }
        }
    }

    /**
     * Visible means no transformation and the ic_eye_close icon; hidden restores
     * PasswordTransformationMethod and ic_eye. The lock icon stays at the start either way. The
     * eye icon stays in the end slot that the touch listener reads at index 2.
     */
    private fun togglePasswordMPINVisibility() {
        isPasswordVisible = !isPasswordVisible
        if (isPasswordVisible) {
            binding.etOldPin.transformationMethod = null
            val clearDrawable = ContextCompat.getDrawable(this, R.drawable.ic_eye_close)
            val lockDrawable = ContextCompat.getDrawable(this, R.drawable.ic_lock)
            binding.etOldPin.setCompoundDrawablesWithIntrinsicBounds(lockDrawable, null, clearDrawable, null)
        } else {
            binding.etOldPin.transformationMethod = PasswordTransformationMethod()
            val clearDrawable = ContextCompat.getDrawable(this, R.drawable.ic_eye)
            val lockDrawable = ContextCompat.getDrawable(this, R.drawable.ic_lock)
            binding.etOldPin.setCompoundDrawablesWithIntrinsicBounds(lockDrawable, null, clearDrawable, null)
        }
        // Swapping the transformation can move the cursor, so it is put back after the last
        // character.
        binding.etOldPin.setSelection(binding.etOldPin.text.length) // Move cursor to end of text
    }

    /**
     * This mirrors togglePasswordMPINVisibility for etNewPin with its own flag. Only the visible
     * branch also assigns inputType.
     */
    private fun togglePasswordConfirmMPINVisibility() {
        isPasswordConfirmVisible = !isPasswordConfirmVisible
        if (isPasswordConfirmVisible) {
            binding.etNewPin.transformationMethod = null
            binding.etNewPin.inputType=145

            val clearDrawable = ContextCompat.getDrawable(this, R.drawable.ic_eye_close)
            val lockDrawable = ContextCompat.getDrawable(this, R.drawable.ic_lock)
            binding.etNewPin.setCompoundDrawablesWithIntrinsicBounds(lockDrawable, null, clearDrawable, null)
        } else {
            binding.etNewPin.transformationMethod = PasswordTransformationMethod()
            val clearDrawable = ContextCompat.getDrawable(this, R.drawable.ic_eye)
            val lockDrawable = ContextCompat.getDrawable(this, R.drawable.ic_lock)
            binding.etNewPin.setCompoundDrawablesWithIntrinsicBounds(lockDrawable, null, clearDrawable, null)
        }
        binding.etNewPin.setSelection(binding.etNewPin.text.length) // Move cursor to end of text
    }

    private fun setMPinResult(result: DataState<SetMpinRes>) {
        when (result.status) {
            Status.SUCCESS -> {
                // Every SUCCESS result hides the progress bar before it looks at the payload.
                hideProgressBar()
                // A success whose error flag is true shows the server's message and stays on this
                // screen.
                if (!result.data!!.error) {
                    showSnackbar(binding.root, "" + result.data.msg, 2000)
                    // After a successful update the screen closes through onBackPressed, so the
                    // snackbar is posted just before leaving.
                    onBackPressed()
                } else {
                    showSnackbar(binding.root, "" + result.data.msg, 2000)
                }
            }
            // LOADING only shows the progress bar; it stays up until a SUCCESS or ERROR state
            // hides it.
            Status.LOADING -> showProgressBar()
            Status.ERROR -> {
                hideProgressBar()
                // ERROR results are expected to carry a non-null message, since the !! throws if
                // they do not.
                showSnackbar(binding.root, result.message!!, 2000)
            }
            else -> {}
        }
    }

}
