/*
 * Runs the full-sangam bid entry screen: the user types an open panna, a close panna and points,
 * and each accepted bid is added to the shared Constants.items list and shown through
 * SinglePanaAdapter. onCreate wires all of it. A balance flow keeps totalBalance and tvBalance
 * current, text watchers build autocomplete suggestions from BidValueConst.fullPannaArray and move
 * focus between fields, and the Add button runs createBid. createBid validates the input and calls
 * generateSpMotor, which appends the bid and calls updateData to refresh the bottom-bar totals.
 * Submit checks the total points against totalBalance and hands the totals, the adapter and the
 * intent extras to BottomSheetFragment.
 */
package com.obvavik.ui.activities.full_sangam_digit

import com.obvavik.ui.activities.BaseActivity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.TextView.OnEditorActionListener
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.obvavik.Constants
import com.obvavik.R
import com.obvavik.data.model.SingleDigitModel
import com.obvavik.databinding.ActivityFullSangamBinding
import com.obvavik.databinding.DialogWarningBinding
import com.obvavik.ui.activities.MainActivity
import com.obvavik.ui.adapter.SinglePanaAdapter
import com.obvavik.ui.bottom_sheet.BottomSheetFragment
import com.obvavik.ui.viewmodel.MainViewModel
import com.obvavik.utils.BidValueConst
import com.obvavik.utils.DigitInputFilter
import com.task.utils.showSnackbar
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_FullSangamActivity as a subclass of BaseActivity, and the viewModels()
 * delegate below gets its injected MainViewModel through it.
 */
@AndroidEntryPoint(BaseActivity::class)
class FullSangamActivity : Hilt_FullSangamActivity() {
    private val mainVM: MainViewModel by viewModels()
    lateinit var binding: ActivityFullSangamBinding
    /**
     * Scratch list for the autocomplete suggestions; both autocomplete builders clear and refill
     * it on every keystroke.
     */
    var singlePanaList = ArrayList<String>()
    lateinit var totalBalance: String
    /**
     * Nullable, but onCreate assigns it before any listener that dereferences it with !! can fire.
     */
    var adapter: SinglePanaAdapter? = null
    var position = 0
    var gameName:String? = null
    /**
     * createBid validates and adds a bid only while this is true, and nothing in this class
     * changes it.
     */
    private var isOpenDigit = true

