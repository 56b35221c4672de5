/*
 * Builds a list of three-digit entries, each with a point amount and an Open or Close session,
 * from the "double_pana" array in a bundled JSON asset. Typed input passes through text watchers
 * that check it against that array. The add button then merges the entry into the shared items
 * list or appends it, re-renders the adapter and recalculates totals through updateData. The
 * wallet balance comes from a preference flow into totalBalance and is checked both when adding
 * and when submitting. Submission hands the totals, the balance, the intent extras and the adapter
 * to a bottom sheet.
 */
package com.obvavik.ui.activities.double_pana

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.obvavik.Constants.Companion.items
import com.obvavik.R
import com.obvavik.data.model.SingleDigitModel
import com.obvavik.databinding.ActivityDoublePanaBinding
import com.obvavik.databinding.DialogWarningBinding
import com.obvavik.databinding.GameTypeDialogBinding
import com.obvavik.ui.activities.MainActivity
import com.obvavik.ui.adapter.SinglePanaAdapter
import com.obvavik.ui.bottom_sheet.BottomSheetFragment
import com.obvavik.ui.viewmodel.MainViewModel
import com.obvavik.utils.Utils
import com.obvavik.ui.activities.BaseActivity
import com.task.utils.hideKeyboard
import com.task.utils.showSnackbar
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.properties.Delegates
import org.json.JSONObject

@AndroidEntryPoint(BaseActivity::class)
class DoublePanaActivity : Hilt_DoublePanaActivity() {
    /**
     * Receives the whole items list again after every add or delete, instead of being told about
     * single changes.
     */
    lateinit var adapter: SinglePanaAdapter
    lateinit var binding: ActivityDoublePanaBinding
    /**
     * Set only when the balance flow emits. The add and submit handlers read it, so they depend on
     * that first emission having arrived.
     */
    lateinit var totalBalance: String
    /**
     * Despite its name, holds the double_pana entries loaded from the asset. It serves both as the
     * autocomplete source and as the list of accepted entries.
     */
    var singlePanaList: ArrayList<String> = ArrayList()
    /**
     * Assigned from the "openClose" extra in onCreate. The notNull delegate throws if it is read
     * before that assignment.
     */
    private var open by Delegates.notNull<Boolean>()
    private var close by Delegates.notNull<Boolean>()
    private val mainVM: MainViewModel by viewModels()
    var gameName: String? = null
    /**
     * Index of the matching row found by the add handler's search. It is meaningful only when that
     * search found a match.
     */
    var position: Int = 0
    override fun observeViewModel() {}
    override fun initViewBinding() {
        binding = ActivityDoublePanaBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    @SuppressLint("NewApi", "ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
        // Replaces the shared list, so any entries left in it are dropped when this screen is
        // created.
        items = arrayListOf()

        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        val providerId = intent.getStringExtra("provider_id")
        val gameType = intent.getStringExtra("gameType")
        // For example, "true-false" gives open = true and close = false. Calling equals on a null
        // receiver returns false, so a missing extra counts as not open.
        val openClose = intent.getStringExtra("openClose")?.split("-")
        open = openClose?.get(0).equals("true")
        close = openClose?.get(1).equals("true")
        gameName = intent.getStringExtra("gameName")
        binding.textView.text = "$gameName - Double Pana"

        binding.textView.isSelected = true
        binding.recyclerview.isScrollbarFadingEnabled = false
        // Game types "2" and "3" hide the session picker row.
        if (gameType == "2" || gameType == "3") {
            binding.llGameType.visibility = GONE
        } else {
            binding.llGameType.visibility = VISIBLE
        }
        binding.etSingleDigit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.hideKeyboard()
                true
            } else false
        }
        binding.etSingleDigit.requestFocus()

