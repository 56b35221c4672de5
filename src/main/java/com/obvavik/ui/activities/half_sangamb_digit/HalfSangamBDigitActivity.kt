/*
 * Lets the user build a list of bids, each pairing one open digit (0–9) with a three-digit close
 * panna and a point amount, and then submit them through a bottom sheet. Entered bids live in the
 * shared Constants.items list, which onCreate resets; createBid validates input and appends to it,
 * and the delete handler removes from it. After each change the adapter is refreshed and
 * updateData recomputes the bid count and point total in the bottom bar. The wallet balance is
 * streamed from preferences into totalBalance, which createBid and the submit button compare
 * against before accepting or submitting bids.
 */
package com.obvavik.ui.activities.half_sangamb_digit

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
import com.obvavik.Constants
import com.obvavik.R
import com.obvavik.data.model.SingleDigitModel
import com.obvavik.databinding.ActivityHalfSangambDigitBinding
import com.obvavik.databinding.DialogWarningBinding
import com.obvavik.ui.activities.MainActivity
import com.obvavik.ui.adapter.SinglePanaAdapter
import com.obvavik.ui.bottom_sheet.BottomSheetFragment
import com.obvavik.ui.viewmodel.MainViewModel
import com.obvavik.utils.BidValueConst
import com.obvavik.utils.DigitInputFilter
import com.obvavik.ui.activities.BaseActivity
import com.task.utils.hideKeyboard
import com.task.utils.showSnackbar
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * With the annotation naming BaseActivity, Hilt generates Hilt_HalfSangamBDigitActivity as a
 * subclass of BaseActivity, and this class extends that generated class.
 */
@AndroidEntryPoint(BaseActivity::class)
class HalfSangamBDigitActivity : Hilt_HalfSangamBDigitActivity() {
    lateinit var binding: ActivityHalfSangambDigitBinding
    private val mainVM: MainViewModel by viewModels()
    var position = 0
    var singlePanaList = ArrayList<String>()
    var adapter: SinglePanaAdapter? = null
    lateinit var totalBalance: String
    var gameName: String? = null
    private val openArray = arrayOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9")


    /**
     * Every view access in onCreate goes through binding, so it must be inflated here before those
     * steps run.
     */
    override fun initViewBinding() {
        binding = ActivityHalfSangambDigitBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
        binding.etOpenDigit.requestFocus()
        showSoftKeyboard(binding.etOpenDigit)
        binding.recyclerview.isScrollbarFadingEnabled = false
        // Constants.items is a shared static list, so it is replaced with an empty one to keep
        // bids from an earlier screen out of this one.
        Constants.items = ArrayList()

        val provId = intent.getStringExtra("provider_id")
        val gameType = intent.getStringExtra("gameType")
        gameName = intent.getStringExtra("gameName")
        binding.textView.text = gameName.toString() + " - " + "Half Sangam B Digit"

        binding.textView.isSelected = true
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // The bottom bar, list and headers stay hidden until the first bid is added;
        // generateSpMotor shows them and the delete handler hides the bar and list again when the
        // list empties.
        binding.bottombar.constraintLayout.visibility = View.GONE
        binding.recyclerview.visibility = View.GONE
        binding.tvSingleDigit.visibility = View.GONE
        binding.tvEnterPoint.visibility = View.GONE
        binding.tvGameType.visibility = View.GONE

        lifecycleScope.launch {
            mainVM.getValueAsFlowDouble(PreferenceDataStoreConstants.BALANCE, 0.0).collect {
                binding.apply {
                    tvBalance.text = "₹$it"
                    totalBalance = it.toString()
                }
            }
        }


        binding.etEnterPoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    // A value over 1000 opens the warning dialog, whose OK button clears the
                    // field; the length filter caps input at five characters, so the value stays
                    // within Int range.
                    if (s.toString().toInt() > 1000) {
                        showWarningDialog()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })



        binding.etClosePanna.filters = arrayOf(DigitInputFilter())
        binding.etOpenDigit.filters = arrayOf(DigitInputFilter())
        binding.etEnterPoint.filters = arrayOf(DigitInputFilter())
        // This assignment replaces the filters set on the line above, so the points field ends up
        // with both DigitInputFilter and a five-character length limit.
        binding.etEnterPoint.filters = arrayOf(DigitInputFilter(), InputFilter.LengthFilter(5))

