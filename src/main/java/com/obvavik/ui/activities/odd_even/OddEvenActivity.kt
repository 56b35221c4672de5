/*
 * Collects odd or even bets on one game: choosing odd or even turns a single entered point value
 * into five digit bets (1,3,5,7,9 or 0,2,4,6,8), kept in the shared Constants.items list.
 * Same-digit, same-game-type entries are merged rather than duplicated. The "openClose" intent
 * extra sets the open and close flags; these choose the default game type and which choices in the
 * game-type dialog take effect. A view-model balance flow keeps totalBalance current, and both Add
 * and Submit check totals against it. updateData recomputes the bottom-bar bid count and point sum
 * after every add or delete, and Submit hands those texts to BottomSheetFragment.
 */
package com.obvavik.ui.activities.odd_even

import com.obvavik.ui.activities.BaseActivity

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
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.obvavik.Constants
import com.obvavik.R
import com.obvavik.data.model.SingleDigitModel
import com.obvavik.databinding.ActivityOddEvenBinding
import com.obvavik.databinding.DialogWarningBinding
import com.obvavik.databinding.GameTypeDialogBinding
import com.obvavik.ui.activities.MainActivity
import com.obvavik.ui.adapter.SinglePanaAdapter
import com.obvavik.ui.bottom_sheet.BottomSheetFragment
import com.obvavik.ui.viewmodel.MainViewModel
import com.task.utils.showSnackbar
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

@AndroidEntryPoint(BaseActivity::class)
class OddEvenActivity : Hilt_OddEvenActivity() {
    lateinit var binding: ActivityOddEvenBinding
    lateinit var adapter: SinglePanaAdapter
    var gameName: String? = null
    private val mainVM: MainViewModel by viewModels()
    /**
     * Assigned only by the balance collector in onCreate, so Add and Submit read it as the latest
     * emitted balance in Double string form, such as "250.0".
     */
    lateinit var totalBalance: String

    /**
     * notNull delegates throw if read before assignment; both flags are assigned in onCreate
     * before any dialog or listener can read them.
     */
    private var close by Delegates.notNull<Boolean>()
    private var open by Delegates.notNull<Boolean>()

