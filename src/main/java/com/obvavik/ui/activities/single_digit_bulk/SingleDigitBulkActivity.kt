/*
 * Lets the user bid on the ten single digits in bulk. One typed point amount is added to whichever
 * digit buttons are tapped, under the Open or Close session currently selected. Each tap checks
 * the amount, then checks that the running total plus the new amount fits within the wallet
 * balance collected from the view model's preference flow. It then either adds to an existing
 * entry for the same digit and session in the shared Constants.items list or appends a new
 * SingleDigitModel. updateData rebuilds the bid count and point total in the bottom bar from that
 * list, and submit hands those totals to BottomSheetFragment.
 */
package com.obvavik.ui.activities.single_digit_bulk

import com.obvavik.ui.activities.BaseActivity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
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
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.obvavik.Constants
import com.obvavik.R
import com.obvavik.data.model.SingleDigitModel
import com.obvavik.databinding.ActivitySingleDigitBulkBinding
import com.obvavik.databinding.DialogWarningBinding
import com.obvavik.databinding.GameTypeDialogBinding
import com.obvavik.ui.activities.MainActivity
import com.obvavik.ui.bottom_sheet.BottomSheetFragment
import com.obvavik.ui.viewmodel.MainViewModel
import com.task.utils.hideKeyboard
import com.task.utils.showSnackbar
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

/**
 * The generated Hilt_SingleDigitBulkActivity superclass extends BaseActivity, so this class gets
 * Hilt injection together with BaseActivity's hooks such as initViewBinding and observeViewModel.
 */
@AndroidEntryPoint(BaseActivity::class)
class SingleDigitBulkActivity : Hilt_SingleDigitBulkActivity() {

    /**
     * onCreate reads this right after super.onCreate returns, so it must already be assigned by
     * initViewBinding at that point.
     */
    lateinit var binding: ActivitySingleDigitBulkBinding
    /**
     * Title of the game taken from the intent; it appears in the header and in both rows of the
     * session chooser dialog.
     */
    var gameName : String?= null
    /**
     * Source of the stored wallet balance that the collector in onCreate follows.
     */
    private val mainVM: MainViewModel by viewModels()
    lateinit var totalBalance : String
    /**
     * Whether Open bidding is allowed, taken from the first half of the openClose extra;
     * Delegates.notNull throws if it is read before onCreate assigns it.
     */
    private var open by Delegates.notNull<Boolean>()
    /**
     * Whether Close bidding is allowed, taken from the second half of the openClose extra; it is
     * assigned in onCreate before any dialog can read it.
     */
    private var close by Delegates.notNull<Boolean>()
    /**
     * Index in Constants.items of the entry matched by the latest digit tap; all ten handlers
     * share it, and each reads it only right after its own search has set it.
     */
    var position = 0