        binding.etOpenDigit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s.toString()
                if (text.isNotEmpty()) {
                    // After one character the focus moves to the close panna field, and after
                    // three panna characters it moves to the points field, so entry flows digit,
                    // panna, points.
                    if (text.length == 1) {
                        binding.etClosePanna.requestFocus()
                    }
                }
            }

        })

        binding.etClosePanna.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s.toString()
                if (text.isNotEmpty()) {
                    if (text.length == 3) {
                        binding.etEnterPoint.requestFocus()
                    }
                }
            }

        })

        binding.etOpenDigit.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.hideKeyboard()
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }

        binding.etClosePanna.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.hideKeyboard()
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }

        binding.etEnterPoint.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Pressing Done in the points field acts like tapping Add, which runs createBid.
                binding.tvAdd.performClick()
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }

        adapter = SinglePanaAdapter()
        binding.recyclerview.adapter = adapter

        binding.tvAdd.setOnClickListener {
            createBid()
        }

        binding.bottombar.tvSubmit.setOnClickListener {
            // The bottom bar total comes from updateData; for example, a total of 500 against a
            // balance of 450.0 shows the low-balance snackbar instead of the sheet.
            if (binding.bottombar.tvTotalPoint.text.toString()
                    .toInt() <= totalBalance.toDouble()
            ) {
                BottomSheetFragment(
                    binding.bottombar.tvTotalBid.text.toString(),
                    binding.bottombar.tvTotalPoint.text.toString(),
                    totalBalance,
                    false,
                    provId!!,
                    gameType!!,
                    adapter,
                    binding.bottombar.constraintLayout,
                    binding.textView.text.toString()
                ).also { fragment ->
                    fragment.show(supportFragmentManager, fragment.tag)
                    fragment.setOnItemClickListener(object :
                        BottomSheetFragment.OnItemClickListener {
                        override fun onItemClick() {
                            onBackPressed()
                        }

                        override fun openHomeScreen() {
                            Intent(
                                this@HalfSangamBDigitActivity,
                                MainActivity::class.java
                            ).also { intent ->
                                startActivity(intent)
                                // Clears every activity in the task, so MainActivity is left as
                                // the only screen.
                                finishAffinity()
                            }
                        }

                    })
                }
            } else {
                binding.root.showSnackbar(
                    "Your wallet balance is Low, Please add fund",
                    2000
                )
            }
        }

        // A second watcher on the same field: alongside the focus-advancing one, it rebuilds the
        // panna suggestions on every edit.
        binding.etClosePanna.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                initClosePannaAutoComplete(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        adapter!!.setOnItemClickListener(object : SinglePanaAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {

            }

            // Removes the tapped bid from the shared list, then refreshes the adapter and totals
            // so the bottom bar matches the remaining bids.
            override fun onDeleteItemClick(position: Int) {
                Constants.items.removeAt(position)
                adapter!!.setItems(Constants.items)
                updateData()
                if (Constants.items.size == 0) {
                    binding.bottombar.constraintLayout.visibility = View.GONE
                    binding.recyclerview.visibility = View.GONE
                }
            }

        })

    }

    override fun observeViewModel() {

    }

    private fun initClosePannaAutoComplete(digit: String) {
        singlePanaList.clear()
        // Below three characters, entries that contain the typed text anywhere are suggested; for
        // example, "12" matches any entry that contains "12". An empty string matches every entry.
        if (digit.length < 3) {
            for (element in BidValueConst.halfPannaArray) {
                if (element.contains(digit)) {
                    singlePanaList.add(element)
                }
            }
        } else if (BidValueConst.halfPannaArray.contains(digit)) {
            singlePanaList.add(digit)
        } else {
            binding.root.showSnackbar(
                "Please select a valid panna",
                2000
            )
            binding.etClosePanna.requestFocus()
        }


        val singlePana =
            ArrayAdapter(this, R.layout.select_dialog_single_choice, singlePanaList)
        // A threshold of 1 makes the dropdown appear after a single typed character.
        binding.etClosePanna.threshold = 1

        binding.etClosePanna.setAdapter(singlePana)

        singlePana.notifyDataSetChanged()
    }

    private fun createBid() {
        binding.etClosePanna.requestFocus()
        val stDigits = binding.etOpenDigit.text.toString().trim()
        val stPanna = binding.etClosePanna.text.toString().trim()
        val stPoints = binding.etEnterPoint.text.toString().trim()

        // Checks run in a fixed order and stop at the first failure: digit present, points
        // present, no separators, panna in halfPannaArray, digit in openArray, then the point
        // range.
        if (stDigits.isEmpty()) {
            binding.etOpenDigit.error = "Required Field"
            binding.etOpenDigit.requestFocus()
        } else if (stPoints.isEmpty()) {
            binding.etEnterPoint.error = "Please Enter Points"
            binding.etEnterPoint.requestFocus()
        } else if (isNotValidDigitPoint(this, stDigits, stPoints))
            return
        else if (BidValueConst.halfPannaArray.contains(stPanna).not()) {
            binding.etClosePanna.error = "Invalid Pana"
            binding.etClosePanna.requestFocus()

        } else if (openArray.contains(stDigits).not()) {
            binding.etOpenDigit.error = "Invalid Digit"
            binding.etOpenDigit.requestFocus()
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
            try {
                var totalPoint = 0
                // The new points are added to the points already in the list before comparing with
                // the balance; for example, 300 already entered plus 200 new gives 500, which is
                // refused when the balance is 450.0.
                for (element in Constants.items) {
                    totalPoint += element.enterPoint
                }
                if (totalPoint + stPoints.toInt() <= totalBalance.toDouble()) {
                    generateSpMotor(stPanna, stDigits, stPoints)
                } else {
                    binding.root.showSnackbar(
                        "Your wallet balance is Low, Please add fund",
                        2000
                    )
                }
            } catch (ignored: Exception) {
                binding.root.showSnackbar("Unable to add bid, please try again", 2000)
            }
        }
    }

    /**
     * createBid passes the panna as open and the digit as close, so bidPanna becomes digit-panna;
     * for example, digit "5" and panna "123" give "5-123", stored with the "Close" label.
     */
    private fun generateSpMotor(open: String, close: String, stPoints: String) {
        val bidPanna = "$close-$open"
        val bidItem = SingleDigitModel(bidPanna, stPoints.toInt(), "Close")
        Constants.items.add(bidItem)
        adapter!!.setItems(Constants.items)
        // All three fields are cleared and focus goes back to the open digit so the next bid can
        // be entered.
        binding.etClosePanna.setText("")
        binding.etOpenDigit.setText("")
        binding.etEnterPoint.setText("")
        binding.etOpenDigit.requestFocus()
        updateData()
        if (Constants.items.isEmpty()) {
            binding.etClosePanna.setText("")
            binding.etOpenDigit.setText("")
            binding.etEnterPoint.setText("")
            binding.root.showSnackbar("Please enter valid digits", 2000)
        }
        if (Constants.items.size > 0) {
            binding.bottombar.constraintLayout.visibility = View.VISIBLE
            binding.recyclerview.visibility = View.VISIBLE
            binding.tvSingleDigit.visibility = View.VISIBLE
            binding.tvEnterPoint.visibility = View.VISIBLE
            binding.tvGameType.visibility = View.VISIBLE
        } else
            binding.root.showSnackbar("Entered pana are invalid.", 2000)


    }

    private fun updateData() {
        var totalBid = 0
        var totalPoint = 0
        for (i in Constants.items.indices) {
            // Only items with non-zero points are counted; for example, items worth 100 and 50
            // give a bid total of 2 and a point total of 150, which the submit button reads back.
            if (Constants.items[i].enterPoint != 0) {
                totalBid++
                totalPoint += Constants.items[i].enterPoint
            }
        }
        binding.bottombar.tvTotalBid.text = totalBid.toString()
        binding.bottombar.tvTotalPoint.text = totalPoint.toString()
    }


    fun isNotValidDigitPoint(context: Context?, stDigits: String, stPoints: String): Boolean {
        // The digit is checked before the points, so when both contain a comma, period or minus,
        // only the bids snackbar appears; a true result makes createBid stop.
        if (stDigits.contains(",") || stDigits.contains(".") || stDigits.contains("-")
        ) {
            binding.root.showSnackbar("Please Add Valid Bids!!!", 2000)
            return true
        }
        if (stPoints.contains(",") || stPoints.contains(".") || stPoints.contains("-")
        ) {
            binding.root.showSnackbar("Please Enter Valid Point!!!", 2000)
            return true
        }
        return false
    }

    /**
     *     Shown when the entered bid points exceed 1000; OK clears the points field.
     */
    private fun showWarningDialog() {
        val builder = AlertDialog.Builder(this)
        val dialogBinding = DialogWarningBinding.inflate(layoutInflater)
        builder.setView(dialogBinding.root)

        val dialog = builder.create()
        // Back and outside taps cannot dismiss it, so OK is the only way to close the dialog.
        dialog.setCancelable(false)
        // A transparent window background lets the inflated layout's own shape and background show
        // instead of the default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        dialogBinding.btnOk.setOnClickListener {
            // Clearing the field fires onTextChanged with empty text, which skips the over-1000
            // check, so the dialog does not reopen.
            binding.etEnterPoint.setText(null)
            dialog.dismiss()
        }
    }

    private fun showSoftKeyboard(view: View) {
        // The keyboard request is posted with a 200 ms delay so the view that just took focus in
        // onCreate is attached and laid out before the input method is asked to show.
        view.postDelayed({
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }, 200)
    }
}