    override fun initViewBinding() {
        binding = ActivityOddEvenBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun observeViewModel() {}

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.window.statusBarColor = ContextCompat.getColor(this, R.color.primary);

        // A fresh list on every creation, so bets from an earlier screen do not carry over; the
        // adapter, updateData and the delete handler all work on this same list.
        Constants.items = ArrayList()
        val providerID = intent.getStringExtra("provider_id")
        val gameType = intent.getStringExtra("gameType")
        val openClose = intent.getStringExtra("openClose")

        binding.recyclerview.isScrollbarFadingEnabled = false
        //open and close disable
        val list = openClose?.split("-")
        open = list?.get(0) == "true"
        close = list?.get(1) == "true"
        //set game name
        binding.etEnterPoint.requestFocus()
        gameName = intent.getStringExtra("gameName")
        binding.textView.text = gameName + " - Odd Even"
        binding.textView.isSelected = true
        val etEnterPoint = binding.etEnterPoint
        //hide layout
        binding.bottombar.constraintLayout.visibility = View.GONE
        binding.recyclerview.visibility = View.GONE
        binding.tvSingleDigit.visibility = View.GONE
        binding.tvEnterPoint.visibility = View.GONE
        binding.tvGameType.visibility = View.GONE

        //back navigation enabled
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // Observe changes in BALANCE
        lifecycleScope.launch {
            // Collected for the life of lifecycleScope, so each new stored balance updates both
            // the label and the value used by the balance checks.
            mainVM.getValueAsFlowDouble(PreferenceDataStoreConstants.BALANCE, 0.0).collect { balanceData ->
                binding.tvBalance.text = "₹$balanceData"
                totalBalance = balanceData.toString()
            }
        }

        // Trigger Add when the "Done" action is pressed in keyboard
        binding.etEnterPoint.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Routing Done through the Add button keeps a single validation and add path for
                // keyboard and touch.
                binding.tvAdd.performClick()
                true
            } else {
                false
            }
        }

        //enter point dialog
        binding.etEnterPoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            // Runs on each edit; any value above 1000 opens the warning dialog, whose OK button
            // clears the field. The six-digit length filter keeps the value within Int range for
            // toInt.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    if (s.toString().toInt() > 1000) {
                        showWarningDialog()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // to limit the length of the points and maximum 6 digit
        etEnterPoint.filters = arrayOf(InputFilter.LengthFilter(6))

        //default game type from the open status
        binding.etSelectGameType.text = if (open) "Open" else "Close"

        //show success dialog to click on first edittext
        binding.etSelectGameType.setOnClickListener {
            showSuccessDialog()
        }

        //set single adapter in recyclerview
        adapter = SinglePanaAdapter()
        binding.recyclerview.adapter = adapter

        // Row clicks forward to the image views so both share one selection handler.
        binding.llEven.setOnClickListener {
            binding.ivEven.performClick()
        }
        binding.llOdd.setOnClickListener {
            binding.ivOdd.performClick()
        }

        //click on even or odd logic
        binding.ivEven.setOnClickListener {
            binding.ivOdd.isSelected = false
            binding.ivEven.isSelected = true
        }

        binding.ivOdd.setOnClickListener {
            binding.ivOdd.isSelected = true
            binding.ivEven.isSelected = false
        }

        // Checks run in order: odd/even chosen, points not blank, points above zero; the first
        // failure shows a message and stops before anything is added.
        binding.tvAdd.setOnClickListener {
            val getGameType = binding.etSelectGameType.text.toString().trim()
            var flag = false
            var totalPoints = 0
            val oddEvenNumbers = arrayListOf<String>()
            if (binding.ivOdd.isSelected) {
                oddEvenNumbers.addAll(arrayListOf("1", "3", "5", "7", "9"))
            } else if (binding.ivEven.isSelected) {
                oddEvenNumbers.addAll(arrayListOf("0", "2", "4", "6", "8"))
            } else {
                showSnackbar(binding.root, "Please select odd or even", 2000)
                return@setOnClickListener
            }

            if (binding.etEnterPoint.text.toString().trim().isEmpty()) {
                binding.etEnterPoint.error = "Please Enter Points"
                return@setOnClickListener
            } else if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                binding.etEnterPoint.error = "Invalid Points"
                return@setOnClickListener
            }

            // Five digits always get the same stake, so the total is points times five; entering
            // 100 gives 500.
            for (i in oddEvenNumbers) {
                totalPoints += (binding.etEnterPoint.text.toString()).toInt()
            }

            // Check if the total points exceed the balance
            if (totalPoints <= totalBalance.toDouble()) {
                for (digit in oddEvenNumbers) {
                    // Reset for each digit so one digit's match does not suppress the insert of
                    // the next.
                    flag = false
                    // Check if an item with the same digit and game type already exists
                    for (i in Constants.items.indices) {
                        // Matching needs both digit and game type: adding 50 to Odd twice under
                        // "Open" leaves five items of 100 each, while switching to "Close" adds
                        // five separate items.
                        if (Constants.items.get(i).singleDigit == digit &&
                            Constants.items.get(i).gameType == getGameType) {
                            // Update existing item's points
                            Constants.items.get(i).enterPoint += (binding.etEnterPoint.text.toString()).toInt()
                            flag = true
                            break
                        }
                    }
                    // If no existing item is found, add a new one
                    if (!flag) {
                        val item = SingleDigitModel(digit, (binding.etEnterPoint.text.toString()).toInt(), getGameType)
                        Constants.items.add(item)
                    }
                }
                // The list and its column headings stay hidden until the first successful add.
                binding.bottombar.constraintLayout.visibility = View.VISIBLE
                binding.recyclerview.visibility = View.VISIBLE
                binding.tvSingleDigit.visibility = View.VISIBLE
                binding.tvEnterPoint.visibility = View.VISIBLE
                binding.tvGameType.visibility = View.VISIBLE

                // The same shared list is passed again so the adapter redraws after in-place point
                // updates.
                adapter.setItems(Constants.items)
                updateData()
            } else {
                showSnackbar(binding.root, "Your wallet balance is Low, Please add fund", 2000)
            }
        }

        // Set the delete item click listener
        adapter.setOnItemClickListener(object : SinglePanaAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {

            }

            // The position indexes Constants.items directly, which relies on the adapter showing
            // that list in the same order.
            override fun onDeleteItemClick(position: Int) {
                Constants.items.removeAt(position)
                adapter.setItems(Constants.items)
                updateData()
                // When the last bet is removed, only the bottom bar and list hide; the column
                // headings stay visible.
                if (Constants.items.size == 0) {
                    binding.bottombar.constraintLayout.visibility = View.GONE
                    binding.recyclerview.visibility = View.GONE
                }
            }
        })

        //adjust layout when the software keyboard is shown or hidden
        val rootView = binding.cnLayout
        // Cloned once from the starting layout and then reused, each layout pass only rewiring the
        // scroll view's bottom anchor.
        val constraintSet = ConstraintSet()
        constraintSet.clone(rootView)
        binding.cnLayout.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            binding.cnLayout.getWindowVisibleDisplayFrame(r)
            val screenHeight: Int = binding.cnLayout.rootView.height
            // Height hidden below the visible frame; with a 2000 px root and a frame bottom of
            // 1200, this is 800.
            val keypadHeight = screenHeight - r.bottom
            // Anything over 15% of the root height counts as the keyboard being shown; in the
            // example 800 exceeds 300.
            if (keypadHeight > screenHeight * 0.15) {
                constraintSet.connect(
                    R.id.scrollView2,
                    ConstraintSet.BOTTOM,
                    R.id.rl_bottom,
                    ConstraintSet.TOP
                )
                constraintSet.applyTo(rootView)
                // While typing, the bottom bar is hidden and the scroll view ends at rl_bottom
                // instead.
                binding.bottombar.constraintLayout.visibility = View.GONE
            } else {
                // The keyboard is hidden
                if (Constants.items.size != 0) {
                    constraintSet.connect(
                        R.id.scrollView2,
                        ConstraintSet.BOTTOM,
                        R.id.bottombar,
                        ConstraintSet.TOP
                    )
                    constraintSet.applyTo(rootView)
                    binding.bottombar.constraintLayout.visibility = View.VISIBLE
                }
            }
        }

        // Rechecks the point total against the current balance, since the balance can change after
        // bets were added; tvTotalPoint holds the integer text written by updateData.
        binding.bottombar.tvSubmit.setOnClickListener {
            if (binding.bottombar.tvTotalPoint.text.toString().toInt() <= totalBalance.toDouble()) {
                val bottomSheetFragment = BottomSheetFragment(binding.bottombar.tvTotalBid.text.toString(),
                    binding.bottombar.tvTotalPoint.text.toString(), totalBalance, false, providerID!!, gameType!!, adapter, binding.bottombar.constraintLayout,
                    binding.textView.text.toString()
                )
                bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
                // onItemClick returns to the previous screen, while openHomeScreen starts
                // MainActivity and finishAffinity closes this task's activities below it.
                bottomSheetFragment.setOnItemClickListener(object : BottomSheetFragment.OnItemClickListener {
                    override fun onItemClick() {
                        onBackPressed()
                    }

                    override fun openHomeScreen() {
                        val intent = Intent(this@OddEvenActivity, MainActivity::class.java)
                        startActivity(intent)
                        finishAffinity()
                    }
                })
            } else {
                showSnackbar(binding.root, "Your wallet balance is Low, Please add fund", 2000)
            }
        }
    }

    /**
     * Counts only items with nonzero points; items of 100, 100 and 0 give 2 bids and 200 points.
     */
    private fun updateData() {
        var totalBid = 0
        var totalPoint = 0
        for (i in Constants.items.indices) {
            if (Constants.items.get(i).enterPoint != 0) {
                totalBid += 1
                totalPoint += Constants.items.get(i).enterPoint
            }
        }
        binding.bottombar.tvTotalBid.text = totalBid.toString()
        binding.bottombar.tvTotalPoint.text = totalPoint.toString()
    }

    /**
     * Game-type picker: each row is styled from its flag, and tapping a row whose flag is false
     * just dismisses without changing the current type.
     */
    private fun showSuccessDialog() {
        val builder = AlertDialog.Builder(this@OddEvenActivity)
        val dialogSuccessBinding: GameTypeDialogBinding = GameTypeDialogBinding.inflate(layoutInflater)
        builder.setView(dialogSuccessBinding.root)
        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        dialog.show()
        dialogSuccessBinding.tvOpenGame.text = "$gameName Open"
        dialogSuccessBinding.tvCloseGame.text = "$gameName Close"
        // Set after show so the dialog fills the screen.
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialogSuccessBinding.close.setOnClickListener {
            dialog.cancel()
        }

        // Open row styling: running look when open is true, closed look otherwise; the close row
        // below follows the same rule.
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

        // Only an available session writes its label into etSelectGameType, which Add later reads
        // as the game type.
        dialogSuccessBinding.llOpen.setOnClickListener {
            if (open) {
                binding.etSelectGameType.text = "Open"
                dialog.dismiss()
            } else {
                dialog.dismiss()
            }
        }
        dialogSuccessBinding.llClose.setOnClickListener {
            if (close) {
                binding.etSelectGameType.text = "Close"
                dialog.dismiss()
            } else {
                dialog.dismiss()
            }
        }
    }

    /**
     * Not cancelable, so OK is the only way out. OK clears the field, and the empty text passes
     * the watcher's isNotEmpty check, so the dialog does not reopen.
     */
    private fun showWarningDialog() {
        val builder = AlertDialog.Builder(this@OddEvenActivity)
        val dialogWarningBinding: DialogWarningBinding = DialogWarningBinding.inflate(layoutInflater)
        builder.setView(dialogWarningBinding.root)
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        dialog.show()
        dialogWarningBinding.btnOk.setOnClickListener {
            binding.etEnterPoint.setText(null)
            dialog.dismiss()
        }
    }
}