    override fun initViewBinding() {
        // Inflates the layout and makes its root the content view, so every later binding access
        // works on the live view tree.
        binding = ActivitySingleDigitBulkBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
        // Starts this screen with an empty shared bid list, so entries from an earlier screen are
        // not matched by the digit handlers or counted in the totals here.
        Constants.items = ArrayList()
        // These extras stay local; providerId and gameType are captured by the submit listener and
        // used only when bids are submitted.
        val providerId = intent.getStringExtra("provider_id")
        val gameType = intent.getStringExtra("gameType")
        val openClose = intent.getStringExtra("openClose")
        // openClose is read as two flags joined by a hyphen, e.g. "true-false" gives open = true
        // and close = false; when the extra is absent, list is null and both comparisons on null
        // give false.
        val list = openClose?.split("-")
        // Focuses the point field and asks for the keyboard so an amount can be typed at once; the
        // keyboard request itself is delayed inside showSoftKeyboard.
        binding.etEnterPoint.requestFocus()
        showSoftKeyboard(binding.etEnterPoint)
        open = list?.get(0).equals("true")
        close = list?.get(1).equals("true")
        gameName = intent.getStringExtra("gameName")
        // This header text is also passed to the bottom sheet on submit.
        binding.textView.text = "$gameName - Single Digit Bulk"
        // Being selected lets a marquee-configured TextView scroll a title that is too long to
        // fit.
        binding.textView.isSelected = true
        // The bottom bar starts hidden and appears only after the first accepted bid.
        binding.bottombar.constraintLayout.visibility = View.GONE
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // For game types "2" and "3" the session chooser is hidden, but etSelectGameType still
        // receives its Open or Close text below, and that text is what every digit handler stores
        // as the entry's gameType.
        if (gameType=="2" || gameType =="3") {
            binding.textView6.visibility = View.GONE
            binding.etSelectGameType.visibility = View.GONE
        } else {
            binding.textView6.visibility = View.VISIBLE
            binding.etSelectGameType.visibility = View.VISIBLE
        }



        // Limits entry to six characters; amounts above 1000 are caught separately by the text
        // watcher.
        binding.etEnterPoint.filters = arrayOf(InputFilter.LengthFilter(6))
        // Defaults the session to Open when Open bidding is allowed and to Close otherwise; the
        // chooser dialog can change it later.
        binding.etSelectGameType.text = if (open){
            "Open"
        } else "Close"

        binding.etSelectGameType.setOnClickListener {
            showSuccessDialog()
        }



        // Collects the stored balance for as long as the lifecycle scope lives, so the shown
        // balance and totalBalance follow every update; 0.0 is the value when nothing is stored.
        lifecycleScope.launch {
            mainVM.getValueAsFlowDouble(
                PreferenceDataStoreConstants.BALANCE,
                0.0
            ).collect{
            // Shows the raw Double text after a rupee sign, e.g. 250.0 shows as ₹250.0.
            binding.tvBalance.text = "₹" + it
                totalBalance = it.toString()

            }
        }

        binding.etEnterPoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any amount over 1000 opens the warning dialog, whose OK button clears the field;
                // the emptiness check stops that clearing from parsing an empty string.
                if (s.toString().isNotEmpty() && s.toString().toInt() > 1000){
                    showWarningDialog()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // On Done the keyboard closes and returning true consumes the action; any other action
        // returns false and falls through to default handling.
        binding.etEnterPoint.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.hideKeyboard()
                true
            } else {
                false
            }
        }
        // Every per-digit total label starts hidden, and a label is shown only once its digit has
        // an accepted bid.
        binding.tvOnePoint.visibility = View.GONE
        binding.tvTwoPoint.visibility = View.GONE
        binding.tvThreePoint.visibility = View.GONE
        binding.tvFourPoint.visibility = View.GONE
        binding.tvFivePoint.visibility = View.GONE
        binding.tvSixPoint.visibility = View.GONE
        binding.tvSevenPoint.visibility = View.GONE
        binding.tvEightPoint.visibility = View.GONE
        binding.tvNinePoint.visibility = View.GONE
        binding.tvZeroPoint.visibility = View.GONE

        binding.bottombar.constraintLayout.visibility = View.GONE
        // Digit 1 handler, and the pattern all ten follow: check the amount, search for an entry
        // with this digit and session, check the balance, then merge or append and refresh the
        // totals.
        binding.btnOne.setOnClickListener {
            // A blank field stops here with an error on the field; a value that is not blank is
            // then parsed, and zero or less is rejected as an invalid point.
            if (binding.etEnterPoint.text.toString().trim().isEmpty()){
                binding.etEnterPoint.error = "Please Enter Point"
                return@setOnClickListener
            }else {
                if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                    binding.etEnterPoint.error = "Invalid point"
                    return@setOnClickListener
                }
            }

            // The pressed background stays after the tap and marks the digit as used; nothing on
            // this screen resets it.
            binding.btnOne.setBackgroundResource(R.drawable.background_rounded_when_clicked)
                val selectGameType = binding.etSelectGameType.text.toString().trim()
                // Linear search for an entry with the same digit and session; singleDigit is
                // stored as a string and compared after toInt, and the first match wins, so
                // position then points to it.
                var isDataExists = false
                for (i in Constants.items.indices) {
                    if (Constants.items[i].singleDigit!!.toInt() == 1 &&
                        Constants.items[i].gameType == selectGameType) {
                        position = i
                        isDataExists = true
                        break
                    }else{
                        isDataExists = false
                    }
                }

                // Built before the balance check, but added to the list only when no matching
                // entry exists and the check passes.
                val singleDigitModel = SingleDigitModel("1",binding.etEnterPoint.text.toString().toInt(),selectGameType)
                // Sum of every amount already in the list, across all digits and both sessions,
                // not just this digit.
                var totalPoints = 0
            for (item in Constants.items){
                totalPoints += item.enterPoint
            }

