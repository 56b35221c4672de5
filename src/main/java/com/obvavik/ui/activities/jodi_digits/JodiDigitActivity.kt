/*
 * Runs a screen for placing jodi bids. The user types a two-character digit and a point amount.
 * The digit is checked against the "jodi_digit" array in the asset file jodi_digit.json, and the
 * bid is merged into the shared Constants.items list, which feeds the adapter and the bottom-bar
 * totals. A wallet balance collected from preferences into totalBalance gates both adding and
 * submitting. Submit passes the totals, adapter and bottom bar to BottomSheetFragment, whose
 * callbacks either clear the bids or return home. The Open/Close game type is picked in a dialog
 * governed by flags parsed from the "openClose" intent extra.
 */
package com.obvavik.ui.activities.jodi_digits

import com.obvavik.ui.activities.BaseActivity
import com.obvavik.ui.activities.MainActivity
import android.content.Intent

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.obvavik.Constants
import com.obvavik.R
import com.obvavik.data.model.SingleDigitModel
import com.obvavik.databinding.ActivityJodiDigitBinding
import com.obvavik.databinding.DialogWarningBinding
import com.obvavik.databinding.GameTypeDialogBinding
import com.obvavik.ui.adapter.SinglePanaAdapter
import com.obvavik.ui.bottom_sheet.BottomSheetFragment
import com.obvavik.ui.viewmodel.MainViewModel
import com.obvavik.utils.Utils
import com.task.utils.hideKeyboard
import com.task.utils.showSnackbar
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Hilt injects this activity; the annotation names BaseActivity as the parent that
 * Hilt_JodiDigitActivity is built on.
 */
@AndroidEntryPoint(BaseActivity::class)
class JodiDigitActivity : Hilt_JodiDigitActivity() {

    /**
     * Scoped to this activity and used here only to stream the stored wallet balance.
     */
    private val mainVM by viewModels<MainViewModel>()
    /**
     * The notNull delegate throws if read before assignment; both flags are set in onCreate before
     * showSuccessDialog can read them.
     */
    private var open: Boolean by Delegates.notNull()
    private var close: Boolean by Delegates.notNull()
    /**
     * Created in onCreate and also handed to BottomSheetFragment, so both work on the same
     * instance.
     */
    lateinit var adapter: SinglePanaAdapter
    /**
     * Holds the Double balance as text; each emission from the preference flow overwrites it, and
     * it stays uninitialised until the first value arrives.
     */
    lateinit var totalBalance: String
    /**
     * Index of the existing bid that matches the entered digit and game type; it is only
     * meaningful in the click where the search found a match.
     */
    var position = 0
    lateinit var binding: ActivityJodiDigitBinding
    var gameName: String? = null