        binding.etEnterPoint.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.tvAdd.performClick()
                true
            } else false
        }

        binding.etEnterPoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any amount above 1000 opens the warning dialog, whose OK button clears the
                // field. For example, typing "1001" triggers it when the fourth digit lands, since
                // the length filter allows up to six digits.
                if (s.toString().isNotEmpty() && s.toString().toInt() > 1000) {
                    showWarningDialog()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.recyclerview.visibility = GONE
        binding.tvSingleDigit.visibility = GONE
        binding.tvEnterPoint.visibility = GONE
        binding.tvGameType.visibility = GONE
        binding.bottombar.constraintLayout.visibility = GONE

        val etSingleDigit: AutoCompleteTextView = binding.etSingleDigit
        val etEnterPoint: EditText = binding.etEnterPoint

        // Three characters matches the length of an entry. Points are capped at six digits.
        etSingleDigit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
        etEnterPoint.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))

        // digit input starts //
        val json: String = Utils.readJSONFromAssets(this, "single_pana.json")
        val jsonObject = JSONObject(json)
        val doublePanaArray = jsonObject.getJSONArray("double_pana")

        for (i in 0 until doublePanaArray.length()) {
            singlePanaList.add(doublePanaArray.getString(i))
        }
        val singlePana = ArrayAdapter(
            this,
            R.layout.select_dialog_single_choice, singlePanaList
        )
        etSingleDigit.setAdapter(singlePana)

        etSingleDigit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Checks a two-character prefix. "12" is kept if any of "120" to "129" is in the list;
            // otherwise the field is cleared and flagged. The setText(null) call re-enters this
            // watcher with empty text, which matches neither branch.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.length == 2) {
                    val digit = s.toString()
                    var isCombinationExist = false
                    for (i in 0..9) {
                        val combo = digit + i
                        if (singlePanaList.contains(combo)) {
                            isCombinationExist = true
                        }
                    }
                    if (!isCombinationExist) {
                        etSingleDigit.setText(null)
                        etSingleDigit.requestFocus()
                        etSingleDigit.error = "Invalid Pana"
                    }
                }
                // An exact three-character match moves focus to the points field. A non-match
                // clears the field.
                if (s != null && s.length == 3) {
                    val digit = s.toString()
                    if (singlePanaList.contains(digit)) {
                        etEnterPoint.requestFocus()
                    } else {
                        etSingleDigit.setText(null)
                        etSingleDigit.requestFocus()
                        etSingleDigit.error = "Invalid Pana"
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })


        // The default session follows the open flag, so the field shows Close when the open flag
        // is false.
        binding.etSelectGameType.setText(if (open) "Open" else "Close")
        binding.etSelectGameType.setOnClickListener {
            showSuccessDialog()
        }

        lifecycleScope.launch {
            // Each emission updates both the label and totalBalance, so later checks always use
            // the latest value.
            mainVM.getValueAsFlowDouble(PreferenceDataStoreConstants.BALANCE, 0.0).collect {
                binding.tvBalance.text = "₹$it"
                totalBalance = it.toString()
            }
        }
        adapter = SinglePanaAdapter()
        binding.recyclerview.adapter = adapter

        binding.tvAdd.setOnClickListener {
            if (binding.etSingleDigit.text.toString().isNotEmpty() && binding.etEnterPoint.text.toString().isNotEmpty()) {
                var isSingleDigit = false
                // Parsing to Int drops leading zeros, so "012" becomes 12. The model stores
                // singleDigit.toString(), the numeric form. An input of "000" parses to 0 and is
                // rejected below.
                val singleDigit: Int = binding.etSingleDigit.text.toString().trim().toInt()
                val enterPoint: Int = binding.etEnterPoint.text.toString().trim().toInt()
                val gameType: String = binding.etSelectGameType.text.toString().trim()

                // Membership is checked on the raw trimmed text, before any leading zeros are
                // lost.
                if(singlePanaList.contains(binding.etSingleDigit.text.toString().trim())) {
                    if (singleDigit != 0 && enterPoint != 0) {
                        val singleDigitModel = SingleDigitModel(singleDigit.toString(), enterPoint, gameType)
                        // Looks for a row with the same number and the same session, then records
                        // its index in position. The else branch resets the flag on each miss
                        // until a match breaks out of the loop.
                        for (i in 0 until items.size) {
                            if (items[i].singleDigit!!.toInt() == singleDigit && items[i].gameType == gameType) {
                                isSingleDigit = true
                                position = i
                                break
                            } else isSingleDigit = false
                        }

                        // Adds up the points already listed and the new amount. For example,
                        // existing rows of 100 and 50 plus a new 200 give 350. A balance of 400.0
                        // passes; a balance of 300.0 shows the snackbar instead.
                        var totalPoint = 0
                        items.forEach { totalPoint += it.enterPoint }
                        val newTotalPoint = totalPoint + binding.etEnterPoint.text.toString().toInt()


                        if (newTotalPoint <= totalBalance.toDouble()) {
                            // A repeated number in the same session adds to the existing row. For
                            // example, 123 Open 50 followed by 123 Open 30 leaves one row of 80.
                            // The same number under the other session gets its own row.
                            if (isSingleDigit) {
                                items[position].enterPoint += enterPoint
                            } else {
                                items.add(
                                    singleDigitModel
                                )
                            }
                            adapter.setItems(items)
                            binding.bottombar.constraintLayout.visibility = VISIBLE
                            binding.recyclerview.visibility = VISIBLE
                            binding.tvSingleDigit.visibility = VISIBLE
                            binding.tvEnterPoint.visibility = VISIBLE
                            binding.tvGameType.visibility = VISIBLE
                            // Clears both fields and refocuses the digit field for the next entry.
                            // updateData then refreshes the totals in the bottom bar.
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
                    } else {
                        binding.etEnterPoint.error = "Invalid Points"
                    }
                } else binding.etSingleDigit.error = "Invalid Double Pana"
            } else binding.etSingleDigit.error = "Please Enter Digits"
        }

        adapter.setOnItemClickListener(object : SinglePanaAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {}

            // Removes the row by its adapter position, re-renders the list and recounts. Only the
            // bottom bar and the list are hidden when the last row goes; the column labels stay
            // visible.
            override fun onDeleteItemClick(position: Int) {
                items.removeAt(position)
                adapter.setItems(items)
                updateData()
                if (items.size == 0) {
                    binding.bottombar.constraintLayout.visibility = GONE
                    binding.recyclerview.visibility = GONE
                }
            }
        })

        val constraintLayout = binding.cnLayout
        val constraintSet = ConstraintSet()
        // Captures the layout's constraints once. The listener below edits this same set on every
        // layout pass.
        constraintSet.clone(constraintLayout)

        // Detects the soft keyboard on each global layout, by comparing the root view height with
        // the visible window frame.
        binding.cnLayout.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            binding.cnLayout.getWindowVisibleDisplayFrame(r)
            val screenHeight = binding.cnLayout.rootView.height

            // Calculate the height of the keyboard.
            val keypadHeight = screenHeight - r.bottom

            // For example, a root height of 2000 px with the visible bottom at 1200 gives 800 >
            // 300, so the keyboard counts as shown. The scroll view is then anchored above
            // rl_bottom and the bottom bar is hidden. With the keyboard down, the scroll view is
            // re-anchored above the bottom bar only if entries exist; otherwise nothing changes.
            val keyboardVisible = keypadHeight > screenHeight * 0.15
            if (keyboardVisible) {
                constraintSet.connect(
                    R.id.scrollView2,
                    ConstraintSet.BOTTOM,
                    R.id.rl_bottom,
                    ConstraintSet.TOP
                )
                constraintSet.applyTo(constraintLayout)
                binding.bottombar.constraintLayout.visibility = GONE
            } else if (items.size != 0) {
                constraintSet.connect(
                    R.id.scrollView2,
                    ConstraintSet.BOTTOM,
                    R.id.bottombar,
                    ConstraintSet.TOP
                )
                constraintSet.applyTo(constraintLayout)
                binding.bottombar.constraintLayout.visibility = VISIBLE
            }
        }
        binding.bottombar.tvSubmit.setOnClickListener {
            // Compares the total shown by updateData, not a freshly computed sum, against the
            // balance.
            if (binding.bottombar.tvTotalPoint.text.toString().toInt() <= totalBalance.toDouble()) {
                // Passes the totals as text, the balance, a false flag, the two intent extras, the
                // adapter, the bottom bar view and the title. A missing provider_id or gameType
                // extra makes the !! assertions throw here.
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
                bottomSheetFragment.setOnItemClickListener(object :
                    BottomSheetFragment.OnItemClickListener {
                    // Going back here also ends this screen.
                    override fun onItemClick() {
                        onBackPressed()
                    }

                    // finishAffinity closes this activity and those below it in the same affinity,
                    // so only the newly started MainActivity remains.
                    override fun openHomeScreen() {
                        startActivity(Intent(this@DoublePanaActivity, MainActivity::class.java))
                        finishAffinity()
                    }
                })
            } else binding.root.showSnackbar("Your wallet balance is Low, Please add fund", 2000)
        }

    }

    @SuppressLint("SetTextI18n")
    private fun updateData() {
        // Skips rows with zero points. The bid count is the number of remaining rows, and the
        // point total is their sum.
        var totalBid = 0
        var totalPoint = 0
        for (i in 0 until items.size) {
            if (items[i].enterPoint != 0) {
                totalBid += 1
                totalPoint += items[i].enterPoint
            }
        }
        binding.bottombar.tvTotalBid.text = totalBid.toString()
        binding.bottombar.tvTotalPoint.text = totalPoint.toString()
    }

    @SuppressLint("SetTextI18n")
    private fun showSuccessDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        val dialogSuccessBinding = GameTypeDialogBinding.inflate(layoutInflater)
        dialogBuilder.setView(dialogSuccessBinding.root)
        val dialog = dialogBuilder.create()
        // The transparent window background lets the dialog layout's own background show. Setting
        // the layout after show() stretches the dialog to fill the screen.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        dialogSuccessBinding.close.setOnClickListener { dialog.cancel() }

        dialogSuccessBinding.tvOpenGame.text = "$gameName Open"
        dialogSuccessBinding.tvCloseGame.text = "$gameName Close"

        // Each session tile gets the running icon, background and message when its flag is true,
        // and the closed styling otherwise.
        if(open) {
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

        if(close) {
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

        // Tapping a session whose flag is false only dismisses the dialog, so the previously
        // chosen session stays in the field.
        dialogSuccessBinding.llOpen.setOnClickListener {
            if(open) {
                binding.etSelectGameType.setText("Open")
                dialog.dismiss()
            } else dialog.dismiss()
        }
        dialogSuccessBinding.llClose.setOnClickListener {
            if(close) {
                binding.etSelectGameType.setText("Close")
                dialog.dismiss()
            } else dialog.dismiss()
        }
    }

    private fun showWarningDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        val dialogWarningBinding = DialogWarningBinding.inflate(layoutInflater)
        dialogBuilder.setView(dialogWarningBinding.root)
        val dialog = dialogBuilder.create()
        // Not cancelable, so the dialog closes only through OK, which also clears the points field
        // that triggered it.
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        dialogWarningBinding.btnOk.setOnClickListener {
            binding.etEnterPoint.setText(null)
            dialog.dismiss()
        }
    }
}