            // The new amount is accepted only if the whole list stays within the balance: with a
            // balance of 500 and 300 already bid, entering 250 gives 550 and shows the low-balance
            // snackbar, while 200 gives exactly 500 and is accepted.
            if (totalPoints + binding.etEnterPoint.text.toString().toInt() <= totalBalance.toDouble()) {
                // A repeat tap on the same digit and session adds to the existing entry, e.g. 50
                // then 30 on digit 1 Open leaves one entry of 80, and the label shows that running
                // total.
                if (isDataExists) {
                    Constants.items[position].enterPoint =
                        Constants.items[position].enterPoint + binding.etEnterPoint.text.toString().toInt()
                    binding.tvOnePoint.text =
                        Constants.items[position].enterPoint.toString()
                } else {
                    // The same digit under the other session gets its own entry, but both entries
                    // share this one label, which shows whichever entry changed last.
                    Constants.items.add(singleDigitModel)
                    binding.tvOnePoint.text = singleDigitModel.enterPoint.toString()
                }


                // Showing the bar here covers the first bid; after that, the layout listener keeps
                // the bar in step with the keyboard.
                binding.tvOnePoint.visibility = View.VISIBLE
                binding.bottombar.constraintLayout.visibility = View.VISIBLE
                // Rebuilds the bottom bar totals from the full list after every accepted change.
                updateData()
            } else {
                // A rejected amount changes nothing: the list, the labels and the totals stay as
                // they were.
                binding.root.showSnackbar(
                    "Your wallet balance is Low, Please add fund",
                    2000
                )
            }

        }
        // Digit 2 follows the same steps as digit 1, matching entries whose singleDigit parses to
        // 2 and updating tvTwoPoint.
        binding.btnTwo.setOnClickListener {
            if (binding.etEnterPoint.text.toString().trim().isEmpty()){
                binding.etEnterPoint.error = "Please Enter Point"
                return@setOnClickListener
            }else {
                if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                    binding.etEnterPoint.error = "Invalid point"
                    return@setOnClickListener
                }
            }
            binding.btnTwo.setBackgroundResource(R.drawable.background_rounded_when_clicked)
                val selectGameType = binding.etSelectGameType.text.toString().trim()
                var isDataExists = false
                for (i in Constants.items.indices) {
                    if (Constants.items[i].singleDigit!!.toInt() == 2 &&
                        Constants.items[i].gameType == selectGameType) {
                        position = i
                        isDataExists = true
                        break
                    }else{
                        isDataExists = false
                    }
                }
                val singleDigitModel = SingleDigitModel("2",binding.etEnterPoint.text.toString().toInt(),selectGameType)


            var totalPoints = 0
            for (item in Constants.items){
                totalPoints += item.enterPoint
            }

            if (totalPoints + binding.etEnterPoint.text.toString().toInt() <= totalBalance.toDouble()) {
                if (isDataExists) {
                    Constants.items[position].enterPoint =
                        Constants.items[position].enterPoint + binding.etEnterPoint.text.toString().toInt()
                    binding.tvTwoPoint.text =
                        Constants.items[position].enterPoint.toString()
                } else {
                    Constants.items.add(singleDigitModel)
                    binding.tvTwoPoint.text = singleDigitModel.enterPoint.toString()
                }

                binding.tvTwoPoint.visibility = View.VISIBLE
                binding.bottombar.constraintLayout.visibility = View.VISIBLE
                updateData()
            } else {
                binding.root.showSnackbar(
                    "Your wallet balance is Low, Please add fund",
                    2000
                )
            }


        }
        // Digit 3 follows the same steps, storing "3" and showing its running total in
        // tvThreePoint.
        binding.btnThree.setOnClickListener {
            if (binding.etEnterPoint.text.toString().trim().isEmpty()){
                binding.etEnterPoint.error = "Please Enter Point"
                return@setOnClickListener
            }else {
                if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                    binding.etEnterPoint.error = "Invalid point"
                    return@setOnClickListener
                }
            }
            binding.btnThree.setBackgroundResource(R.drawable.background_rounded_when_clicked)
                val selectGameType = binding.etSelectGameType.text.toString().trim()
                var isDataExists = false
                for (i in Constants.items.indices) {
                    if (Constants.items[i].singleDigit!!.toInt() == 3 &&
                        Constants.items[i].gameType == selectGameType) {
                        position = i
                        isDataExists = true
                        break
                    }else{
                        isDataExists = false
                    }
                }
                val singleDigitModel = SingleDigitModel("3",binding.etEnterPoint.text.toString().toInt(),selectGameType)

            var totalPoints = 0
            for (item in Constants.items){
                totalPoints += item.enterPoint
            }

            if (totalPoints + binding.etEnterPoint.text.toString().toInt() <= totalBalance.toDouble()) {
                if (isDataExists) {
                    Constants.items[position].enterPoint =
                        Constants.items[position].enterPoint + binding.etEnterPoint.text.toString().toInt()
                    binding.tvThreePoint.text =
                        Constants.items[position].enterPoint.toString()
                } else {
                    Constants.items.add(singleDigitModel)
                    binding.tvThreePoint.text = singleDigitModel.enterPoint.toString()
                }


                binding.tvThreePoint.visibility = View.VISIBLE
                binding.bottombar.constraintLayout.visibility = View.VISIBLE
                updateData()
            } else {
                binding.root.showSnackbar(
                    "Your wallet balance is Low, Please add fund",
                    2000
                )
            }


        }
        // Digit 4 follows the same steps; its balance check also counts every other digit's
        // amounts already in the list.
        binding.btnFour.setOnClickListener {
            if (binding.etEnterPoint.text.toString().trim().isEmpty()){
                binding.etEnterPoint.error = "Please Enter Point"
                return@setOnClickListener
            }else {
                if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                    binding.etEnterPoint.error = "Invalid point"
                    return@setOnClickListener
                }
            }
            binding.btnFour.setBackgroundResource(R.drawable.background_rounded_when_clicked)
                val selectGameType = binding.etSelectGameType.text.toString().trim()
                var isDataExists = false
                for (i in Constants.items.indices) {
                    if (Constants.items[i].singleDigit!!.toInt() == 4 &&
                        Constants.items[i].gameType == selectGameType){
                        position = i
                        isDataExists = true
                        break
                    }else{
                        isDataExists = false
                    }
                }
                val singleDigitModel = SingleDigitModel("4",binding.etEnterPoint.text.toString().toInt(),selectGameType)
                var totalPoints = 0
            for (item in Constants.items){
                totalPoints += item.enterPoint
            }

            if (totalPoints + binding.etEnterPoint.text.toString().toInt() <= totalBalance.toDouble()) {
                if (isDataExists) {
                    Constants.items[position].enterPoint =
                        Constants.items[position].enterPoint + binding.etEnterPoint.text.toString().toInt()
                    binding.tvFourPoint.text =
                        Constants.items[position].enterPoint.toString()
                } else {
                    Constants.items.add(singleDigitModel)
                    binding.tvFourPoint.text = singleDigitModel.enterPoint.toString()
                }

                binding.tvFourPoint.visibility = View.VISIBLE
                binding.bottombar.constraintLayout.visibility = View.VISIBLE
                updateData()
            } else {
                binding.root.showSnackbar(
                    "Your wallet balance is Low, Please add fund",
                    2000
                )
            }


        }
        // Digit 5 follows the same steps, merging into an existing digit 5 entry for the selected
        // session when one exists.
        binding.btnFive.setOnClickListener {
            if (binding.etEnterPoint.text.toString().trim().isEmpty()){
                binding.etEnterPoint.error = "Please Enter Point"
                return@setOnClickListener
            }else {
                if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                    binding.etEnterPoint.error = "Invalid point"
                    return@setOnClickListener
                }
            }
            binding.btnFive.setBackgroundResource(R.drawable.background_rounded_when_clicked)
                val selectGameType = binding.etSelectGameType.text.toString().trim()
                var isDataExists = false
                for (i in Constants.items.indices) {
                    if (Constants.items[i].singleDigit!!.toInt() == 5 &&
                        Constants.items[i].gameType == selectGameType) {
                        position = i
                        isDataExists = true
                        break
                    }else{
                        isDataExists = false
                    }
                }
                val singleDigitModel = SingleDigitModel("5",binding.etEnterPoint.text.toString().toInt(),selectGameType)

            var totalPoints = 0
            for (item in Constants.items){
                totalPoints += item.enterPoint
            }

            if (totalPoints + binding.etEnterPoint.text.toString().toInt() <= totalBalance.toDouble()) {
                if (isDataExists) {
                    Constants.items[position].enterPoint =
                        Constants.items[position].enterPoint + binding.etEnterPoint.text.toString().toInt()
                    binding.tvFivePoint.text =
                        Constants.items[position].enterPoint.toString()
                } else {
                    Constants.items.add(singleDigitModel)
                    binding.tvFivePoint.text = singleDigitModel.enterPoint.toString()
                }

                binding.tvFivePoint.visibility = View.VISIBLE
                binding.bottombar.constraintLayout.visibility = View.VISIBLE
                updateData()
            } else {
                binding.root.showSnackbar(
                    "Your wallet balance is Low, Please add fund",
                    2000
                )
            }


        }
        // Digit 6 follows the same steps, storing "6" with the session text read from
        // etSelectGameType at tap time.
        binding.btnSix.setOnClickListener {
            if (binding.etEnterPoint.text.toString().trim().isEmpty()){
                binding.etEnterPoint.error = "Please Enter Point"
                return@setOnClickListener
            }else {
                if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                    binding.etEnterPoint.error = "Invalid point"
                    return@setOnClickListener
                }
            }
            binding.btnSix.setBackgroundResource(R.drawable.background_rounded_when_clicked)
                val selectGameType = binding.etSelectGameType.text.toString().trim()
                var isDataExists = false
                for (i in Constants.items.indices) {
                    if (Constants.items[i].singleDigit!!.toInt() == 6 &&
                        Constants.items[i].gameType == selectGameType) {
                        position = i
                        isDataExists = true
                        break
                    }else{
                        isDataExists = false
                    }
                }
                val singleDigitModel = SingleDigitModel("6",binding.etEnterPoint.text.toString().toInt(),selectGameType)

            var totalPoints = 0
            for (item in Constants.items){
                totalPoints += item.enterPoint
            }

            if (totalPoints + binding.etEnterPoint.text.toString().toInt() <= totalBalance.toDouble()) {
                if (isDataExists) {
                    Constants.items[position].enterPoint =
                        Constants.items[position].enterPoint + binding.etEnterPoint.text.toString().toInt()
                    binding.tvSixPoint.text =
                        Constants.items[position].enterPoint.toString()
                } else {
                    Constants.items.add(singleDigitModel)
                    binding.tvSixPoint.text = singleDigitModel.enterPoint.toString()
                }

                binding.tvSixPoint.visibility = View.VISIBLE
                binding.bottombar.constraintLayout.visibility = View.VISIBLE
                updateData()
            } else {
                binding.root.showSnackbar(
                    "Your wallet balance is Low, Please add fund",
                    2000
                )
            }

        }
        // Digit 7 follows the same steps and reveals tvSevenPoint and the bottom bar only when the
        // amount is accepted.
        binding.btnSeven.setOnClickListener {
            if (binding.etEnterPoint.text.toString().trim().isEmpty()){
                binding.etEnterPoint.error = "Please Enter Point"
                return@setOnClickListener
            }else {
                if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                    binding.etEnterPoint.error = "Invalid point"
                    return@setOnClickListener
                }
            }
            binding.btnSeven.setBackgroundResource(R.drawable.background_rounded_when_clicked)
                val selectGameType = binding.etSelectGameType.text.toString().trim()
                var isDataExists = false
                for (i in Constants.items.indices) {
                    if (Constants.items[i].singleDigit!!.toInt() == 7 &&
                        Constants.items[i].gameType == selectGameType) {
                        position = i
                        isDataExists = true
                        break
                    }else{
                        isDataExists = false
                    }
                }
                val singleDigitModel = SingleDigitModel("7",binding.etEnterPoint.text.toString().toInt(),selectGameType)

            var totalPoints = 0
            for (item in Constants.items){
                totalPoints += item.enterPoint
            }

            if (totalPoints + binding.etEnterPoint.text.toString().toInt() <= totalBalance.toDouble()) {
                if (isDataExists) {
                    Constants.items[position].enterPoint =
                        Constants.items[position].enterPoint + binding.etEnterPoint.text.toString().toInt()
                    binding.tvSevenPoint.text =
                        Constants.items[position].enterPoint.toString()
                } else {
                    Constants.items.add(singleDigitModel)
                    binding.tvSevenPoint.text = singleDigitModel.enterPoint.toString()
                }

                binding.tvSevenPoint.visibility = View.VISIBLE
                binding.bottombar.constraintLayout.visibility = View.VISIBLE
                updateData()
            } else {
                binding.root.showSnackbar(
                    "Your wallet balance is Low, Please add fund",
                    2000
                )
            }
        }
        // Digit 8 follows the same steps, storing "8" and updating tvEightPoint.
        binding.btnEight.setOnClickListener {
            if (binding.etEnterPoint.text.toString().trim().isEmpty()){
                binding.etEnterPoint.error = "Please Enter Point"
                return@setOnClickListener
            }else {
                if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                    binding.etEnterPoint.error = "Invalid point"
                    return@setOnClickListener
                }
            }
            binding.btnEight.setBackgroundResource(R.drawable.background_rounded_when_clicked)
                val selectGameType = binding.etSelectGameType.text.toString().trim()
                var isDataExists = false
                for (i in Constants.items.indices) {
                    if (Constants.items[i].singleDigit!!.toInt() == 8 &&
                        Constants.items[i].gameType == selectGameType) {
                        position = i
                        isDataExists = true
                        break
                    }else{
                        isDataExists = false
                    }
                }
                val singleDigitModel = SingleDigitModel("8",binding.etEnterPoint.text.toString().toInt(),selectGameType)

                var totalPoints = 0
            for (item in Constants.items){
                totalPoints += item.enterPoint
            }

            if (totalPoints + binding.etEnterPoint.text.toString().toInt() <= totalBalance.toDouble()) {
                if (isDataExists) {
                    Constants.items[position].enterPoint =
                        Constants.items[position].enterPoint + binding.etEnterPoint.text.toString().toInt()
                    binding.tvEightPoint.text =
                        Constants.items[position].enterPoint.toString()
                } else {
                    Constants.items.add(singleDigitModel)
                    binding.tvEightPoint.text = singleDigitModel.enterPoint.toString()
                }

                binding.tvEightPoint.visibility = View.VISIBLE
                binding.bottombar.constraintLayout.visibility = View.VISIBLE
                updateData()
            } else {
                binding.root.showSnackbar(
                    "Your wallet balance is Low, Please add fund",
                    2000
                )
            }


        }
        // Digit 9 follows the same steps, storing "9" and updating tvNinePoint.
        binding.btnNine.setOnClickListener {
            if (binding.etEnterPoint.text.toString().trim().isEmpty()){
                binding.etEnterPoint.error = "Please Enter Point"
                return@setOnClickListener
            }else {
                if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                    binding.etEnterPoint.error = "Invalid point"
                    return@setOnClickListener
                }
            }
            binding.btnNine.setBackgroundResource(R.drawable.background_rounded_when_clicked)
                val selectGameType = binding.etSelectGameType.text.toString().trim()
                var isDataExists = false
                for (i in Constants.items.indices) {
                    if (Constants.items[i].singleDigit!!.toInt() == 9 &&
                        Constants.items[i].gameType == selectGameType) {
                        position = i
                        isDataExists = true
                        break
                    }else{
                        isDataExists = false
                    }
                }
                val singleDigitModel = SingleDigitModel("9",binding.etEnterPoint.text.toString().toInt(),selectGameType)


                var totalPoints = 0
            for (item in Constants.items){
                totalPoints += item.enterPoint
            }

            if (totalPoints + binding.etEnterPoint.text.toString().toInt() <= totalBalance.toDouble()) {
                if (isDataExists) {
                    Constants.items[position].enterPoint =
                        Constants.items[position].enterPoint + binding.etEnterPoint.text.toString().toInt()
                    binding.tvNinePoint.text =
                        Constants.items[position].enterPoint.toString()
                } else {
                    Constants.items.add(singleDigitModel)
                    binding.tvNinePoint.text = singleDigitModel.enterPoint.toString()
                }

                binding.tvNinePoint.visibility = View.VISIBLE
                binding.bottombar.constraintLayout.visibility = View.VISIBLE
                updateData()
            } else {
                binding.root.showSnackbar(
                    "Your wallet balance is Low, Please add fund",
                    2000
                )
            }

        }
        // Digit 0 is stored as "0" and matched by singleDigit.toInt() == 0, so it is handled
        // exactly like the other digits.
        binding.btnZero.setOnClickListener {
            if (binding.etEnterPoint.text.toString().trim().isEmpty()){
                binding.etEnterPoint.error = "Please Enter Point"
                return@setOnClickListener
            }else {
                if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                    binding.etEnterPoint.error = "Invalid point"
                    return@setOnClickListener
                }
            }
            binding.btnZero.setBackgroundResource(R.drawable.background_rounded_when_clicked)
                val selectGameType = binding.etSelectGameType.text.toString().trim()
                var isDataExists = false
                for (i in Constants.items.indices) {
                    if (Constants.items[i].singleDigit!!.toInt() == 0 &&
                        Constants.items[i].gameType == selectGameType) {
                        position = i
                        isDataExists = true
                        break
                    }else{
                        isDataExists = false
                    }
                }
                val singleDigitModel = SingleDigitModel("0",binding.etEnterPoint.text.toString().toInt(),selectGameType)

                var totalPoints = 0
            for (item in Constants.items){
                totalPoints += item.enterPoint
            }

            if (totalPoints + binding.etEnterPoint.text.toString().toInt() <= totalBalance.toDouble()) {
                if (isDataExists) {
                    Constants.items[position].enterPoint =
                        Constants.items[position].enterPoint + binding.etEnterPoint.text.toString().toInt()
                    binding.tvZeroPoint.text =
                        Constants.items[position].enterPoint.toString()
                } else {
                    Constants.items.add(singleDigitModel)
                    binding.tvZeroPoint.text = singleDigitModel.enterPoint.toString()
                }

                binding.tvZeroPoint.visibility = View.VISIBLE
                binding.bottombar.constraintLayout.visibility = View.VISIBLE
                updateData()
            } else {
                binding.root.showSnackbar(
                    "Your wallet balance is Low, Please add fund",
                    2000
                )
            }

        }

        // Runs on every layout pass of the content, so it also fires whenever the keyboard opens
        // or closes.
        binding.cnLayout.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            binding.cnLayout.getWindowVisibleDisplayFrame(r)
            val screenHeight = binding.cnLayout.rootView.height

            // r.bottom is the position above soft keypad or device button.
            // If keypad is shown, the r.bottom is smaller than that before.
            val keypadHeight = screenHeight - r.bottom

            // The bar hides when the covered area is more than 15 percent of the root height: on a
            // 2000 px root with r.bottom at 1200 the keypad height is 800, above 300, so the bar
            // is hidden; once the keyboard closes, the bar returns only if at least one bid
            // exists.
            if (keypadHeight > screenHeight * 0.15) {
                binding.bottombar.constraintLayout.visibility = View.GONE
            } else if (Constants.items.size != 0){
                binding.bottombar.constraintLayout.visibility = View.VISIBLE
            }
        }

        // Submission checks the shown total against the balance again, since the balance flow may
        // have changed after the bids were added.
        binding.bottombar.tvSubmit.setOnClickListener {
            // tvTotalPoint holds the number written by updateData; the bar is only reachable after
            // an accepted bid, so the text is set before this parse.
            if (binding.bottombar.tvTotalPoint.text.toString().toInt() <= totalBalance.toDouble()) {
                // Passes the bid count, the point total, the balance, the provider and game type
                // from the intent, the bottom bar layout and the header text; the intent must
                // carry provider_id and gameType, or the non-null assertions throw here.
                val bottomSheetFragment =
                    BottomSheetFragment(
                        binding.bottombar.tvTotalBid.text.toString(),
                        binding.bottombar.tvTotalPoint.text.toString(),
                        totalBalance,
                        true,
                        providerId!!,
                        gameType!!,
                        null,
                        binding.bottombar.constraintLayout, binding.textView.text.toString()
                    )
                // show only commits a fragment transaction, so the listener set right after it is
                // in place before the sheet is on screen.
                bottomSheetFragment.show(
                    supportFragmentManager,
                    bottomSheetFragment.tag
                )

                bottomSheetFragment.setOnItemClickListener(object :
                    BottomSheetFragment.OnItemClickListener {
                    // Leaves this screen through the normal back path.
                    override fun onItemClick() {
                        onBackPressed()
                    }

                    // Starts MainActivity, and finishAffinity then closes this activity and those
                    // below it in the task, so pressing back from home does not return here.
                    override fun openHomeScreen() {
                        val intent = Intent(this@SingleDigitBulkActivity, MainActivity::class.java)
                        startActivity(intent)
                        finishAffinity()
                    }
                })

            }else {
                binding.root.showSnackbar(
                    "Your wallet balance is Low, Please add fund",
                    2000
                )
            }
        }

    }

    /**
     * Counts each entry with a nonzero amount as one bid and sums those amounts: amounts 50, 0 and
     * 30 give 2 bids and 80 points. Nothing on this screen removes entries, so both numbers only
     * grow as bids are accepted.
     */
    private fun updateData() {
        var totalSinglePoint = 0
        var totalBid = 0
        for (i in Constants.items.indices) {
            if (Constants.items[i].enterPoint == 0) continue
            else {
                totalBid += 1
                totalSinglePoint += Constants.items[i].enterPoint
            }
        }
        binding.bottombar.tvTotalBid.text = totalBid.toString()
        binding.bottombar.tvTotalPoint.text = totalSinglePoint.toString()

    }
    override fun observeViewModel() {

    }

    /**
     * Shows the full-screen Open/Close chooser. Each row is styled as running or over from the
     * open and close flags, and tapping a row changes etSelectGameType only when that session is
     * allowed; tapping a closed session or the close button just dismisses the dialog.
     */
    private fun showSuccessDialog() {
        val builder = AlertDialog.Builder(this)
        val dialogSuccessBinding =
            GameTypeDialogBinding.inflate(layoutInflater)
        builder.setView(dialogSuccessBinding.root)

        val dialog = builder.create()
        // The transparent window background lets the layout's own background show in place of the
        // default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        dialogSuccessBinding.tvOpenGame.text = "$gameName Open"
        dialogSuccessBinding.tvCloseGame.text = "$gameName Close"

        // The size is set after show(), once the dialog window exists, so match-parent on both
        // axes applies to the shown window.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialogSuccessBinding.close.setOnClickListener {
            dialog.cancel()
        }

        // A running session gets the open icon, background and message; a closed one gets the
        // matching closed set, and the same two colors are used for both rows.
        if (open){
            dialogSuccessBinding.icBidOpen.setImageResource(R.drawable.ic_bid_time_open)
            dialogSuccessBinding.llOpen.setBackgroundResource(R.drawable.open_game_type_bg)
            dialogSuccessBinding.openMessage.setTextColor(Color.parseColor("#83D746"))
            dialogSuccessBinding.openMessage.text = "Bid running for Open"
        }else{
            dialogSuccessBinding.icBidOpen.setImageResource(R.drawable.ic_bid_time_close)
            dialogSuccessBinding.llOpen.setBackgroundResource(R.drawable.close_game_type_bg)
            dialogSuccessBinding.openMessage.setTextColor(Color.parseColor("#CB3841"))
            dialogSuccessBinding.openMessage.text = "Bid time over for Open"
        }
        if (close){
            dialogSuccessBinding.icBidClose.setImageResource(R.drawable.ic_bid_time_open)
            dialogSuccessBinding.llClose.setBackgroundResource(R.drawable.open_game_type_bg)
            dialogSuccessBinding.closeMessage.setTextColor(Color.parseColor("#83D746"))
            dialogSuccessBinding.closeMessage.text = "Bid running for Close"
        }else{
            dialogSuccessBinding.icBidClose.setImageResource(R.drawable.ic_bid_time_close)
            dialogSuccessBinding.llClose.setBackgroundResource(R.drawable.close_game_type_bg)
            dialogSuccessBinding.closeMessage.setTextColor(Color.parseColor("#CB3841"))
            dialogSuccessBinding.closeMessage.text = "Bid time over for Close"
        }

        // Tapping a closed Open row only dismisses the dialog and leaves the current selection
        // unchanged.
        dialogSuccessBinding.llOpen.setOnClickListener {
            if (open) {
                binding.etSelectGameType.text = "Open"
                dialog.dismiss()
            }else{
                dialog.dismiss()
            }
        }
        // The Close row follows the same rule, using the close flag.
        dialogSuccessBinding.llClose.setOnClickListener {
            if (close) {
                binding.etSelectGameType.text = "Close"
                dialog.dismiss()
            }else{
                dialog.dismiss()
            }
        }

    }

    /**
     * The 200 ms delay gives the field time to take focus and attach to its window before the
     * keyboard is requested; SHOW_IMPLICIT marks this as a request the user did not make directly,
     * so the system may decline it.
     */
    private fun showSoftKeyboard(view: View) {
        view.postDelayed({
            val imm: InputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }, 200)

    }

    /**
     * Modal warning for amounts above 1000; setCancelable(false) ignores back presses and outside
     * taps, so only OK closes it.
     */
    private fun showWarningDialog() {
        val builder = AlertDialog.Builder(this)
        val dialogWarningBinding = DialogWarningBinding.inflate(layoutInflater)

        builder.setView(dialogWarningBinding.root)

        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()


        dialogWarningBinding.btnOk.setOnClickListener {
            // Clearing the field drops the oversized amount before any digit can be tapped with
            // it, and the empty text that results does not reopen this dialog.
            binding.etEnterPoint.setText(null)
            dialog.dismiss()
        }
    }
}