    /**
     * onCreate reads binding right after super.onCreate, so this must have run by then or the
     * lateinit access throws.
     */
    override fun initViewBinding() {
        binding = ActivityJodiDigitBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun observeViewModel() {

    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
        binding.etSingleDigit.requestFocus()
        showSoftKeyboard(binding.etSingleDigit)

        // Replaces the shared list so bids left by an earlier screen do not appear in this list or
        // its totals.
        Constants.items = ArrayList()

        val providerId = intent.getStringExtra("provider_id")
        val gameType = intent.getStringExtra("gameType")
        val openClose = intent.getStringExtra("openClose")
        binding.recyclerview.isScrollbarFadingEnabled = false
        // The extra is split on "-": for example, "true-false" gives open=true and close=false. If
        // the extra is missing, list is null and both flags become false.
        val list = openClose?.split("-")
        open = list?.get(0) == "true"
        close = list?.get(1) == "true"
        gameName = intent.getStringExtra("gameName")
        binding.textView.text = "$gameName - Jodi Digit"
        binding.textView.isSelected = true
        // Game types "2" and "3" start on Open; any other value, including a missing one, starts
        // on Close.
        if (gameType == "2" || gameType == "3") {
            binding.etSelectGameType.setText("Open")
        } else {
            binding.etSelectGameType.setText("Close")
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

            // The collector runs for the lifetime of the activity's lifecycle scope, so later
            // balance changes keep updating totalBalance.
            lifecycleScope.launch {
                mainVM.getValueAsFlowDouble(PreferenceDataStoreConstants.BALANCE, 0.0).collect {
                    totalBalance = it.toString()
                }
            }

        binding.etEnterPoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // This fires on every keystroke. Typing 1500 passes at "150" and triggers the
                // warning at "1500"; the length filter keeps input to six digits, so toInt stays
                // within range.
                if (s.toString().isNotEmpty() && s.toString().toInt() > 1000) {
                    showWarningDialog()
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        // The list, its headers and the bottom bar stay hidden until the first bid is added.
        binding.bottombar.constraintLayout.visibility = View.GONE

        binding.recyclerview.visibility = View.GONE

        binding.tvSingleDigit.visibility = View.GONE
        binding.tvEnterPoint.visibility = View.GONE
        binding.tvGameType.visibility = View.GONE

        // Set a maximum length filter for the single digit EditText
        binding.etSingleDigit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(2))

        // Set a maximum length filter for the enter point EditText
        binding.etEnterPoint.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))

        // Set a TextWatcher to move focus from single digit EditText to enter point EditText
        val singleDigitWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Focus jumps to the points field once both characters of the jodi are typed.
                if (s?.length == 2) {
                    binding.etEnterPoint.requestFocus()
                }
            }
        }
        binding.etSingleDigit.addTextChangedListener(singleDigitWatcher)

// Set an OnEditorActionListener to hide the keyboard when the "Done" button is pressed
        binding.etSingleDigit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.hideKeyboard()
                true
            } else {
                false
            }
        }

