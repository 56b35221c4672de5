/*
 * Builds a screen where the player types one digit on the left or the right plus a point value,
 * and each Add turns that into ten two-digit bids, pairing the typed digit with 0 through 9. The
 * bids are appended to the shared list Constants.items. That list feeds the RecyclerView adapter
 * and updateData, which totals bids and points into the bottom bar, and deleting a row removes it
 * from the same list. A balance flow from the view model keeps totalBalance current, and both Add
 * and Submit compare points with it before going on. Submit hands the totals, extras and adapter
 * to a BottomSheetFragment, whose callbacks either go back or restart at MainActivity, while a
 * global layout listener re-anchors the scroll view and hides the bottom bar whenever the soft
 * keyboard is up.
 */
package com.obvavik.ui.activities.digit_based_jodi

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.obvavik.Constants
import com.obvavik.R
import com.obvavik.data.model.SingleDigitModel
import com.obvavik.databinding.ActivityDigitBasedJodiBinding
import com.obvavik.databinding.DialogWarningBinding
import com.obvavik.ui.activities.MainActivity
import com.obvavik.ui.adapter.SinglePanaAdapter
import com.obvavik.ui.activities.BaseActivity
import com.obvavik.ui.bottom_sheet.BottomSheetFragment
import com.obvavik.ui.viewmodel.MainViewModel
import com.task.utils.showSnackbar
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

/**
 * Hilt generates the Hilt_ superclass on top of BaseActivity, so this class gets injection and
 * also overrides the BaseActivity hooks observeViewModel and initViewBinding.
 */
@AndroidEntryPoint(BaseActivity::class)
class DigitBasedJodiActivity : Hilt_DigitBasedJodiActivity() {

    /**
     * Assigned in initViewBinding; onCreate reads it right after super.onCreate, so it must
     * already be set by then.
     */
    lateinit var binding: ActivityDigitBasedJodiBinding

    val mainVM: MainViewModel by viewModels()

    /**
     * Both flags are parsed from the openClose extra in onCreate; reading either before that
     * throws, because Delegates.notNull has no default.
     */
    private var open by Delegates.notNull<Boolean>()
    private var close by Delegates.notNull<Boolean>()

    lateinit var adapter: SinglePanaAdapter
    /**
     * Either "Open" (gameType 2 or 3) or "Close" (any other value), and it is stamped on every bid
     * this screen creates.
     */
    lateinit var gameTypeTxt: String
    lateinit var totalBalance: String
    var gameName: String? = null

    /**
     * Balance is collected directly in onCreate, so this hook has nothing to observe.
     */
    override fun observeViewModel() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
        // A fresh list here keeps bids left in the shared Constants.items by another screen out of
        // this screen's rows and totals.
        Constants.items = ArrayList()

        val constraintLayout = binding.cnLayout
        val set = ConstraintSet()
        // The set is cloned once and reused by the listener, so each keyboard change only rewires
        // the scroll view's bottom edge.
        set.clone(constraintLayout)

