/*
 * Collects two-digit panel bets: the user types two digits and a point amount, and the typed
 * digits are used as a key into a bundled JSON asset whose array lists the panas to add, each at
 * the entered points. Added bets live in the shared list Constants.items, which is reset on
 * create, handed to the SinglePanaAdapter and summed by updateData into the bottom bar's bid count
 * and total points. A coroutine keeps totalBalance in step with the stored balance, and both the
 * add path and the submit path compare totals against it. Submit passes the totals, provider, game
 * type and adapter to BottomSheetFragment, whose callbacks reset the bar or return to
 * MainActivity. A layout listener moves the scroll view's bottom anchor when the soft keyboard
 * shows or hides.
 */
package com.obvavik.ui.activities.two_digit_panel

import com.obvavik.ui.activities.BaseActivity
import com.obvavik.ui.activities.MainActivity
import android.content.Intent

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.obvavik.Constants
import com.obvavik.R
import com.obvavik.data.model.SingleDigitModel
import com.obvavik.databinding.ActivityTwoDigitPanelBinding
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint(BaseActivity::class)
class TwoDigitPanelActivity : Hilt_TwoDigitPanelActivity() {

    lateinit var binding: ActivityTwoDigitPanelBinding
    lateinit var adapter: SinglePanaAdapter
    /**
     * Assigned from the "openClose" extra in onCreate; reading either delegate before that
     * assignment throws, so the game type dialog and default selection depend on onCreate having
     * parsed it first.
     */
    private var open by Delegates.notNull<Boolean>()
    private var close by Delegates.notNull<Boolean>()
    var gameName: String? = null
    private val mainVM: MainViewModel by viewModels()

    /**
     * Filled only by the balance collector in onCreate, which is why the add handler checks
     * isInitialized before comparing costs against it.
     */
    lateinit var totalBalance: String

    /**
     * Nothing is observed here; the only view model data this screen reads is the balance,
     * collected in onCreate.
     */
    override fun observeViewModel() {

    }