// Set an OnEditorActionListener to add the bid when the "Done" button is pressed
        binding.etEnterPoint.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Done on the points keyboard goes through the same validation path as tapping
                // Add.
                binding.tvAdd.performClick()
                true
            } else {
                false
            }
        }

        binding.etSelectGameType.setOnClickListener {
            showSuccessDialog()
        }

        // The asset is read and parsed once here, and every Add click reuses the same jsonObject.
        val json = Utils.readJSONFromAssets(this, "jodi_digit.json")
        val jsonObject = JSONObject(json)

        adapter = SinglePanaAdapter()
        binding.recyclerview.adapter = adapter

        binding.tvAdd.setOnClickListener {
            // Order of checks: both fields filled, then points non-zero, then digit in the asset
            // list, then balance loaded, then enough balance.
            if (binding.etSingleDigit.text.toString().isNotEmpty() && binding.etEnterPoint.text.toString().isNotEmpty()) {
                val singleDigit = binding.etSingleDigit.text.toString().trim().toInt()
                val enterPoint = binding.etEnterPoint.text.toString().trim().toInt()
                val gameType = binding.etSelectGameType.text.toString().trim()
                if (enterPoint != 0) {
                    try {
                        val jsonArray = jsonObject.getJSONArray("jodi_digit")

                        // Check if the user-entered single digit matches any value in JSON array
                        var isValid = false
                        // Matching is by exact trimmed string, so the typed text must equal an
                        // array entry character for character.
                        for (i in 0 until jsonArray.length()) {
                            if (jsonArray.getString(i) == binding.etSingleDigit.text.toString().trim()) {
                                isValid = true
                                break
                            }
                        }

                        if (isValid) {
                            // Valid jodi digit
                            val singleDigitModel = SingleDigitModel(
                                binding.etSingleDigit.text.toString(), enterPoint, gameType
                            )

                            // Looks for an existing bid with the same numeric digit and game type.
                            // The same jodi under Open and Close is kept as two separate entries.
                            var isSingleDigit = false
                            for (i in Constants.items.indices) {
                                if (Constants.items[i].singleDigit!!.toInt() == singleDigit && Constants.items[i].gameType == gameType) {
                                    position = i
                                    isSingleDigit = true
                                    break
                                } else {
                                    isSingleDigit = false
                                }
                            }

                            // Sums the points already in the list, before the new entry is
                            // counted.
                            var totalPoint = 0
                            for (item4 in Constants.items) {
                                totalPoint += item4.enterPoint
                            }

                            if (!::totalBalance.isInitialized) {
                                binding.root.showSnackbar(
                                    "Wallet balance is loading, please try again", 2000
                                )
                            } else if (totalPoint + binding.etEnterPoint.text.toString()
                                    .toInt() <= totalBalance.toDouble()
                            ) {
                                // A repeat bid is merged in place. Adding 50 to an existing entry
                                // of 100 for the same jodi and game type leaves one entry of 150.
                                if (isSingleDigit) {
                                    val singleDigitModel = Constants.items[position]
                                    singleDigitModel.enterPoint = singleDigitModel.enterPoint + enterPoint
                                } else {
                                    // The new model stores the untrimmed digit text, the parsed
                                    // points and the current game-type label.
                                    Constants.items.add(singleDigitModel)
                                }
                                binding.etSingleDigit.requestFocus()
                                adapter.setItems(Constants.items)
                                binding.etSingleDigit.setText("")
                                binding.etEnterPoint.setText("")
                                // The bottom-bar totals must be refreshed here, because Submit
                                // later parses tvTotalPoint as the amount to check.
                                updateData()

                                binding.bottombar.constraintLayout.visibility = View.VISIBLE

                                binding.recyclerview.visibility = View.VISIBLE

                                binding.tvSingleDigit.visibility = View.VISIBLE
                                binding.tvEnterPoint.visibility = View.VISIBLE
                                binding.tvGameType.visibility = View.VISIBLE

                            } else binding.root.showSnackbar(
                                "Your wallet balance is Low, Please add fund", 2000
                            )
                        } else {
                            binding.etSingleDigit.error = "Invalid Jodi Digit"
                        }
                    } catch (e: Exception) {
                        // Handle JSON or number parsing errors
                        binding.etSingleDigit.error = "Invalid Jodi Digit"
                    }
                } else {
                    // Zero points are rejected, so every stored bid has a non-zero amount.
                    binding.etEnterPoint.error = "Invalid Points"
                }

            } else {
                binding.etSingleDigit.error = "Please Enter Digits"
            }
        }

        binding.bottombar.tvSubmit.setOnClickListener {
            // Submit compares the total shown in the bottom bar, not a fresh sum of the list,
            // against the latest collected balance.
            if (binding.bottombar.tvTotalPoint.text.toString().toInt() <= totalBalance.toDouble()) {
                // The sheet receives the bid count, point total, balance, the literal false, the
                // provider id, the launch game type, the shared adapter, the bottom-bar view and
                // the title text.
                val bottomSheetFragment = BottomSheetFragment(
                    binding.bottombar.tvTotalBid.text.toString(),
                    binding.bottombar.tvTotalPoint.text.toString(),
                    totalBalance,
                    false,
                    providerId!!,
                    gameType!!,
                    adapter,
                    binding.bottombar.constraintLayout,
                    binding.textView.text.toString()
                )

                bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
                // The listener is set right after show; onItemClick resets this screen to empty,
                // and openHomeScreen leaves it.
                bottomSheetFragment.setOnItemClickListener(object : BottomSheetFragment.OnItemClickListener {
                    override fun onItemClick() {
                        Constants.items.clear()
                        updateData()
                        binding.bottombar.constraintLayout.visibility = View.GONE
                        binding.recyclerview.visibility = View.GONE
                        binding.tvSingleDigit.visibility = View.GONE
                        binding.tvEnterPoint.visibility = View.GONE
                        binding.tvGameType.visibility = View.GONE
                    }

                    override fun openHomeScreen() {
                        startActivity(Intent(this@JodiDigitActivity, MainActivity::class.java))
                        // finishAffinity also finishes the activities below this one in the task,
                        // so back from MainActivity does not return to the betting screens.
                        finishAffinity()
                    }
                })
            } else binding.root.showSnackbar(
                "Your wallet balance is Low, Please add fund", 2000
            )
        }

        adapter.setOnItemClickListener(object : SinglePanaAdapter.OnItemClickListener {
            override fun onDeleteItemClick(position: Int) {
                // Removing by adapter position relies on the adapter showing Constants.items in
                // the same order.
                Constants.items.removeAt(position)
                adapter.setItems(Constants.items)
                updateData()
                // When the last bid is removed, the list and bottom bar hide again, as they were
                // before the first Add.
                if (Constants.items.size == 0) {

                    binding.bottombar.constraintLayout.visibility = View.GONE

                    binding.recyclerview.visibility = View.GONE

                }
            }

            override fun onItemClick(position: Int) {

            }
        })
    }

    /**
     * Counts bids and sums points over entries with non-zero points. Example: entries of 10 and 25
     * give 2 bids and 35 points. Zero entries cannot come from Add, which rejects zero.
     */
    private fun updateData() {
        var totalBid = 0
        var totalPoint = 0
        for (i in Constants.items.indices) {
            if (Constants.items[i].enterPoint != 0) {
                totalBid++
                totalPoint += Constants.items[i].enterPoint
            }
        }
        binding.bottombar.tvTotalBid.text = totalBid.toString()
        binding.bottombar.tvTotalPoint.text = totalPoint.toString()
    }

    /**
     * Shows the Open/Close picker. Tapping a session whose flag is false only dismisses, leaving
     * the previous selection in place.
     */
    private fun showSuccessDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        val binding1: GameTypeDialogBinding =
            GameTypeDialogBinding.inflate(layoutInflater)
        dialogBuilder.setView(binding1.root)
        val alertDialog = dialogBuilder.create()
        // The transparent window background lets the inflated layout's own background define the
        // dialog's shape.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()

        binding1.tvOpenGame.text = "$gameName Open"
        binding1.tvCloseGame.text = "$gameName Close"

        // Each session's row is styled from its flag: running rows get the open background and a
        // running message, others the closed background and a time-over message.
        if (open) {
            binding1.llOpen.setBackgroundResource(R.drawable.open_game_type_bg)
            binding1.openMessage.setTextColor(Color.parseColor("#83D746"))
            binding1.openMessage.text = "Bid running for Open"
        } else {
            binding1.llOpen.setBackgroundResource(R.drawable.close_game_type_bg)
            binding1.openMessage.setTextColor(Color.parseColor("#CB3841"))
            binding1.openMessage.text = "Bid time over for Open"
        }

        if (close) {
            binding1.llClose.setBackgroundResource(R.drawable.open_game_type_bg)
            binding1.closeMessage.setTextColor(Color.parseColor("#83D746"))
            binding1.closeMessage.text = "Bid running for Close"
        } else {
            binding1.llClose.setBackgroundResource(R.drawable.close_game_type_bg)
            binding1.closeMessage.setTextColor(Color.parseColor("#CB3841"))
            binding1.closeMessage.text = "Bid time over for Close"
        }

        binding1.llOpen.setOnClickListener {
            if (open) {
                binding.etSelectGameType.setText("Open")
                alertDialog.dismiss()
            } else alertDialog.dismiss()
        }
        binding1.llClose.setOnClickListener {
            if (close) {
                binding.etSelectGameType.setText("Close")
                alertDialog.dismiss()
            } else alertDialog.dismiss()
        }
    }

    /**
     * The dialog cannot be cancelled, so only OK closes it. OK clears the points field; the empty
     * text then fails the isNotEmpty guard, so the warning does not reopen.
     */
    private fun showWarningDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        val binding1: DialogWarningBinding =
            DialogWarningBinding.inflate(layoutInflater)
        dialogBuilder.setView(binding1.root)
        val alertDialog = dialogBuilder.create()
        alertDialog.setCancelable(false)
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
        binding1.btnOk.setOnClickListener {
            binding.etEnterPoint.setText(null)
            alertDialog.dismiss()
        }
    }

    // Shows the soft keyboard for the given view after a short delay.
    private fun showSoftKeyboard(view: View) {
        // Waiting 200 ms on the UI thread gives the window time to take focus after requestFocus
        // in onCreate; SHOW_IMPLICIT asks for the keyboard without forcing it.
        view.postDelayed({
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }, 200)
    }

}
