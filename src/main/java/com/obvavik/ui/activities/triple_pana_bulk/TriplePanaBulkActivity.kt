/*
 * Collects bids on ten fixed three-digit values, each a repeated digit from "000" to "999". Each
 * bid has a point amount and an Open or Close session, and the totals are handed to a bottom sheet
 * for submission. onCreate reads the launch extras, starts collecting the stored balance into
 * totalBalance and wires every listener. Each digit button validates the typed points, checks the
 * running sum against totalBalance, then merges into or appends to the shared Constants.items
 * list, after which updateData rewrites the bid count and point total that the submit button later
 * reads back as text. A global layout listener re-anchors the scroll area and toggles the bottom
 * bar as the soft keyboard opens and closes.
 */
package com.obvavik.ui.activities.triple_pana_bulk

import com.obvavik.ui.activities.BaseActivity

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
import com.obvavik.databinding.ActivityTriplePanaBulkBinding
import com.obvavik.databinding.DialogWarningBinding
import com.obvavik.databinding.GameTypeDialogBinding
import com.obvavik.ui.activities.MainActivity
import com.obvavik.ui.adapter.SinglePanaAdapter
import com.obvavik.ui.bottom_sheet.BottomSheetFragment
import com.obvavik.ui.viewmodel.MainViewModel
import com.task.utils.hideKeyboard
import com.task.utils.showSnackbar
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

/**
 * Extending the generated Hilt_TriplePanaBulkActivity, which in turn extends the BaseActivity
 * named in the annotation, is what lets Hilt inject into this activity. initViewBinding must
 * assign binding before any of onCreate's code after super.onCreate reads it, since reading an
 * unset lateinit property throws UninitializedPropertyAccessException.
 */
@AndroidEntryPoint(BaseActivity::class)
class TriplePanaBulkActivity : Hilt_TriplePanaBulkActivity() {

    /**
     * Assigned only in initViewBinding; every view access in this class goes through it.
     */
    lateinit var binding: ActivityTriplePanaBulkBinding

    /**
     * Created lazily on first access and scoped to this activity, so the same instance survives
     * configuration changes; used here only to read the stored balance as a flow.
     */
    private val mainVM: MainViewModel by viewModels()

    var position = 0
    /**
     * Read from the "gameName" extra; when that extra is missing, the string templates in the
     * title and the session dialog print the word null.
     */
    var gameName: String? = null
    /**
     * Delegates.notNull throws IllegalStateException if this is read before onCreate assigns it;
     * it is true only when the first dash-separated part of the "openClose" extra is exactly
     * "true".
     */
    private var open by Delegates.notNull<Boolean>()
    /**
     * Same rule as open, applied to the second dash-separated part of "openClose".
     */
    private var close by Delegates.notNull<Boolean>()
    /**
     * One instance per screen, and it is handed to BottomSheetFragment on submit, so both refer to
     * the same adapter object.
     */
    lateinit var adapter: SinglePanaAdapter

    lateinit var totalBalance : String