        // Runs on every layout pass, so the anchoring is re-evaluated each time the keyboard opens
        // or closes.
        binding.cnLayout.viewTreeObserver.addOnGlobalLayoutListener {

            val r = Rect()
            binding.cnLayout.getWindowVisibleDisplayFrame(r)
            val screenHeight = binding.cnLayout.rootView.height

            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            val keypadHeight = screenHeight - r.bottom

            // For example, a 2000 px root with a visible frame ending at 1200 gives 800, which is
            // above 300, so the keyboard is treated as open.
            if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                //Keyboard is opened

                set.connect(R.id.scrollView2, ConstraintSet.BOTTOM, R.id.rl_bottom, ConstraintSet.TOP)
                set.applyTo(constraintLayout)

                // While the keyboard is up the scroll view ends at rl_bottom and the bottom bar is
                // hidden.
                binding.bottombar.constraintLayout.visibility = View.GONE

            } else {

                // The bar comes back only when bids exist; with an empty list it keeps whatever
                // visibility it already had.
                if (Constants.items.size != 0) {
                    set.connect(R.id.scrollView2, ConstraintSet.BOTTOM, R.id.bottombar, ConstraintSet.TOP)
                    set.applyTo(constraintLayout)

                    binding.bottombar.constraintLayout.visibility = View.VISIBLE
                }
            }
        }

        binding.recyclerview.isScrollbarFadingEnabled = false

        val providerId = intent.getStringExtra("provider_id")
        val gameType = intent.getStringExtra("gameType")
        val openClose = intent.getStringExtra("openClose")
        // For "true-false", open becomes true and close becomes false. If the extra is missing,
        // temp is null and both comparisons give false.
        val temp = openClose?.split("-")

        open = temp?.get(0).equals("true")
        close = temp?.get(1).equals("true")

        gameTypeTxt = if (gameType == "2" || gameType == "3") {
            "Open"
        } else {
            "Close"
        }

        gameName = intent.getStringExtra("gameName")
        binding.textView.text = "$gameName - Digit Based Jodi"
        binding.textView.isSelected = true


        // The list, its column headers and the bottom bar stay hidden until the first successful
        // Add.
        binding.bottombar.constraintLayout.visibility = View.GONE
        binding.recyclerview.visibility = View.GONE
        binding.tvSingleDigit.visibility = View.GONE
        binding.tvEnterPoint.visibility = View.GONE
        binding.tvGameType.visibility = View.GONE

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.etSingleDigit2.requestFocus()
        // The collector lives as long as lifecycleScope, and each emitted balance updates both the
        // label and totalBalance.
        lifecycleScope.launch {
            mainVM.getValueAsFlowDouble(
                PreferenceDataStoreConstants.BALANCE, 0.0
            ).collect {
                binding.tvBalance.text = "₹${it}"
                totalBalance = it.toString()
            }
        }

        // The two digit fields exclude each other. One digit here clears the right field and moves
        // focus to points, so at most one side is filled when Add runs.
        binding.etSingleDigit2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s != null && s.length == 1) {
                    binding.etSingleDigit4.setText(null)
                    binding.etEnterPoint.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Mirror of the left field: one digit here clears the left field and moves focus to
        // points.
        binding.etSingleDigit4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s != null && s.length == 1) {
                    binding.etSingleDigit2.setText(null)
                    binding.etEnterPoint.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.etEnterPoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Any value above 1000 opens the warning dialog, and its OK button clears this
                // field.
                if (s.toString().isNotEmpty() && s.toString().toInt() > 1000) {
                    showWarningDialog()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        adapter = SinglePanaAdapter()
        binding.recyclerview.adapter = adapter
        adapter.setOnItemClickListener(object : SinglePanaAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {}

            // Removes by adapter position from the shared list, re-pushes it and recomputes
            // totals. An empty list then hides the bar and the rows.
            override fun onDeleteItemClick(position: Int) {
                Constants.items.removeAt(position)
                adapter.setItems(Constants.items)
                updateData()
                if (Constants.items.size == 0) {
                    binding.bottombar.constraintLayout.visibility = View.GONE
                    binding.recyclerview.visibility = View.GONE
                }
            }
        })

        binding.tvAdd.setOnClickListener {

            // Branches are tried in order and the first match wins, so points are validated only
            // after at least one digit field is filled.
            when {
                binding.etSingleDigit2.text.isEmpty() && binding.etSingleDigit4.text.isEmpty() -> binding.etSingleDigit2.error =
                    "Please Enter Left Digit"
                binding.etEnterPoint.text.isEmpty() -> binding.etEnterPoint.error =
                    "Please Enter Points"
                binding.etEnterPoint.text.isEmpty() -> binding.etEnterPoint.error =
                    "Please Enter Points"
                // Zero or negative points are rejected before any bid is built.
                binding.etEnterPoint.text.toString().toInt() <= 0 -> binding.etEnterPoint.error =
                    "Invalid Point"
                // Left digit chosen: each new bid is that digit followed by 0 through 9.
                binding.etSingleDigit2.text.isNotEmpty() -> {
                    if (binding.etEnterPoint.text.isNotEmpty()) {

                        // pointCount is the points already listed plus ten new bids at the current
                        // point value. For example, 20 listed bids at 5 points plus ten new bids at
                        // 5 gives 150, which is compared with the balance.
                        var pointCount = 0
                        for (i in Constants.items.indices) {
                            pointCount += Constants.items[i].enterPoint
                        }
                        pointCount += 10 * binding.etEnterPoint.text.toString().toInt()

                        // The integer total is compared with the parsed Double balance. If it is
                        // short, nothing is added and only a snackbar is shown.
                        if (pointCount <= totalBalance.toDouble()) {

                            val tempItems = ArrayList<SingleDigitModel>()
                            // For example, left digit "4" at 5 points adds "40" through "49", each
                            // worth 5 points.
                            for (i in 0 until 10) {
                                tempItems.add(
                                    SingleDigitModel(
                                        singleDigit = "${binding.etSingleDigit2.text}$i",
                                        enterPoint = binding.etEnterPoint.text.toString().toInt(),
                                        gameType = gameTypeTxt
                                    )
                                )
                            }

                            // Appending, not replacing, lets repeated Adds build one combined
                            // list.
                            Constants.items.addAll(tempItems)

                            binding.bottombar.constraintLayout.visibility = View.VISIBLE
                            binding.recyclerview.visibility = View.VISIBLE
                            binding.tvSingleDigit.visibility = View.VISIBLE
                            binding.tvEnterPoint.visibility = View.VISIBLE
                            binding.tvGameType.visibility = View.VISIBLE

                            adapter.setItems(Constants.items)
                            binding.etSingleDigit2.setText(null)
                            binding.etEnterPoint.setText(null)
                            binding.etSingleDigit2.requestFocus()
                            updateData()

                        } else {
                            showSnackbar(binding.root,"Your wallet balance is Low, Please add fund",2000)
                        }
                    }
                }
                // Right digit chosen: the loop digit comes first, so "7" gives "07", "17" and so
                // on through "97".
                binding.etSingleDigit4.text.isNotEmpty() -> {
                    if (binding.etEnterPoint.text.isNotEmpty()) {

                        var pointCount = 0
                        for (i in Constants.items.indices) {
                            pointCount += Constants.items[i].enterPoint
                        }
                        pointCount += 10 * binding.etEnterPoint.text.toString().toInt()

                        if (pointCount <= totalBalance.toDouble()) {

                            val tempItems = ArrayList<SingleDigitModel>()
                            for (i in 0 until 10) {
                                tempItems.add(
                                    SingleDigitModel(
                                        singleDigit = "$i${binding.etSingleDigit4.text}",
                                        enterPoint = binding.etEnterPoint.text.toString().toInt(),
                                        gameType = gameTypeTxt
                                    )
                                )
                            }

                            Constants.items.addAll(tempItems)

                            binding.bottombar.constraintLayout.visibility = View.VISIBLE
                            binding.recyclerview.visibility = View.VISIBLE
                            binding.tvSingleDigit.visibility = View.VISIBLE
                            binding.tvEnterPoint.visibility = View.VISIBLE
                            binding.tvGameType.visibility = View.VISIBLE

                            binding.etSingleDigit4.setText(null)
                            binding.etEnterPoint.setText(null)
                            binding.etSingleDigit2.requestFocus()
                            adapter.setItems(Constants.items)
                            updateData()

                        } else {
                            showSnackbar(binding.root,"Your wallet balance is Low, Please add fund",2000)
                        }
                    }
                }
            }
        }

        binding.bottombar.tvSubmit.setOnClickListener {

            // The bar's total is checked against the current balance again, because the collector
            // may have lowered totalBalance since the bids were added.
            if (binding.bottombar.tvTotalPoint.text.toString()
                    .toInt() <= totalBalance.toDouble()
            ) {

                // The provider and gameType extras are non-null asserted, so a launch without them
                // throws here. The sheet also gets the totals, balance, adapter, bottom bar and
                // screen title.
                val bottomSheetFragment = BottomSheetFragment(
                    binding.bottombar.tvTotalBid.text.toString(), binding.bottombar.tvTotalPoint.text.toString(),
                    totalBalance, true,providerId!!, gameType!!,backAdapter = adapter,binding.bottombar.constraintLayout,
                    binding.textView.text.toString())
                bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)

                bottomSheetFragment.setOnItemClickListener(object :
                    BottomSheetFragment.OnItemClickListener {
                    // Closes this screen through the normal back path.
                    override fun onItemClick() {
                        onBackPressed()
                    }

                    // Starts MainActivity and finishAffinity then finishes this activity and those
                    // below it in the same task.
                    override fun openHomeScreen() {
                        Intent(this@DigitBasedJodiActivity,MainActivity::class.java).also {
                            startActivity(it)
                            finishAffinity()
                        }
                    }

                })
            } else {
                showSnackbar(binding.root,"Your wallet balance is Low, Please add fund",2000)
            }
        }
    }

    /**
     * Counts only entries with nonzero points. For example, 20 bids of 5 points show 20 bids and
     * 100 points.
     */
    private fun updateData() {

        var totalBids = 0
        var totalPoints = 0

        for (i in Constants.items.indices) {
            if (Constants.items[i].enterPoint != 0) {
                totalBids++
                totalPoints += Constants.items[i].enterPoint
            }
        }

        binding.bottombar.tvTotalBid.text = totalBids.toString()
        binding.bottombar.tvTotalPoint.text = totalPoints.toString()
    }

    /**
     * The dialog cannot be cancelled, so OK is the only way out, and it also clears the points
     * field.
     */
    private fun showWarningDialog() {

        val builder = android.app.AlertDialog.Builder(this)

        val dialogBinding = DialogWarningBinding.inflate(layoutInflater)
        builder.setView(dialogBinding.root)

        val alertDialog = builder.create()
        alertDialog.setCancelable(false)

        // ColorDrawable(0) is fully transparent, so only the inflated dialog layout is drawn.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        alertDialog.show()

        dialogBinding.btnOk.setOnClickListener {
            binding.etEnterPoint.setText(null)
            alertDialog.dismiss()
        }
    }

    /**
     * Inflates the layout and sets it as the content view, which gives binding its value.
     */
    override fun initViewBinding() {

        binding = ActivityDigitBasedJodiBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