    /**
     * Assigns binding, which every listener and dialog below reads through, so it has to run
     * before onCreate touches binding.
     */
    override fun initViewBinding() {
        binding = ActivityTwoDigitPanelBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
        binding.etSingleDigit.requestFocus()

        // Starts each visit with an empty shared bet list, so totals, duplicate checks and the
        // adapter see only bets added on this screen.
        Constants.items = arrayListOf()

        val providerId = intent.getStringExtra("provider_id")
        val gameType = intent.getStringExtra("gameType")
        val openClose = intent.getStringExtra("openClose")

        binding.recyclerview.isScrollbarFadingEnabled = false

        // The extra holds two flags joined by "-", e.g. "true-false" gives open = true and close =
        // false; with no extra, gameTime is null and equals on the null result gives false for
        // both.
        val gameTime = openClose?.split("-")
        open = gameTime?.get(0).equals("true")
        close = gameTime?.get(1).equals("true")

        gameName = intent.getStringExtra("gameName")
        binding.textView.text = "$gameName - Two Digit Panel"
        binding.textView.isSelected = true

        // Game types "2" and "3" hide the Open/Close picker, but etSelectGameType still gets its
        // default text below and that text is stored on every bet.
        if (gameType == "2" || gameType == "3") {
            binding.llGameType.visibility = View.GONE
        } else {
            binding.llGameType.visibility = View.VISIBLE
        }

        // The list, the bottom bar and the column headers stay hidden until the first bet is added
        // successfully.
        binding.bottombar.constraintLayout.visibility = View.GONE
        binding.recyclerview.visibility = View.GONE

        binding.tvSingleDigit.visibility = View.GONE
        binding.tvEnterPoint.visibility = View.GONE
        binding.tvGameType.visibility = View.GONE

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.etEnterPoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A point value above 1000 opens the warning dialog, whose OK clears this field;
                // e.g. typing "1001" triggers it on the fourth digit. The six-character filter
                // keeps toInt within Int range.
                if (s.toString().isNotEmpty() && s.toString().toInt() > 1000)
                    showWarningDialog()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        val editText = binding.etSingleDigit
        val etEnterPoint = binding.etEnterPoint

        // The add handler uses the typed text verbatim as the key into this object, so its JSON
        // array decides which panas one entry adds.
        val singlePanaJson = Utils.readJSONFromAssets(this, "two_digit_panel.json")
        val jsonObject = JSONObject(singlePanaJson)

        // Two characters for the digits match the length check in the Add handler and the
        // auto-advance to the points field below.
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(2))
        etEnterPoint.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))

        binding.etSingleDigit.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.hideKeyboard()
                return@setOnEditorActionListener true
            }
            false
        }

        // Done on the points field behaves like pressing Add, so the same validation runs.
        binding.etEnterPoint.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.tvAdd.performClick()
                return@setOnEditorActionListener true
            }
            false
        }

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Move on to the points field once both digits are entered
                if (s?.length == 2) {
                    etEnterPoint.requestFocus()
                }
            }
        })

        lifecycleScope.launch {
            val balanceFlow: Flow<Double> =
                mainVM.getValueAsFlowDouble(PreferenceDataStoreConstants.BALANCE, 0.0)
            balanceFlow.collect {
                totalBalance = it.toString()
            }
        }

        // The default session follows the open flag: "Open" while open bidding runs, otherwise
        // "Close".
        binding.etSelectGameType.setText(if (open) "Open" else "Close")

        binding.etSelectGameType.setOnClickListener {
            showSuccessDialog()
        }

        adapter = SinglePanaAdapter()
        binding.recyclerview.adapter = adapter

        // Checks run in order: digits empty, digits shorter than two or numerically zero, points
        // empty, points zero. For example "7" fails as Invalid Digits and "00" does too; only
        // input that passes all four reaches the lookup.
        binding.tvAdd.setOnClickListener {
            if (binding.etSingleDigit.text.isEmpty()) {
                binding.etSingleDigit.error = "Please Enter Digits"
            } else if (binding.etSingleDigit.text.toString().length < 2 || binding.etSingleDigit.text.toString().toInt() <= 0) {
                binding.etSingleDigit.error = "Invalid Digits"
            } else if (binding.etEnterPoint.text.isEmpty()) {
                binding.etEnterPoint.error = "Please Enter Points"
            } else if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                binding.etEnterPoint.error = "Invalid Points"
            } else {
                if (binding.etSingleDigit.text.toString().isNotEmpty() && binding.etEnterPoint.text.toString().isNotEmpty()) {
                    binding.bottombar.constraintLayout.visibility = View.VISIBLE
                    binding.recyclerview.visibility = View.VISIBLE

                    binding.tvSingleDigit.visibility = View.VISIBLE
                    binding.tvEnterPoint.visibility = View.VISIBLE
                    binding.tvGameType.visibility = View.VISIBLE

                    val singleDigit: Int = binding.etSingleDigit.text.toString().trim().toInt()
                    val enterPoint: Int = binding.etEnterPoint.text.toString().trim().toInt()
                    val gameType: String = binding.etSelectGameType.text.toString().trim()

                    // A key that is not in the asset makes getJSONArray throw, which is reported
                    // as Invalid Pana. Exceptions from any later step in this block end up in the
                    // same catch.
                    try {
                        val jsonArray =
                            jsonObject.getJSONArray(binding.etSingleDigit.text.toString())

                        var isPana = false
                        var totalPoint = 0

                        // The cost is the points times the number of panas, e.g. 10 points with an
                        // array of 8 panas costs 80. It is compared with the balance before
                        // anything is added.
                        repeat(jsonArray.length()) {
                            totalPoint += enterPoint
                        }

                        if (!::totalBalance.isInitialized) {
                            binding.root.showSnackbar(
                                "Wallet balance is loading, please try again", 2000
                            )
                        } else if (totalPoint <= totalBalance.toDouble()) {
                            // For each pana, the shared list is scanned for an entry with the same
                            // numeric value and the same game type; a match skips it, so re-adding
                            // "123" Open at 20 points keeps the existing 10-point entry. The cost
                            // check above still counted the skipped panas.
                            repeat(jsonArray.length()) {
                                for (i in 0 until Constants.items.size) {
                                    if (Constants.items[i].singleDigit!!.toInt() == jsonArray.getString(
                                            it
                                        ).toInt() && Constants.items[i].gameType == gameType
                                    ) {
                                        isPana = true
                                        break
                                    } else {
                                        isPana = false
                                    }
                                }

                                if (!isPana) {
                                    val model = SingleDigitModel(
                                        jsonArray.getString(it), enterPoint, gameType
                                    )
                                    Constants.items.add(model)
                                }
                            }

                            // The adapter gets the shared list itself, then the inputs are
                            // cleared, focus returns to the digits field, and the totals are
                            // recomputed.
                            adapter.setItems(Constants.items)
                            binding.etSingleDigit.setText("")
                            binding.etEnterPoint.setText("")
                            binding.etSingleDigit.requestFocus()
                            updateData()
                        } else {
                            binding.root.showSnackbar(
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    } catch (ex: Exception) {
                        binding.etSingleDigit.error = "Invalid Pana"
                    }
                } else {
                    binding.etSingleDigit.error = "Please Enter Digits"
                }
            }
        }

        adapter.setOnItemClickListener(object : SinglePanaAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {

            }

            // The position is used directly as an index into Constants.items, which relies on the
            // adapter's rows being in that list's order, as every setItems call here passes it.
            override fun onDeleteItemClick(position: Int) {
                Constants.items.removeAt(position)
                adapter.setItems(Constants.items)
                updateData()
                // When the last bet is removed, only the bar and the list are hidden; the column
                // headers stay visible.
                if (Constants.items.size == 0) {
                    binding.bottombar.constraintLayout.visibility = View.GONE
                    binding.recyclerview.visibility = View.GONE
                }
            }

        })

        // The set is cloned once and reused by the listener; each callback changes only
        // scrollView2's bottom constraint and reapplies it.
        val rootLayout: ConstraintLayout = binding.cnLayout
        val constraintSet = ConstraintSet()
        constraintSet.clone(rootLayout)

        binding.cnLayout.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            binding.cnLayout.getWindowVisibleDisplayFrame(rect)
            val screenHeight = binding.cnLayout.rootView.height

            // The keyboard counts as open when the strip below the visible frame exceeds 15% of
            // the root height, e.g. 2000 px root and frame bottom 1200 gives 800 > 300. Then the
            // scroll view anchors to rl_bottom and the bar hides; otherwise, only if bets exist,
            // it anchors to the bar and shows it again.
            val keypadHeight = screenHeight - rect.bottom
            if (keypadHeight > screenHeight * 0.15) {
                constraintSet.connect(R.id.scrollView2, ConstraintSet.BOTTOM, R.id.rl_bottom, ConstraintSet.TOP)
                constraintSet.applyTo(rootLayout)
                binding.bottombar.constraintLayout.visibility = View.GONE
            } else {
                if (Constants.items.size != 0) {
                    constraintSet.connect(R.id.scrollView2, ConstraintSet.BOTTOM, R.id.bottombar, ConstraintSet.TOP)
                    constraintSet.applyTo(rootLayout)
                    binding.bottombar.constraintLayout.visibility = View.VISIBLE
                }
            }
        }

        // Compares the total shown in the bar, written by updateData, with the balance. The
        // providerId and gameType extras are asserted non-null here, and the adapter and bar
        // layout go to the sheet so it can act on them.
        binding.bottombar.tvSubmit.setOnClickListener {
            if (binding.bottombar.tvTotalPoint.text.toString()
                    .toInt() <= totalBalance.toDouble()
            ) {
                val totalBid: String = binding.bottombar.tvTotalBid.text.toString()
                val totalPoint: String = binding.bottombar.tvTotalPoint.text.toString()
                val walletBalance: String = totalBalance
                val bottomSheetFragment =
                    BottomSheetFragment(
                        totalBid,
                        totalPoint,
                        walletBalance,
                        false,
                        providerId!!,
                        gameType!!,
                        adapter,
                        binding.bottombar.constraintLayout,
                        binding.textView.text.toString()
                    )
                bottomSheetFragment.show(
                    supportFragmentManager,
                    bottomSheetFragment.tag
                )

                bottomSheetFragment.setOnItemClickListener(object :
                    BottomSheetFragment.OnItemClickListener {
                    // Resets the bar counters and hides the bar and list; Constants.items itself
                    // is left as it is here.
                    override fun onItemClick() {
                        binding.bottombar.tvTotalBid.text = "0"
                        binding.bottombar.tvTotalPoint.text = "0"
                        binding.bottombar.constraintLayout.visibility = View.GONE
                        binding.recyclerview.visibility = View.GONE
                    }

                    // finishAffinity removes this task's activities, so Back from the new
                    // MainActivity does not return to this screen.
                    override fun openHomeScreen() {
                        startActivity(Intent(this@TwoDigitPanelActivity, MainActivity::class.java))
                        finishAffinity()
                    }

                })
            } else {
                binding.root.showSnackbar(
                    "Your wallet balance is Low, Please add fund",
                    2000
                )
            }
        }
    }

    /**
     * Counts only entries with non-zero points, e.g. entries of 10, 10 and 20 give 3 bids and 40
     * points; the Add handler rejects zero points, so every entry it adds is counted.
     */
    private fun updateData() {
        var totalBid = 0
        var totalPoint = 0
        for (i in 0 until Constants.items.size) {
            if (Constants.items[i].enterPoint != 0) {
                totalBid++
                totalPoint += Constants.items[i].enterPoint
            }
        }

        binding.bottombar.tvTotalBid.text = totalBid.toString()
        binding.bottombar.tvTotalPoint.text = totalPoint.toString()
    }

    /**
     * Shows a full-screen session picker in which each side's icon, background and message reflect
     * its flag. Tapping a running side writes "Open" or "Close" into etSelectGameType, which tags
     * later bets only; tapping a closed side just dismisses, and bets already added keep their
     * type.
     */
    private fun showSuccessDialog() {
        val alertDialog = AlertDialog.Builder(this)
        val dialogSuccessBinding: GameTypeDialogBinding =
            GameTypeDialogBinding.inflate(layoutInflater)
        alertDialog.setView(dialogSuccessBinding.root)
        val alert10Dialog = alertDialog.create()
        alert10Dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alert10Dialog.show()

        dialogSuccessBinding.tvOpenGame.text = "$gameName Open"
        dialogSuccessBinding.tvCloseGame.text = "$gameName Close"

        alert10Dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )

        dialogSuccessBinding.close.setOnClickListener {
            alert10Dialog.cancel()
        }

        if (open) {
            dialogSuccessBinding.icBidOpen.setImageResource(R.drawable.ic_bid_time_open)
            dialogSuccessBinding.llOpen.setBackgroundResource(R.drawable.open_game_type_bg)
            dialogSuccessBinding.openMessage.setTextColor(Color.parseColor("#83D746"))
            dialogSuccessBinding.openMessage.text = "Bid running for Open"
        } else {
            dialogSuccessBinding.icBidOpen.setImageResource(R.drawable.ic_bid_time_close)
            dialogSuccessBinding.llOpen.setBackgroundResource(R.drawable.close_game_type_bg)
            dialogSuccessBinding.openMessage.setTextColor(Color.parseColor("#CB3841"))
            dialogSuccessBinding.openMessage.text = "Bid time over for Open"
        }

        if (close) {
            dialogSuccessBinding.icBidClose.setImageResource(R.drawable.ic_bid_time_open)
            dialogSuccessBinding.llClose.setBackgroundResource(R.drawable.open_game_type_bg)
            dialogSuccessBinding.closeMessage.setTextColor(Color.parseColor("#83D746"))
            dialogSuccessBinding.closeMessage.text = "Bid running for Close"
        } else {
            dialogSuccessBinding.icBidClose.setImageResource(R.drawable.ic_bid_time_close)
            dialogSuccessBinding.llClose.setBackgroundResource(R.drawable.close_game_type_bg)
            dialogSuccessBinding.closeMessage.setTextColor(Color.parseColor("#CB3841"))
            dialogSuccessBinding.closeMessage.text = "Bid time over for Close"
        }

        dialogSuccessBinding.llOpen.setOnClickListener {
            if (open) {
                binding.etSelectGameType.setText("Open")
                alert10Dialog.dismiss()
            } else {
                alert10Dialog.dismiss()
            }
        }

        dialogSuccessBinding.llClose.setOnClickListener {
            if (close) {
                binding.etSelectGameType.setText("Close")
                alert10Dialog.dismiss()
            } else {
                alert10Dialog.dismiss()
            }
        }

    }

    /**
     * The dialog cannot be cancelled, so only OK closes it. OK clears the points field, and the
     * resulting empty text passes through onTextChanged without reopening the dialog because of
     * its isNotEmpty check.
     */
    private fun showWarningDialog() {
        val alertDialog = AlertDialog.Builder(this)
        val dialogWarningBinding: DialogWarningBinding = DialogWarningBinding.inflate(layoutInflater)
        alertDialog.setView(dialogWarningBinding.root)
        val alert10Dialog = alertDialog.create()
        alert10Dialog.setCancelable(false)
        alert10Dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alert10Dialog.show()

        dialogWarningBinding.btnOk.setOnClickListener {
            binding.etEnterPoint.setText(null)
            alert10Dialog.dismiss()
        }
    }
}