    /**
     * onCreate reads binding right after super.onCreate, so the inflation here must already have
     * happened by then.
     */
    override fun initViewBinding() {
        binding = ActivityFullSangamBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun observeViewModel() {
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
        // Puts focus on the open-panna field first. The keyboard request is delayed in
        // showSoftKeyboard so the view is ready to take input.
        binding.etOpenPanna.requestFocus()
        showSoftKeyboard(binding.etOpenPanna)
        // Starts each visit to this screen with an empty bid list, because the list lives in a
        // shared object rather than in this activity.
        Constants.items = ArrayList()

        // The submit handler forces providerId and gameType with !!, so the launching intent must
        // supply both extras.
        val providerId = intent.getStringExtra("provider_id")
        val gameType = intent.getStringExtra("gameType")
        gameName = intent.getStringExtra("gameName")

        binding.recyclerview.setScrollbarFadingEnabled(false)
        binding.textView.text = "$gameName - Full Sangam Digit"
        // A TextView only scrolls as a marquee while it is selected, which lets a long game name
        // scroll.
        binding.textView.isSelected = true

        binding.ivBack.setOnClickListener {
            onBackPressed()  // Call onBackPressed() when back button is clicked
        }

        // Keep the shown wallet balance in sync with the stored value
        lifecycleScope.launch {

            // The collector stays active for the activity's lifecycleScope. Each emission rewrites
            // the label, for example 1500.0 shows as "₹1500.0", and refreshes totalBalance.
            mainVM.getValueAsFlowDouble(PreferenceDataStoreConstants.BALANCE,0.0)
                .collect {
                    binding.tvBalance.text =
                        "\u20B9" + "" + it
                    totalBalance = it.toString()
                }
        }

        // The list, bottom bar and column headers stay hidden until generateSpMotor adds the first
        // bid.
        binding.bottombar.constraintLayout.visibility = View.GONE
        binding.recyclerview.visibility = View.GONE
        binding.tvSingleDigit.visibility = View.GONE
        binding.tvEnterPoint.visibility = View.GONE
        binding.tvGameType.visibility = View.GONE



        // Pressing Done on any of the three fields acts like tapping Add, so a bid can be entered
        // without leaving the keyboard.
        binding.etEnterPoint.setOnEditorActionListener(OnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == IME_ACTION_DONE) {
                binding.tvAdd.performClick()
                return@OnEditorActionListener true
            }
            false
        })
        binding.etOpenPanna.setOnEditorActionListener(OnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == IME_ACTION_DONE) {
                binding.tvAdd.performClick()
                return@OnEditorActionListener true
            }
            false
        })

        binding.etClosePanna.setOnEditorActionListener(OnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == IME_ACTION_DONE) {
                binding.tvAdd.performClick()
                return@OnEditorActionListener true
            }
            false
        })
        binding.etOpenPanna.filters = arrayOf(
            DigitInputFilter()
        )

        binding.etClosePanna.filters = arrayOf(
            DigitInputFilter()
        )

        binding.etEnterPoint.filters = arrayOf(
            DigitInputFilter()
        )

        // Assigning filters replaces the whole array, so the panna fields end up with the digit
        // filter plus a three-character limit.
        binding.etOpenPanna.filters = arrayOf(
            DigitInputFilter(), LengthFilter(3)
        )

        binding.etClosePanna.filters = arrayOf(
            DigitInputFilter(), LengthFilter(3)
        )
        binding.etEnterPoint.filters = arrayOf(
            DigitInputFilter(), LengthFilter(5)
        )


        // Every keystroke in the open field rebuilds its suggestion list from the current text.
        binding.etOpenPanna.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                initOpenPannaAutoComplete(s.toString())
            }
        })

        binding.etEnterPoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // A value above 1000, such as "1001", opens the warning dialog, and its OK button
                // clears the field. An empty field is skipped before toInt is reached.
                if (p0.toString().isNotEmpty() && p0.toString().toInt() > 1000) {
                    showWarningDialog()
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })

        // The close field has two watchers: this one rebuilds suggestions, and the next one moves
        // focus to points.
        binding.etClosePanna.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                initClosePannaAutoComplete(s.toString())
            }

        })

        binding.etClosePanna.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val enterPanna = s.toString()
                // Once the close panna reaches three characters, focus jumps to the points field.
                if (enterPanna.isNotEmpty() && enterPanna.length == 3) {
                    binding.etEnterPoint.requestFocus()

                }

            }

        })


        binding.etOpenPanna.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val enterPanna = s.toString()
                // Once the open panna reaches three characters, focus jumps to the close field,
                // giving an open, close, points entry order.
                if (enterPanna.isNotEmpty() && enterPanna.length == 3) {
                    binding.etClosePanna.requestFocus()

                }

            }

        })


        binding.bottombar.constraintLayout.visibility = View.GONE
        binding.recyclerview.visibility = View.GONE
        binding.tvSingleDigit.visibility = View.GONE
        binding.tvEnterPoint.visibility = View.GONE
        binding.tvGameType.visibility = View.GONE


        // This is the last filter assignment for the points field, so the digit filter with a
        // six-character limit is what applies.
        binding.etEnterPoint.filters = arrayOf<InputFilter>(DigitInputFilter(), LengthFilter(6))
        adapter = SinglePanaAdapter()
        binding.recyclerview.adapter = adapter

        binding.tvAdd.setOnClickListener {
            createBid()
        }


        // The total points in the bottom bar are parsed as an Int and compared to the balance. For
        // example, 300 against "250.0" shows the low-balance snackbar instead of opening the
        // sheet.
        binding.bottombar.tvSubmit.setOnClickListener {
            if (binding.bottombar.tvTotalPoint.text.toString()
                    .toInt() <= totalBalance.toDouble()
            ) {
                val bottomSheetFragment = BottomSheetFragment(
                    binding.bottombar.tvTotalBid.text.toString(),
                    binding.bottombar.tvTotalPoint.text.toString(),
                    totalBalance,
                    false, providerId!!, gameType!!, adapter,binding.bottombar.constraintLayout,
                    binding.textView.text.toString()
                )
                bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
                // onItemClick leaves this screen, while openHomeScreen starts MainActivity and
                // calls finishAffinity to close this task's activities.
                bottomSheetFragment.setOnItemClickListener(object :
                    BottomSheetFragment.OnItemClickListener {
                    override fun onItemClick() {
                        onBackPressed()
                    }

                    override fun openHomeScreen() {
                        val intent = Intent(this@FullSangamActivity, MainActivity::class.java)
                        startActivity(intent)
                        finishAffinity()
                    }
                })
            } else {
                showSnackbar(
                    binding.root,
                    "Your wallet balance is Low, Please add fund",
                    2000
                )
            }
        }


        adapter!!.setOnItemClickListener(object : SinglePanaAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {

            }

            // Removes the bid at that position from the shared list, refreshes the adapter and
            // recomputes totals. When the last bid is gone, the list and bottom bar are hidden
            // again.
            override fun onDeleteItemClick(position: Int) {
                Constants.items.removeAt(position)
                adapter!!.setItems(Constants.items)
                updateData()
                if (Constants.items.size == 0){
                    binding.bottombar.constraintLayout.visibility = View.GONE
                    binding.recyclerview.visibility = View.GONE
                }
            }

        })

    }

    /**
     * With fewer than three characters, every panna containing the text anywhere is suggested, so
     * "12" matches both "123" and "112", and empty text matches every panna. With three
     * characters, only an exact match is kept, and otherwise the list stays empty and a snackbar
     * appears.
     */
    private fun initClosePannaAutoComplete(digit: String) {

        singlePanaList.clear()

        if (digit.length < 3){
            for (it in BidValueConst.fullPannaArray) {
                if (it.contains(digit)) {
                    singlePanaList.add(it)
                }
            }

        }else{
            if (BidValueConst.fullPannaArray.contains(digit)){
                singlePanaList.add(digit)
            }else{
                showSnackbar(
                    binding.root,
                    "Please select a valid panna",
                    2000
                )
            }
        }

        val singlePana = ArrayAdapter(
            this,
            R.layout.select_dialog_single_choice,
            singlePanaList
        )
        // A threshold of one character lets the dropdown open as soon as anything has been typed.
        binding.etClosePanna.threshold = 1

        binding.etClosePanna.setAdapter(singlePana)

        singlePana.notifyDataSetChanged()
    }

    /**
     * Works the same way as the close-field builder but feeds the open-panna field.
     */
    private fun initOpenPannaAutoComplete(digit: String) {

        singlePanaList.clear()

        if (digit.length < 3){
            for (it in BidValueConst.fullPannaArray) {
                if (it.contains(digit)) {
                    singlePanaList.add(it)
                }
            }

        }else{
            if (BidValueConst.fullPannaArray.contains(digit)){
                singlePanaList.add(digit)
            }else{
                showSnackbar(
                    binding.root,
                    "Please select a valid panna",
                    2000
                )
            }
        }

        val singlePana = ArrayAdapter(
            this,
            R.layout.select_dialog_single_choice,
            singlePanaList
        )
        binding.etOpenPanna.threshold = 1

        binding.etOpenPanna.setAdapter(singlePana)

        singlePana.notifyDataSetChanged()
    }

    private fun createBid() {
        // Focus returns to the open field first; the checks below move it to whichever field
        // fails.
        binding.etOpenPanna.requestFocus()
        if (isOpenDigit) {
            val stOpenPanna = binding.etOpenPanna.text.toString().trim()
            val stClosePanna = binding.etClosePanna.text.toString().trim()
            val stPoints = binding.etEnterPoint.text.toString().trim()
            // Checks run in a fixed order, open, close, then points, and only the first failing
            // field gets an error.
            if (stOpenPanna.isEmpty()) {
                binding.etOpenPanna.error = "Please Enter Digits"
                binding.etOpenPanna.requestFocus()
            } else if (!BidValueConst.fullPannaArray.contains(stOpenPanna)) {
                binding.etOpenPanna.error = "Invalid Pana"
                binding.etOpenPanna.requestFocus()
            } else if (!BidValueConst.fullPannaArray.contains(stClosePanna)) {
                binding.etClosePanna.error = "Invalid Pana"
                binding.etClosePanna.requestFocus()
            } else if (stPoints.isEmpty()) {
                binding.etEnterPoint.error = "Please Enter Points"
                binding.etEnterPoint.requestFocus()
            } else {
                when {
                    // Points with a leading zero, such as "05", are rejected before any numeric
                    // parsing.
                    stPoints.startsWith("0") -> {
                        binding.etEnterPoint.error = "Invalid Points"
                    }
                    stPoints.contains(",") || stPoints.contains(".") || stPoints.contains("-") -> {
                        binding.etEnterPoint.error = "Invalid Points"
                    }
                    // Valid points lie between 1 and 1000 inclusive. This matches the threshold
                    // that triggers the warning dialog while typing.
                    stPoints.toInt() < 1 -> {
                        showSnackbar(
                            binding.root,
                            "Note : Bid Point can't be less than ₹1 !!!",
                            2000
                        )
                    }
                    stPoints.toInt() > 1000 -> {
                        showSnackbar(
                            binding.root,
                            "Note : Bid Point can't be more than ₹1000 !!!",
                            2000
                        )
                    }
                    else -> {
                        try {
                            // The new bid's points are added to the points already in the list
                            // before the balance check. For example, existing bids of 200 and 300
                            // plus a new 100 give 600, which is over a balance of 550.0 and is
                            // refused.
                            var totalPoint = 0
                            for (bid in Constants.items) {
                                totalPoint += bid.enterPoint
                            }
                            totalPoint += stPoints.toInt()
                            if (totalPoint <= totalBalance.toDouble()) {
                                generateSpMotor(stOpenPanna, stClosePanna, stPoints)
                            } else {
                                showSnackbar(
                                    binding.root,
                                    "Your wallet balance is Low, Please add fund",
                                    2000
                                )
                            }
                        } catch (e: Exception) {
                            // Any exception from the sum, the parsing or generateSpMotor,
                            // including reading totalBalance before it was set, ends in this
                            // snackbar, and no bid is added.
                            showSnackbar(binding.root, "Unable to add bid, please try again", 2000)
                        }
                    }
                }
            }
        }
    }

    private fun generateSpMotor(open: String, close: String, stPoints: String) {

        // Joins the two pannas into one label, for example "123" and "456" become "123-456". The
        // model is tagged "Close".
        val bidPanna = open + "-" + close

        val bidItem = SingleDigitModel(bidPanna, stPoints.toInt(), "Close")
        Constants.items.add(bidItem)

        adapter!!.setItems(Constants.items)

        updateData()
        // Clearing the fields triggers their watchers: the open field rebuilds suggestions from
        // empty text, and the focus-jump watchers do nothing because the length is no longer
        // three.
        binding.etClosePanna.setText("")
        binding.etEnterPoint.setText("")
        binding.etOpenPanna.setText("")
        binding.etOpenPanna.requestFocus()


        if (Constants.items.isEmpty()) {
            binding.etClosePanna.setText("")
            binding.etOpenPanna.setText("")
            binding.etEnterPoint.setText("")
            showSnackbar(
                binding.root,
                "Please enter valid digits",
                2000
            )
        }


        // Reveals the list, bottom bar and column headers once at least one bid is in the list.
        if (Constants.items.size > 0) {
            binding.bottombar.constraintLayout.visibility = View.VISIBLE
            binding.recyclerview.visibility = View.VISIBLE
            binding.tvSingleDigit.visibility = View.VISIBLE
            binding.tvEnterPoint.visibility = View.VISIBLE
            binding.tvGameType.visibility = View.VISIBLE
        } else {
            showSnackbar(
                binding.root,
                "Entered pana are invalid.",
                2000
            )
        }

    }

    /**
     * Counts only bids with nonzero points. For example, bids of 100, 0 and 50 give 2 bids and 150
     * points. Submit later parses tvTotalPoint and passes both texts to BottomSheetFragment.
     */
    private fun updateData() {
        var totalBid = 0
        var totalPoint = 0
        for (bid in 0 until Constants.items.size) {
            if (Constants.items[bid].enterPoint != 0) {
                totalBid += 1
                totalPoint += Constants.items[bid].enterPoint
            }
        }
        binding.bottombar.tvTotalBid.setText(totalBid.toString())
        binding.bottombar.tvTotalPoint.setText(totalPoint.toString())

    }

    private fun showWarningDialog(){
        val builder = AlertDialog.Builder(this)
        val dialogView = DialogWarningBinding.inflate(layoutInflater)
        builder.setView(dialogView.root)

        val dialog = builder.create()

        // The dialog cannot be dismissed by back or an outside tap, so the OK button, which clears
        // the points field, is the way out.
        dialog.setCancelable(false)
        // A transparent window background lets the dialog layout's own shape show without the
        // default frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))

        dialogView.btnOk.setOnClickListener {
            binding.etEnterPoint.setText(null)
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun showSoftKeyboard(view: View) {
        // Waits 200 ms before asking for the keyboard so the view has been laid out and focused.
        // SHOW_IMPLICIT marks it as a request the user did not explicitly make.
        view.postDelayed({
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }, 200)
    }

}
