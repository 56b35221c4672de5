/*
 * Lets the user build a list of half sangam bids and submit them through a bottom sheet; each bid
 * pairs an open panna from BidValueConst.halfPannaArray with a close digit from 0 to 9 and a point
 * amount. onCreate chains focus through the three inputs (panna, digit, points), attaches filters
 * and watchers, and collects the wallet balance into totalBalance. createBid checks the inputs in
 * a fixed order and, if the running total still fits the balance, generateSpMotor appends a
 * SingleDigitModel to the shared Constants.items list, pushes it to SinglePanaAdapter and calls
 * updateData to refresh the bottom bar totals. The submit button compares those totals with the
 * balance again before it opens BottomSheetFragment.
 */
package com.obvavik.ui.activities.half_sangam_digit

import com.obvavik.ui.activities.BaseActivity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.obvavik.Constants.Companion.items
import com.obvavik.R
import com.obvavik.data.model.SingleDigitModel
import com.obvavik.databinding.ActivityHalfSangamDigitBinding
import com.obvavik.databinding.DialogWarningBinding
import com.obvavik.ui.activities.MainActivity
import com.obvavik.ui.adapter.SinglePanaAdapter
import com.obvavik.ui.bottom_sheet.BottomSheetFragment
import com.obvavik.ui.viewmodel.MainViewModel
import com.obvavik.utils.BidValueConst
import com.obvavik.utils.DigitInputFilter
import com.task.utils.hideKeyboard
import com.task.utils.showSnackbar
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class HalfSangamDigitActivity : Hilt_HalfSangamDigitActivity() {
    lateinit var binding: ActivityHalfSangamDigitBinding
    private val mainVM: MainViewModel by viewModels()
    var adapter: SinglePanaAdapter? = null
    lateinit var totalBalance: String
    /**
     * Suggestion list for the open panna field, cleared and refilled on each keystroke by
     * initClosePannaAutoComplete.
     */
    var singlePanaList: ArrayList<String> = ArrayList()
    var position = 0
    var gameName: String? = null
    /**
     * Allowed close digits as single-character strings; createBid checks them with an exact
     * contains, so "05" or "10" is rejected.
     */
    private var openArray = arrayOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9")

    override fun initViewBinding() {
        binding = ActivityHalfSangamDigitBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun observeViewModel() {}

    @SuppressLint("NotifyDataSetChanged", "ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)

        binding.etOpenPanna.requestFocus()

        showSoftKeyboard(binding.etOpenPanna)
        // Replaces the shared Constants.items list, so each time this screen is created it starts
        // with no bids.
        items = ArrayList()
        binding.recyclerview.isScrollbarFadingEnabled = false

        val providerId = intent.getStringExtra("provider_id")
        val gameType = intent.getStringExtra("gameType")
        gameName = intent.getStringExtra("gameName")

        binding.textView.text = "$gameName - ${"Half Sangam A Digit"}"
        binding.textView.isSelected = true

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // The bid list, its headers and the bottom bar stay hidden until generateSpMotor adds the
        // first bid.
        binding.bottombar.constraintLayout.visibility = View.GONE
        binding.recyclerview.visibility = View.GONE
        binding.tvSingleDigit.visibility = View.GONE
        binding.tvEnterPoint.visibility = View.GONE
        binding.tvGameType.visibility = View.GONE


        // Every balance emission, with 0.0 as the default, rewrites both the label and
        // totalBalance, so later checks always compare against the most recent value.
        lifecycleScope.launch {
            mainVM.getValueAsFlowDouble(PreferenceDataStoreConstants.BALANCE, 0.0).collect { obj ->
                binding.tvBalance.text = "₹$obj"
                totalBalance = obj.toString()
            }
        }

        binding.etEnterPoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Typing above 1000 opens a warning dialog at once; for example, entering "1500" shows
            // it, and its OK button clears the field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty() && s.toString().toInt() > 1000) {
                    showWarningDialog()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })


        binding.etOpenPanna.filters = arrayOf(DigitInputFilter())

        binding.etCloseDigit.filters =
            arrayOf(DigitInputFilter())

        binding.etEnterPoint.filters =
            arrayOf(DigitInputFilter())

        // This filter set is the one left on the points field: digits only, at most 5 characters,
        // so toInt stays well inside Int range.
        binding.etEnterPoint.filters = arrayOf(
            DigitInputFilter(), InputFilter.LengthFilter(5)
        )


        binding.etCloseDigit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // One character is a complete close digit, so focus moves on to the points field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s.toString()
                if (text.isNotEmpty()) {
                    if (text.length == 1) {
                        binding.etEnterPoint.requestFocus()
                    }
                }
            }
        })
        binding.etOpenPanna.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Three characters make a full panna, so focus moves on to the close digit field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s.toString()
                if (text.isNotEmpty()) {

                    if (text.length == 3) {
                        binding.etCloseDigit.requestFocus()
                    }
                }

            }
        })

        binding.etCloseDigit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.etCloseDigit.hideKeyboard()
                true
            } else {
                false
            }
        }

        binding.etOpenPanna.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.etOpenPanna.hideKeyboard()
                true
            } else {
                false
            }
        }

        // Pressing Done on the points field acts like tapping Add, so the keyboard path ends in
        // createBid.
        binding.etEnterPoint.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.tvAdd.performClick()
                true
            } else {
                false
            }
        }


        adapter = SinglePanaAdapter()
        binding.recyclerview.adapter = adapter

        binding.tvAdd.setOnClickListener {
            createBid()
        }

        binding.bottombar.tvSubmit.setOnClickListener {
            // Compares the summed points shown in the bottom bar, not the item list, with the
            // balance; for example, total 300 against balance 250.0 shows the low balance snackbar
            // instead of the sheet.
            if (binding.bottombar.tvTotalPoint.text.toString()
                    .toInt() <= totalBalance.toDouble()
            ) {
                // The sheet receives the bid count, point total, balance, provider and game type
                // from the launching intent, the adapter, the bottom bar layout and the screen
                // title.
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
                bottomSheetFragment.show(
                    supportFragmentManager,
                    bottomSheetFragment.tag
                )
                bottomSheetFragment.setOnItemClickListener(object :
                    BottomSheetFragment.OnItemClickListener {
                    override fun onItemClick() {
                        this@HalfSangamDigitActivity.onBackPressed()
                    }

                    // Starts MainActivity and finishes every activity in this task, so Back cannot
                    // return to the bid screen.
                    override fun openHomeScreen() {
                        val intent = Intent(
                            this@HalfSangamDigitActivity,
                            MainActivity::class.java
                        )
                        startActivity(intent)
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

        binding.etOpenPanna.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every change to the open panna field, in addition to the focus watcher
                // above, to rebuild its suggestion list.
                initClosePannaAutoComplete(s.toString())
            }

        })

        adapter!!.setOnItemClickListener(object : SinglePanaAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {

            }

            override fun onDeleteItemClick(position: Int) {
                // Removes the tapped bid from the shared list, then rebinds the adapter and
                // recomputes totals; once the last bid is gone, the bottom bar and list are hidden
                // again.
                items.removeAt(position)
                adapter!!.setItems(items)
                updateData()
                if (items.size == 0) {
                    binding.bottombar.constraintLayout.visibility = View.GONE
                    binding.recyclerview.visibility = View.GONE
                }

            }
        })
    }

    /**
     * Builds the dropdown for the open panna field: under 3 characters it offers every half panna
     * containing the typed text anywhere, so "2" matches any entry with a 2 in it; at 3 characters
     * it offers only an exact match, or otherwise shows a snackbar and keeps focus on the field.
     */
    private fun initClosePannaAutoComplete(digit: String) {
        singlePanaList.clear()
        if (digit.length < 3) {
            BidValueConst.halfPannaArray.forEach { element ->
                if (element.contains(digit))
                    singlePanaList.add(element)
            }

        } else {
            if (BidValueConst.halfPannaArray.contains(digit))
                singlePanaList.add(digit)
            else {
                binding.root.showSnackbar("Please select a valid panna", 2000)
                binding.etOpenPanna.requestFocus()
            }
        }
        val singlePana = ArrayAdapter(
            this@HalfSangamDigitActivity, R.layout.select_dialog_single_choice, singlePanaList
        )
        // A threshold of 1 opens the dropdown after the first typed character.
        binding.etOpenPanna.threshold = 1
        binding.etOpenPanna.setAdapter(singlePana)
        singlePana.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun createBid() {
        binding.etOpenPanna.requestFocus()
        val stDigits = binding.etCloseDigit.text.toString().trim()
        val stPanna = binding.etOpenPanna.text.toString().trim()
        val stPoints = binding.etEnterPoint.text.toString().trim()

        if (stDigits.isEmpty()) {
            binding.etCloseDigit.error = "Required Field"
            binding.etCloseDigit.requestFocus()
        } else if (stPoints.isEmpty()) {
            binding.etEnterPoint.error = "Please Enter Points"
            binding.etEnterPoint.requestFocus()
        } else if (isNotValidDigitPoint(this, stDigits, stPoints))
            return

        else if (!BidValueConst.halfPannaArray.contains(stPanna)) {
            binding.etOpenPanna.error = "Invalid Pana"
            binding.etOpenPanna.requestFocus()
        }

        else if (!openArray.contains(stDigits)) {
            binding.etCloseDigit.error = "Invalid Digit"
            binding.etCloseDigit.requestFocus()
        } else if (stPoints.startsWith("0")) {
            binding.etEnterPoint.error = "Invalid Points"
        } else if (stPoints.toInt() < 1) {
            binding.root.showSnackbar(
                "Note : Bid Point can't be less than ₹1 !!!",
                2000
            )
        } else if (stPoints.toInt() > 1000) {

            binding.root.showSnackbar(
                "Note : Bid Point can't be more than ₹1000 !!!",
                2000
            )
        } else {
            // Any exception in the totals check abandons the bid and shows a message, including one
            // caused by totalBalance not being set yet.
            try {
                var allPoints = 0
                for (item in items) {
                    allPoints += item.enterPoint
                }
                // The new bid is accepted only if it and all existing bids together fit the
                // balance; for example, existing bids of 100 and 200 plus a new 50 give 350, which
                // passes against a balance of 400.0.
                if (allPoints + stPoints.toInt() <= totalBalance.toDouble()) {
                    generateSpMotor(stPanna, stDigits, stPoints)
                } else {
                    binding.root.showSnackbar(
                        "Your wallet balance is Low, Please add fund",
                        2000
                    )
                }
            } catch (e: Exception) {
                binding.root.showSnackbar(
                    "Unable to add bid, please try again",
                    2000
                )
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun generateSpMotor(open: String, close: String, stPoints: String) {
        val bidPanna = open + "-" + close
        val bidItem = SingleDigitModel(bidPanna, stPoints.toInt(), "Close")
        items.add(bidItem)
        adapter!!.setItems(items)
        updateData()
        // Clears all three inputs and returns focus to the panna field so the next bid can be
        // typed straight away.
        binding.etOpenPanna.setText("")
        binding.etCloseDigit.setText("")
        binding.etEnterPoint.setText("")
        binding.etOpenPanna.requestFocus()

        if (items.isEmpty()) {
            binding.etOpenPanna.setText("")
            binding.etCloseDigit.setText("")
            binding.etEnterPoint.setText("")
            binding.root.showSnackbar(
                "Please enter valid digits",
                2000
            )
        }
        // After a bid has been added, the list, its headers and the bottom bar are shown.
        if (items.size > 0) {
            binding.bottombar.constraintLayout.visibility = View.VISIBLE
            binding.recyclerview.visibility = View.VISIBLE
            binding.tvSingleDigit.visibility = View.VISIBLE
            binding.tvEnterPoint.visibility = View.VISIBLE
            binding.tvGameType.visibility = View.VISIBLE
        } else {
            binding.root.showSnackbar(
                "Entered pana are invalid.",
                2000
            )
        }

    }

    /**
     * Counts only bids with non-zero points and sums their points; for example, items worth 10, 0
     * and 25 give 2 bids and 35 points, and the submit check relies on these labels.
     */
    private fun updateData() {
        var totalBid = 0
        var totalPoint = 0
        for (i in items.indices) {
            if (items[i].enterPoint != 0) {
                totalBid++
                totalPoint += items[i].enterPoint
            }
        }
        binding.bottombar.tvTotalBid.text = totalBid.toString()
        binding.bottombar.tvTotalPoint.text = totalPoint.toString()
    }

    /**
     * This rejects separators and minus signs before any numeric parsing. The snackbar duration
     * here is 2000 ms.
     */
    fun isNotValidDigitPoint(context: Context?, stDigits: String, stPoints: String): Boolean {
        // Returning true tells createBid to stop without setting a field error, because the
        // snackbar has already explained the problem.
        if (stDigits.contains(",") || stDigits.contains(".") || stDigits.contains("-")) {
            binding.root.showSnackbar("Please Add Valid Bids!!!", 2000)
            return true
        } else if (stPoints.contains(",") || stPoints.contains(".") || stPoints.contains("-")) {
            binding.root.showSnackbar("Please Enter Valid Point!!!", 2000)
            return true
        }
        return false
    }


    /**
     * The dialog cannot be cancelled by Back or by tapping outside it, so the OK button, which
     * also clears the points field, is the only way to close it.
     */
    private fun showWarningDialog() {
        val builder = AlertDialog.Builder(this)
        val dialogBinding = DialogWarningBinding.inflate(layoutInflater)
        builder.setView(dialogBinding.root)
        val dialog = builder.create()
        dialog.setCancelable(false)
        // A transparent window background means only the inflated warning layout is drawn.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        dialogBinding.btnOk.setOnClickListener {
            binding.etEnterPoint.setText(null)
            dialog.dismiss()
        }


    }


    /**
     * Posts the keyboard request to run 200 ms later on the view's queue instead of calling it
     * directly from onCreate.
     */
    private fun showSoftKeyboard(view: View) {
        view.postDelayed({
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }, 200)
    }
}