    /**
     * Inflates the generated binding and makes its root the content view; nothing in onCreate can
     * touch a view until this has run.
     */
    override fun initViewBinding() {
        binding = ActivityTriplePanaBulkBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Left empty because the balance flow is collected directly in onCreate.
     */
    override fun observeViewModel() {
    }

    /**
     * Wires the whole screen in one pass; no bid state is restored from savedInstanceState, so the
     * list starts empty every time this runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
        // Replaces the static shared list rather than clearing it, so this screen always starts
        // from zero rows while any other holder of the old list keeps its contents.
        Constants.items = ArrayList()
        // Kept as a local and used only in the submit handler, where the !! throws a
        // NullPointerException if the extra was absent.
        val gameCategory = intent.getStringExtra("provider_id")
        val gameType = intent.getStringExtra("gameType")
        // Expected as two booleans joined by a dash, e.g. "true-false".
        val openClose = intent.getStringExtra("openClose")
        binding.recyclerview.isScrollbarFadingEnabled = false
        // For "true-false" the split gives ["true","false"], so open becomes true and close false.
        // If the extra is null, openCloseArray is null, both comparisons see null and both flags
        // become false. A string with no dash yields one element, and get(1) then throws
        // IndexOutOfBoundsException.
        val openCloseArray: List<String>? = openClose?.split("-")
        open = openCloseArray?.get(0) == "true"
        close = openCloseArray?.get(1) == "true"
        gameName = intent.getStringExtra("gameName")
        binding.textView.text = "$gameName - Triple Pana Bulk"
        // A TextView with marquee ellipsizing only scrolls while selected, so this starts the
        // title scrolling if the layout sets that mode.
        binding.textView.isSelected = true
        // For gameType "2" or "3" the session picker and its label are hidden. etSelectGameType
        // still receives its text further down, so every bid is still tagged Open or Close.
        if (gameType == "2" || gameType == "3") {
            binding.textView6.visibility = View.GONE
            binding.etSelectGameType.visibility = View.GONE
        } else {
            binding.textView6.visibility = View.VISIBLE
            binding.etSelectGameType.visibility = View.VISIBLE
        }
        // The bottom bar, the list and its three column headers stay hidden until the first bid is
        // accepted.
        binding.bottombar.constraintLayout.visibility = View.GONE
        binding.recyclerview.visibility = View.GONE
        binding.tvSingleDigit.visibility = View.GONE
        binding.tvEnterPoint.visibility = View.GONE
        binding.tvGameType.visibility = View.GONE

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // Returning true for the Done action consumes it after hiding the keyboard; any other
        // action returns false and keeps the default handling.
        binding.etEnterPoint.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard(v)
                true
            } else {
                false
            }
        }
        // Caps the entry at 6 characters, so the largest value the Int parsing below can meet is
        // 999999.
        binding.etEnterPoint.filters = arrayOf(InputFilter.LengthFilter(6))
        // Collection runs in the activity's lifecycleScope and so ends when the activity is
        // destroyed. Each emitted Double, e.g. 250.0, shows as "₹250.0" and replaces totalBalance.
        lifecycleScope.launch {
            mainVM.getValueAsFlowDouble(PreferenceDataStoreConstants.BALANCE, 0.0).collect {
                binding.tvBalance.text = "₹$it"
                totalBalance = it.toString()
            }
        }
        adapter = SinglePanaAdapter()
        binding.recyclerview.adapter = adapter
        // Only deletion does anything here; tapping a row has no effect.
        adapter.setOnItemClickListener(object : SinglePanaAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {

            }

            // Removes the row by adapter position from the shared list, hands the list back to the
            // adapter and recomputes the totals. When the last row goes, the bar and the list
            // hide, while the column headers stay visible.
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
        // The ConstraintSet is cloned once from the current layout and then changed in place on
        // every pass of the listener, so each connect overwrites the scroll view's previous bottom
        // constraint.
        val constraintLayout = binding.cnLayout
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)
        // Fires on every global layout pass, not only when the keyboard changes, so the checks
        // below run many times with the same result.
        binding.cnLayout.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            binding.cnLayout.getWindowVisibleDisplayFrame(r)
            val screenHeight = binding.cnLayout.rootView.height

            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            val keypadHeight = screenHeight - r.bottom

            // The threshold is 15% of the root view height. Example: with a height of 2000 the
            // limit is 300; r.bottom 1200 gives 800 and counts as keyboard open, while r.bottom
            // 1900 gives 100 and counts as closed.
            if (keypadHeight > screenHeight * 0.15) {
                // keyboard is opened
                constraintSet.connect(
                    R.id.scrollView2,
                    ConstraintSet.BOTTOM,
                    R.id.rl_bottom,
                    ConstraintSet.TOP
                )
                // The bottom bar is hidden for as long as the keyboard counts as open, whatever
                // the list holds.
                constraintSet.applyTo(constraintLayout)
                binding.bottombar.constraintLayout.visibility = View.GONE
            } else if (Constants.items.size != 0) {
                // Keyboard closed with at least one row: the scroll view is pinned above the
                // bottom bar and the bar is shown. With an empty list neither branch runs, so the
                // last applied constraints and visibility remain.
                constraintSet.connect(
                    R.id.scrollView2,
                    ConstraintSet.BOTTOM,
                    R.id.bottombar,
                    ConstraintSet.TOP
                )
                constraintSet.applyTo(constraintLayout)
                binding.bottombar.constraintLayout.visibility = View.VISIBLE
            }
        }
        // Focus goes to the points field as soon as the screen opens.
        binding.etEnterPoint.requestFocus()
        // Parses on every change, and the empty check avoids parsing the blank text left after the
        // field is cleared. Any value above 1000, e.g. "1001", opens the warning dialog, whose OK
        // button clears the field.
        binding.etEnterPoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty() && s.toString().toInt() > 1000)
                    showWarningDialog()
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        // If open is false the field shows "Close", even when close is also false.
        binding.etSelectGameType.setText(if (open) "Open" else "Close")
        // Opens the session picker; only a session whose flag is true can be chosen there.
        binding.etSelectGameType.setOnClickListener {
            showSuccessDialog()
        }
        // Each of the ten digit buttons runs this same sequence with its own value, and btnOne
        // stands for "777". The order of checks matters: an empty field is caught before toInt is
        // tried, and amounts of zero or below are refused before any balance check.
        binding.btnOne.setOnClickListener {
            if (binding.etEnterPoint.text.toString().trim().isEmpty()) {
                binding.etEnterPoint.error = "Please Enter Points"
            } else if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                binding.etEnterPoint.error = "Invalid Points"
            } else {
                // The clicked background is set before the balance check, so the button changes
                // look even when the bid is then refused.
                binding.btnOne.setBackgroundResource(R.drawable.background_rounded_when_clicked)
                // sumOfPoint is the entered amount plus the points already in the list. Example:
                // rows of 50 and 30 with 100 entered gives 180, which is compared with the balance below.
                var sumOfPoint = binding.etEnterPoint.text.toString().toInt()
                for (i in 0 until Constants.items.size) {
                    sumOfPoint += Constants.items[i].enterPoint
                }
                // The Int sum is widened to Double for the comparison, and a sum exactly equal to
                // the balance is accepted.
                if (sumOfPoint <= totalBalance.toDouble()) {
                    // Rows are keyed by value and session together, so "777" Open and "777" Close
                    // remain separate rows.
                    var ifExist = false
                    for (i in 0 until Constants.items.size) {
                        if (Constants.items[i].singleDigit == "777" && Constants.items[i].gameType == binding.etSelectGameType.text.toString()) {
                            ifExist = true
                            // Inserting the merged row at i pushes the old row to i + 1, and the
                            // removal below drops it, which replaces the row in place. Example:
                            // "777" Open with 50 at index 2, plus 30 entered, gives 80 at index 2
                            // with the list length unchanged.
                            Constants.items.add(
                                i, SingleDigitModel(
                                    "777",
                                    Constants.items[i].enterPoint + binding.etEnterPoint.text.toString()
                                        .toInt(), binding.etSelectGameType.text.toString()
                                )
                            )
                            Constants.items.removeAt(i + 1)
                            // Stops at the first match; because merging keeps at most one row per
                            // value and session, there is no second match to find.
                            break
                        }
                    }
                    // No row matched, so a new one is appended at the end; e.g. 100 entered on an
                    // empty list gives one row of "777", 100, "Open".
                    if (!ifExist) {
                        Constants.items.add(
                            SingleDigitModel(
                                "777",
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )
                        )
                    }
                    // Reveals the bar, the list and the column headers after any accepted bid,
                    // including the first.
                    binding.bottombar.constraintLayout.visibility = View.VISIBLE
                    binding.recyclerview.visibility = View.VISIBLE
                    binding.tvSingleDigit.visibility = View.VISIBLE
                    binding.tvEnterPoint.visibility = View.VISIBLE
                    binding.tvGameType.visibility = View.VISIBLE
                    // The adapter gets the list before updateData runs, so the shown rows and the
                    // totals come from the same contents.
                    adapter.setItems(Constants.items)
                    updateData()
                } else {
                    // A refused bid leaves both the list and the typed amount unchanged.
                    showSnackbar(
                        binding.root,
                        "Your wallet balance is Low, Please add fund",
                        2000
                    )
                }
            }
        }
        // btnTwo adds to the "444" row with the same checks and merge as btnOne.
        binding.btnTwo.setOnClickListener {
            if (binding.etEnterPoint.text.toString().trim().isEmpty()) {
                binding.etEnterPoint.error = "Please Enter Points"
            } else if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                binding.etEnterPoint.error = "Invalid Points"
            } else {
                binding.btnTwo.setBackgroundResource(R.drawable.background_rounded_when_clicked)
                // The sum is rebuilt from scratch over the current list on each press, so rows
                // removed with the delete button no longer count.
                var sumOfPoint = binding.etEnterPoint.text.toString().toInt()
                for (i in 0 until Constants.items.size) {
                    sumOfPoint += Constants.items[i].enterPoint
                }
                if (sumOfPoint <= totalBalance.toDouble()) {
                    var ifExist = false
                    for (i in 0 until Constants.items.size) {
                        // A match needs the same session text too; switching the picker to the
                        // other session creates a separate "444" row.
                        if (Constants.items[i].singleDigit == "444" && Constants.items[i].gameType == binding.etSelectGameType.text.toString()) {
                            ifExist = true
                            Constants.items.add(
                                i, SingleDigitModel(
                                    "444",
                                    Constants.items[i].enterPoint + binding.etEnterPoint.text.toString()
                                        .toInt(), binding.etSelectGameType.text.toString()
                                )
                            )
                            // Drops the old "444" row that the insert above pushed one place down.
                            Constants.items.removeAt(i + 1)
                            break
                        }
                    }
                    if (!ifExist) {
                        Constants.items.add(
                            SingleDigitModel(
                                "444",
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )
                        )
                    }
                    binding.bottombar.constraintLayout.visibility = View.VISIBLE
                    binding.recyclerview.visibility = View.VISIBLE
                    binding.tvSingleDigit.visibility = View.VISIBLE
                    binding.tvEnterPoint.visibility = View.VISIBLE
                    binding.tvGameType.visibility = View.VISIBLE
                    adapter.setItems(Constants.items)
                    updateData()
                } else {
                    showSnackbar(
                        binding.root,
                        "Your wallet balance is Low, Please add fund",
                        2000
                    )
                }
            }
        }
        // btnThree adds to the "111" row, following the same flow as btnOne.
        binding.btnThree.setOnClickListener {
            if (binding.etEnterPoint.text.toString().trim().isEmpty()) {
                binding.etEnterPoint.error = "Please Enter Points"
            } else if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                binding.etEnterPoint.error = "Invalid Points"
            } else {
                binding.btnThree.setBackgroundResource(R.drawable.background_rounded_when_clicked)
                var sumOfPoint = binding.etEnterPoint.text.toString().toInt()
                for (i in 0 until Constants.items.size) {
                    sumOfPoint += Constants.items[i].enterPoint
                }
                if (sumOfPoint <= totalBalance.toDouble()) {
                    var ifExist = false
                    for (i in 0 until Constants.items.size) {
                        // Only the first "111" row for the chosen session is merged into.
                        if (Constants.items[i].singleDigit == "111" && Constants.items[i].gameType == binding.etSelectGameType.text.toString()) {
                            ifExist = true
                            Constants.items.add(
                                i, SingleDigitModel(
                                    "111",
                                    Constants.items[i].enterPoint + binding.etEnterPoint.text.toString()
                                        .toInt(), binding.etSelectGameType.text.toString()
                                )
                            )
                            Constants.items.removeAt(i + 1)
                            break
                        }
                    }
                    // Appended at the end, so rows stay in the order in which each value and
                    // session pair was first added.
                    if (!ifExist) {
                        Constants.items.add(
                            SingleDigitModel(
                                "111",
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )
                        )
                    }
                    binding.bottombar.constraintLayout.visibility = View.VISIBLE
                    binding.recyclerview.visibility = View.VISIBLE
                    binding.tvSingleDigit.visibility = View.VISIBLE
                    binding.tvEnterPoint.visibility = View.VISIBLE
                    binding.tvGameType.visibility = View.VISIBLE
                    adapter.setItems(Constants.items)
                    updateData()
                } else {
                    showSnackbar(
                        binding.root,
                        "Your wallet balance is Low, Please add fund",
                        2000
                    )
                }
            }
        }
        // btnFour adds to the "888" row, following the same flow as btnOne.
        binding.btnFour.setOnClickListener {
            if (binding.etEnterPoint.text.toString().trim().isEmpty()) {
                binding.etEnterPoint.error = "Please Enter Points"
            } else if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                binding.etEnterPoint.error = "Invalid Points"
            } else {
                binding.btnFour.setBackgroundResource(R.drawable.background_rounded_when_clicked)
                var sumOfPoint = binding.etEnterPoint.text.toString().toInt()
                for (i in 0 until Constants.items.size) {
                    sumOfPoint += Constants.items[i].enterPoint
                }
                // A balance of 0.0 refuses every bid here, since the amount that reaches this
                // check is at least 1.
                if (sumOfPoint <= totalBalance.toDouble()) {
                    var ifExist = false
                    for (i in 0 until Constants.items.size) {
                        if (Constants.items[i].singleDigit == "888" && Constants.items[i].gameType == binding.etSelectGameType.text.toString()) {
                            ifExist = true
                            // The merged row stores the sum of the stored and typed amounts; e.g.
                            // 200 already under "888" plus 50 entered stores 250.
                            Constants.items.add(
                                i, SingleDigitModel(
                                    "888",
                                    Constants.items[i].enterPoint + binding.etEnterPoint.text.toString()
                                        .toInt(), binding.etSelectGameType.text.toString()
                                )
                            )
                            Constants.items.removeAt(i + 1)
                            break
                        }
                    }
                    if (!ifExist) {
                        Constants.items.add(
                            SingleDigitModel(
                                "888",
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )
                        )
                    }
                    binding.bottombar.constraintLayout.visibility = View.VISIBLE
                    binding.recyclerview.visibility = View.VISIBLE
                    binding.tvSingleDigit.visibility = View.VISIBLE
                    binding.tvEnterPoint.visibility = View.VISIBLE
                    binding.tvGameType.visibility = View.VISIBLE
                    adapter.setItems(Constants.items)
                    updateData()
                } else {
                    showSnackbar(
                        binding.root,
                        "Your wallet balance is Low, Please add fund",
                        2000
                    )
                }
            }
        }
        // btnFive adds to the "555" row, following the same flow as btnOne.
        binding.btnFive.setOnClickListener {
            if (binding.etEnterPoint.text.toString().trim().isEmpty()) {
                binding.etEnterPoint.error = "Please Enter Points"
            } else if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                binding.etEnterPoint.error = "Invalid Points"
            } else {
                binding.btnFive.setBackgroundResource(R.drawable.background_rounded_when_clicked)
                var sumOfPoint = binding.etEnterPoint.text.toString().toInt()
                for (i in 0 until Constants.items.size) {
                    sumOfPoint += Constants.items[i].enterPoint
                }
                if (sumOfPoint <= totalBalance.toDouble()) {
                    var ifExist = false
                    for (i in 0 until Constants.items.size) {
                        if (Constants.items[i].singleDigit == "555" && Constants.items[i].gameType == binding.etSelectGameType.text.toString()) {
                            ifExist = true
                            Constants.items.add(
                                i, SingleDigitModel(
                                    "555",
                                    Constants.items[i].enterPoint + binding.etEnterPoint.text.toString()
                                        .toInt(), binding.etSelectGameType.text.toString()
                                )
                            )
                            Constants.items.removeAt(i + 1)
                            break
                        }
                    }
                    if (!ifExist) {
                        Constants.items.add(
                            SingleDigitModel(
                                "555",
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )
                        )
                    }
                    binding.bottombar.constraintLayout.visibility = View.VISIBLE
                    binding.recyclerview.visibility = View.VISIBLE
                    binding.tvSingleDigit.visibility = View.VISIBLE
                    binding.tvEnterPoint.visibility = View.VISIBLE
                    binding.tvGameType.visibility = View.VISIBLE
                    adapter.setItems(Constants.items)
                    updateData()
                } else {
                    showSnackbar(
                        binding.root,
                        "Your wallet balance is Low, Please add fund",
                        2000
                    )
                }
            }
        }
        // btnSix adds to the "222" row, following the same flow as btnOne.
        binding.btnSix.setOnClickListener {
            if (binding.etEnterPoint.text.toString().trim().isEmpty()) {
                binding.etEnterPoint.error = "Please Enter Points"
            } else if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                binding.etEnterPoint.error = "Invalid Points"
            } else {
                binding.btnSix.setBackgroundResource(R.drawable.background_rounded_when_clicked)
                var sumOfPoint = binding.etEnterPoint.text.toString().toInt()
                for (i in 0 until Constants.items.size) {
                    sumOfPoint += Constants.items[i].enterPoint
                }
                if (sumOfPoint <= totalBalance.toDouble()) {
                    var ifExist = false
                    for (i in 0 until Constants.items.size) {
                        if (Constants.items[i].singleDigit == "222" && Constants.items[i].gameType == binding.etSelectGameType.text.toString()) {
                            ifExist = true
                            Constants.items.add(
                                i, SingleDigitModel(
                                    "222",
                                    Constants.items[i].enterPoint + binding.etEnterPoint.text.toString()
                                        .toInt(), binding.etSelectGameType.text.toString()
                                )
                            )
                            Constants.items.removeAt(i + 1)
                            break
                        }
                    }
                    if (!ifExist) {
                        Constants.items.add(
                            SingleDigitModel(
                                "222",
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )
                        )
                    }
                    binding.bottombar.constraintLayout.visibility = View.VISIBLE
                    binding.recyclerview.visibility = View.VISIBLE
                    binding.tvSingleDigit.visibility = View.VISIBLE
                    binding.tvEnterPoint.visibility = View.VISIBLE
                    binding.tvGameType.visibility = View.VISIBLE
                    adapter.setItems(Constants.items)
                    updateData()
                } else {
                    showSnackbar(
                        binding.root,
                        "Your wallet balance is Low, Please add fund",
                        2000
                    )
                }
            }
        }
        // btnSeven adds to the "999" row, following the same flow as btnOne.
        binding.btnSeven.setOnClickListener {
            if (binding.etEnterPoint.text.toString().trim().isEmpty()) {
                binding.etEnterPoint.error = "Please Enter Points"
            } else if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                binding.etEnterPoint.error = "Invalid Points"
            } else {
                binding.btnSeven.setBackgroundResource(R.drawable.background_rounded_when_clicked)
                var sumOfPoint = binding.etEnterPoint.text.toString().toInt()
                for (i in 0 until Constants.items.size) {
                    sumOfPoint += Constants.items[i].enterPoint
                }
                if (sumOfPoint <= totalBalance.toDouble()) {
                    var ifExist = false
                    for (i in 0 until Constants.items.size) {
                        if (Constants.items[i].singleDigit == "999" && Constants.items[i].gameType == binding.etSelectGameType.text.toString()) {
                            ifExist = true
                            Constants.items.add(
                                i, SingleDigitModel(
                                    "999",
                                    Constants.items[i].enterPoint + binding.etEnterPoint.text.toString()
                                        .toInt(), binding.etSelectGameType.text.toString()
                                )
                            )
                            Constants.items.removeAt(i + 1)
                            break
                        }
                    }
                    if (!ifExist) {
                        Constants.items.add(
                            SingleDigitModel(
                                "999",
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )
                        )
                    }
                    binding.bottombar.constraintLayout.visibility = View.VISIBLE
                    binding.recyclerview.visibility = View.VISIBLE
                    binding.tvSingleDigit.visibility = View.VISIBLE
                    binding.tvEnterPoint.visibility = View.VISIBLE
                    binding.tvGameType.visibility = View.VISIBLE
                    adapter.setItems(Constants.items)
                    updateData()
                } else {
                    showSnackbar(
                        binding.root,
                        "Your wallet balance is Low, Please add fund",
                        2000
                    )
                }
            }
        }
        // btnEight adds to the "666" row, following the same flow as btnOne.
        binding.btnEight.setOnClickListener {
            if (binding.etEnterPoint.text.toString().trim().isEmpty()) {
                binding.etEnterPoint.error = "Please Enter Points"
            } else if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                binding.etEnterPoint.error = "Invalid Points"
            } else {
                binding.btnEight.setBackgroundResource(R.drawable.background_rounded_when_clicked)
                var sumOfPoint = binding.etEnterPoint.text.toString().toInt()
                for (i in 0 until Constants.items.size) {
                    sumOfPoint += Constants.items[i].enterPoint
                }
                if (sumOfPoint <= totalBalance.toDouble()) {
                    var ifExist = false
                    for (i in 0 until Constants.items.size) {
                        if (Constants.items[i].singleDigit == "666" && Constants.items[i].gameType == binding.etSelectGameType.text.toString()) {
                            ifExist = true
                            Constants.items.add(
                                i, SingleDigitModel(
                                    "666",
                                    Constants.items[i].enterPoint + binding.etEnterPoint.text.toString()
                                        .toInt(), binding.etSelectGameType.text.toString()
                                )
                            )
                            Constants.items.removeAt(i + 1)
                            break
                        }
                    }
                    if (!ifExist) {
                        Constants.items.add(
                            SingleDigitModel(
                                "666",
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )
                        )
                    }
                    binding.bottombar.constraintLayout.visibility = View.VISIBLE
                    binding.recyclerview.visibility = View.VISIBLE
                    binding.tvSingleDigit.visibility = View.VISIBLE
                    binding.tvEnterPoint.visibility = View.VISIBLE
                    binding.tvGameType.visibility = View.VISIBLE
                    adapter.setItems(Constants.items)
                    updateData()
                } else {
                    showSnackbar(
                        binding.root,
                        "Your wallet balance is Low, Please add fund",
                        2000
                    )
                }
            }
        }
        // btnNine adds to the "333" row, following the same flow as btnOne.
        binding.btnNine.setOnClickListener {
            if (binding.etEnterPoint.text.toString().trim().isEmpty()) {
                binding.etEnterPoint.error = "Please Enter Points"
            } else if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                binding.etEnterPoint.error = "Invalid Points"
            } else {
                binding.btnNine.setBackgroundResource(R.drawable.background_rounded_when_clicked)
                var sumOfPoint = binding.etEnterPoint.text.toString().toInt()
                for (i in 0 until Constants.items.size) {
                    sumOfPoint += Constants.items[i].enterPoint
                }
                if (sumOfPoint <= totalBalance.toDouble()) {
                    var ifExist = false
                    for (i in 0 until Constants.items.size) {
                        if (Constants.items[i].singleDigit == "333" && Constants.items[i].gameType == binding.etSelectGameType.text.toString()) {
                            ifExist = true
                            Constants.items.add(
                                i, SingleDigitModel(
                                    "333",
                                    Constants.items[i].enterPoint + binding.etEnterPoint.text.toString()
                                        .toInt(), binding.etSelectGameType.text.toString()
                                )
                            )
                            Constants.items.removeAt(i + 1)
                            break
                        }
                    }
                    if (!ifExist) {
                        Constants.items.add(
                            SingleDigitModel(
                                "333",
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )
                        )
                    }
                    binding.bottombar.constraintLayout.visibility = View.VISIBLE
                    binding.recyclerview.visibility = View.VISIBLE
                    binding.tvSingleDigit.visibility = View.VISIBLE
                    binding.tvEnterPoint.visibility = View.VISIBLE
                    binding.tvGameType.visibility = View.VISIBLE
                    adapter.setItems(Constants.items)
                    updateData()
                } else {
                    showSnackbar(
                        binding.root,
                        "Your wallet balance is Low, Please add fund",
                        2000
                    )
                }
            }
        }
        // btnZero adds to the "000" row, following the same flow as btnOne.
        binding.btnZero.setOnClickListener {
            if (binding.etEnterPoint.text.toString().trim().isEmpty()) {
                binding.etEnterPoint.error = "Please Enter Points"
            } else if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                binding.etEnterPoint.error = "Invalid Points"
            } else {
                binding.btnZero.setBackgroundResource(R.drawable.background_rounded_when_clicked)
                var sumOfPoint = binding.etEnterPoint.text.toString().toInt()
                for (i in 0 until Constants.items.size) {
                    sumOfPoint += Constants.items[i].enterPoint
                }
                if (sumOfPoint <= totalBalance.toDouble()) {
                    var ifExist = false
                    for (i in 0 until Constants.items.size) {
                        if (Constants.items[i].singleDigit == "000" && Constants.items[i].gameType == binding.etSelectGameType.text.toString()) {
                            ifExist = true
                            Constants.items.add(
                                i, SingleDigitModel(
                                    "000",
                                    Constants.items[i].enterPoint + binding.etEnterPoint.text.toString()
                                        .toInt(), binding.etSelectGameType.text.toString()
                                )
                            )
                            Constants.items.removeAt(i + 1)
                            break
                        }
                    }
                    if (!ifExist) {
                        Constants.items.add(
                            SingleDigitModel(
                                "000",
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )
                        )
                    }
                    binding.bottombar.constraintLayout.visibility = View.VISIBLE
                    binding.recyclerview.visibility = View.VISIBLE
                    binding.tvSingleDigit.visibility = View.VISIBLE
                    binding.tvEnterPoint.visibility = View.VISIBLE
                    binding.tvGameType.visibility = View.VISIBLE
                    adapter.setItems(Constants.items)
                    // Totals are recomputed over the whole list rather than adjusted by the new
                    // amount.
                    updateData()
                } else {
                    showSnackbar(
                        binding.root,
                        "Your wallet balance is Low, Please add fund",
                        2000
                    )
                }
            }
        }
        // Compares the point total that updateData wrote into the bottom bar, parsed back from its
        // text, with the balance; the bid count and the point total are passed on still as text.
        binding.bottombar.tvSubmit.setOnClickListener {
            if (binding.bottombar.tvTotalPoint.text.toString().toInt() <= totalBalance.toDouble()) {
                // The sheet receives the totals, the balance string, the category and type from
                // the extras, the shared adapter, the bottom bar view and the title text. The !!
                // on gameCategory and gameType throws here if either extra was missing.
                val bottomSheetFragment = BottomSheetFragment(
                    binding.bottombar.tvTotalBid.text.toString(),
                    binding.bottombar.tvTotalPoint.text.toString(),
                    totalBalance,
                    true,
                    gameCategory!!,
                    gameType!!,
                    adapter,
                    binding.bottombar.constraintLayout,
                    binding.textView.text.toString()
                )
                // Fragment.tag is null before the fragment is added, so the sheet is shown with a
                // null tag.
                bottomSheetFragment.show(
                    supportFragmentManager, bottomSheetFragment.tag
                )
                // show only commits a fragment transaction, so the listener set right after it is
                // in place before the user can act in the sheet.
                bottomSheetFragment.setOnItemClickListener(object :
                    BottomSheetFragment.OnItemClickListener {
                    // Returns to the previous screen.
                    override fun onItemClick() {
                        onBackPressed()
                    }

                    // Starts MainActivity, then finishAffinity closes this activity and those
                    // below it in the task that share its affinity, so pressing back from home
                    // does not return here.
                    override fun openHomeScreen() {
                        val intent = Intent(this@TriplePanaBulkActivity, MainActivity::class.java)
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
    }

    /**
     * Counts only rows with non-zero points. Example: rows of 50, 0 and 30 give a bid count of 2
     * and a total of 80. Both are written as plain integers, which the submit handler later parses
     * with toInt.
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
     * Builds a fresh Open/Close picker on each call, shown full-size over a transparent window
     * background. Each row is styled as running or as time over from the open and close flags set
     * in onCreate.
     */
    private fun showSuccessDialog() {
        val builder = AlertDialog.Builder(this)
        val dialogSuccessBinding = GameTypeDialogBinding.inflate(layoutInflater)
        builder.setView(dialogSuccessBinding.root)
        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        val openGameName = "$gameName Open"
        val closeGameName = "$gameName Close"
        dialogSuccessBinding.tvOpenGame.text = openGameName
        dialogSuccessBinding.tvCloseGame.text = closeGameName
        // The full-size layout is applied to the dialog's window after show.
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        // The close control cancels the dialog without changing the selection.
        dialogSuccessBinding.close.setOnClickListener {
            dialog.cancel();
        }
        // Styles the Open row from the open flag: the running image, background and message when
        // true, and the time-over ones otherwise.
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
        // Same styling rule for the Close row, driven by close.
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
        // Tapping a session row sets that session only if its flag is true; either way the dialog
        // closes, so a session whose flag is false can't be picked.
        dialogSuccessBinding.llOpen.setOnClickListener {
            if (open) {
                binding.etSelectGameType.setText("Open")
                dialog.dismiss()
            } else {
                dialog.dismiss()
            }
        }
        dialogSuccessBinding.llClose.setOnClickListener {
            if (close) {
                binding.etSelectGameType.setText("Close")
                dialog.dismiss()
            } else {
                dialog.dismiss()
            }
        }
    }

    /**
     * The dialog is not cancelable, so back presses and outside taps don't dismiss it; only OK
     * does.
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
            // Setting null leaves the field empty, which fires onTextChanged again; its empty
            // check stops both the parse and the dialog from reopening.
            binding.etEnterPoint.setText(null)
            dialog.dismiss()
        }
    }
}
