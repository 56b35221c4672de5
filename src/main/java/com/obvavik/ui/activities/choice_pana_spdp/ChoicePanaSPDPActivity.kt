/*
 * Builds a list of pana bids from up to three digits, each tied to a position, plus a point
 * amount, then hands that list to a bottom sheet for submission. The Add button runs a chain of
 * field checks and a wallet check. Then generateChoicePanna searches the single, double and triple
 * pana tables for the checked types and appends one SingleDigitModel per match to the shared
 * Constants.items list. After each change to that list, the adapter is refreshed and updateData
 * writes the bid count and point total into the bottom bar, which Submit reads back for a second
 * balance check. The Open or Close text in etSelectGameType is picked through a dialog limited by
 * the open and close flags from the intent; it is stamped on every entry and is part of the key
 * used to replace an existing entry.
 */
package com.obvavik.ui.activities.choice_pana_spdp

import com.obvavik.ui.activities.BaseActivity

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.obvavik.Constants
import com.obvavik.R
import com.obvavik.data.model.SingleDigitModel
import com.obvavik.databinding.ActivityChoicePanaSpdpactivityBinding
import com.obvavik.databinding.DialogWarningBinding
import com.obvavik.databinding.GameTypeDialogBinding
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
 * Hilt's annotation with an explicit base lets this class extend Hilt_ChoicePanaSPDPActivity,
 * which sits on BaseActivity, so the viewModels() delegate below can create MainViewModel through
 * Hilt while the BaseActivity hooks observeViewModel and initViewBinding are still overridden
 * here.
 */
@AndroidEntryPoint(BaseActivity::class)
class ChoicePanaSPDPActivity : Hilt_ChoicePanaSPDPActivity() {
    /**
     * The viewModels() delegate is lazy, so the view model is first created inside the coroutine
     * started in onCreate, the only place in this class that reads it.
     */
    private val mainVM: MainViewModel by viewModels()
    /**
     * Assigned in initViewBinding. onCreate reads it right after super.onCreate, so
     * initViewBinding must have run by then, or the lateinit read throws.
     */
    lateinit var binding: ActivityChoicePanaSpdpactivityBinding
    /**
     * Read from the intent in onCreate and used only in display text, meaning the title and the
     * two rows of the game type dialog. A missing extra is interpolated as the literal text null.
     */
    var gameName: String? = null
    lateinit var totalBalance: String
    /**
     * True when open bidding is allowed. It is parsed from the first half of the openClose extra,
     * and the notNull delegate throws if it is read before onCreate assigns it. It sets the
     * default game type and whether the dialog's Open row can select Open.
     */
    private var open by Delegates.notNull<Boolean>()
    /**
     * Counterpart of open for the second half of the openClose extra; it only decides how the
     * Close row of the game type dialog looks and whether tapping that row selects Close.
     */
    private var close by Delegates.notNull<Boolean>()

    /**
     * Created once in onCreate and passed by reference to the bottom sheet at Submit, so the list
     * rows here and whatever the sheet does with the adapter involve the same instance.
     */
    lateinit var adapter: SinglePanaAdapter
    /**
     * Ten triple panas. generateChoicePanna reads characters 0, 1 and 2 of every table entry, so
     * any string added to this table or the two below must be at least three characters long.
     */
    var triplePannaArray = mutableListOf("000", "777", "444", "111", "888", "555", "222", "999", "666", "333")
    /**
     * Searched when the SP box is checked. Matches are appended in table order, not numeric order:
     * for example, left digit 1 with middle digit 2 yields 127, 128, 129, 120, 123, 124, 125, 126
     * in that sequence.
     */
    var singlePannaArray = mutableListOf(
        "127",
        "128",
        "129",
        "120",
        "130",
        "140",
        "123",
        "124",
        "125",
        "126",
        "136",
        "137",
        "138",
        "139",
        "149",
        "159",
        "150",
        "160",
        "134",
        "135",
        "145",
        "146",
        "147",
        "148",
        "158",
        "168",
        "169",
        "179",
        "170",
        "180",
        "190",
        "236",
        "156",
        "157",
        "167",
        "230",
        "178",
        "250",
        "189",
        "234",
        "235",
        "245",
        "237",
        "238",
        "239",
        "249",
        "240",
        "269",
        "260",
        "270",
        "280",
        "290",
        "246",
        "247",
        "248",
        "258",
        "259",
        "278",
        "279",
        "289",
        "370",
        "380",
        "345",
        "256",
        "257",
        "267",
        "268",
        "340",
        "350",
        "360",
        "389",
        "470",
        "390",
        "346",
        "347",
        "348",
        "349",
        "359",
        "369",
        "379",
        "460",
        "489",
        "480",
        "490",
        "356",
        "357",
        "358",
        "368",
        "378",
        "450",
        "479",
        "560",
        "570",
        "580",
        "590",
        "456",
        "367",
        "458",
        "459",
        "469",
        "569",
        "579",
        "589",
        "670",
        "680",
        "690",
        "457",
        "467",
        "468",
        "478",
        "578",
        "678",
        "679",
        "689",
        "789",
        "780",
        "790",
        "890",
        "567",
        "568",
    )
    /**
     * Searched when the DP box is checked. Within one Add, its matches are appended after any
     * single pana matches and before any triple pana matches.
     */
    var doublePannaArray = mutableListOf(
        "118",
        "100",
        "110",
        "166",
        "112",
        "113",
        "114",
        "115",
        "116",
        "117",
        "226",
        "119",
        "200",
        "229",
        "220",
        "122",
        "277",
        "133",
        "224",
        "144",
        "244",
        "155",
        "228",
        "300",
        "266",
        "177",
        "330",
        "188",
        "233",
        "199",
        "299",
        "227",
        "255",
        "337",
        "338",
        "339",
        "448",
        "223",
        "288",
        "225",
        "334",
        "335",
        "336",
        "355",
        "400",
        "366",
        "466",
        "377",
        "440",
        "388",
        "488",
        "344",
        "499",
        "445",
        "446",
        "447",
        "556",
        "449",
        "477",
        "559",
        "550",
        "399",
        "660",
        "599",
        "455",
        "500",
        "600",
        "557",
        "558",
        "577",
        "668",
        "588",
        "688",
        "779",
        "699",
        "799",
        "880",
        "566",
        "800",
        "667",
        "677",
        "669",
        "778",
        "788",
        "770",
        "889",
        "899",
        "700",
        "990",
        "900",
    )

    /**
     * Required by the base class. It is left empty because the one observed value, the balance, is
     * collected directly in onCreate.
     */
    override fun observeViewModel() {

    }

    /**
     * Inflates the layout and installs it as the content view. It has to run before onCreate's own
     * code continues, because that code touches binding immediately.
     */
    override fun initViewBinding() {
        binding = ActivityChoicePanaSpdpactivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Wires every view of the screen: the hidden list sections, focus hopping across the digit
     * fields, the Add validation chain, the delete action and the Submit balance check. All of it
     * reads the shared Constants.items list, which is reset here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Colours the status bar with the app's primary colour resource.
        window.statusBarColor = ContextCompat.getColor(this@ChoicePanaSPDPActivity, R.color.primary)
        // Focus starts on the left digit field. The keyboard request goes through
        // showSoftKeyboard, which delays it, so the focused field is in place before the input
        // method is asked.
        binding.etSingleDigit2.requestFocus()
        showSoftKeyboard(binding.etSingleDigit2)
        // The list's scrollbar stays drawn instead of fading out after each scroll.
        binding.recyclerview.isScrollbarFadingEnabled = false

        // providerId and gameType are only used by Submit, where both are force-unwrapped, so the
        // screen must be started with these extras before Submit can work.
        val providerId = intent.getStringExtra("provider_id")
        val gameType = intent.getStringExtra("gameType")
        // openClose is expected as two flags joined by a dash. If the extra is missing, openClose
        // is null, and both comparisons below yield false, so neither Open nor Close can be
        // selected in the dialog.
        val openClose = intent.getStringExtra("openClose")?.split("-")
        // Example: true-false gives open true and close false. Only the exact text true counts, so
        // True or a spaced value reads as false.
        open = openClose?.get(0) == "true"
        close = openClose?.get(1) == "true"
        gameName = intent.getStringExtra("gameName")

        // The title joins the game name with this screen's label. It is also passed to the bottom
        // sheet at Submit. Setting isSelected lets a TextView with marquee ellipsizing scroll long
        // text.
        binding.textView.text = "$gameName - Choice Pana SP DP"
        binding.textView.isSelected = true

        // Constants.items is a list held outside this activity. Replacing it on every creation
        // starts the screen with no bids, whatever an earlier screen left there, and every later
        // add, delete and total in this class works on this new list.
        Constants.items = arrayListOf()

        // Collection lasts as long as the activity's lifecycle scope, so totalBalance follows
        // every later change to the stored balance. The default 0.0 applies when nothing has been
        // stored, in which case any positive entry fails the wallet check.
        lifecycleScope.launch {
            mainVM.getValueAsFlowDouble(PreferenceDataStoreConstants.BALANCE, 0.0).collect {
                totalBalance = it.toString()
            }
        }

        // Every list-related view starts hidden. generateChoicePanna shows them once the list
        // holds an entry, and onDeleteItemClick hides them again when the last entry goes.
        binding.bottombar.constraintLayout.visibility = View.GONE
        binding.recyclerview.visibility = View.GONE
        binding.tvSingleDigit.visibility = View.GONE
        binding.tvEnterPoint.visibility = View.GONE
        binding.tvGameType.visibility = View.GONE

        // The three digit fields behave like one code entry: as soon as a field holds exactly one
        // character, focus moves to the next field, from left to middle to right and then to
        // points.
        binding.etSingleDigit2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only a length of exactly 1 moves focus, so deleting a field back to empty or
                // pasting several characters leaves focus where it is.
                if (s?.length == 1) {
                    binding.etSingleDigit3.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.etSingleDigit3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Second step of the hop: the middle field passes focus to the right field.
                if (s?.length == 1) {
                    binding.etSingleDigit4.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.etSingleDigit4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Last step of the hop: a filled right field hands focus to the points field.
                if (s?.length == 1) {
                    binding.etEnterPoint.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Watches the points field while the user types, separately from the Add checks.
        binding.etEnterPoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A value above 1000 opens the warning dialog as soon as it is typed, before Add
                // is pressed, and the dialog's OK button clears the field. The Add handler checks
                // the same 1000 limit again. Empty text is skipped by the isNotEmpty check, so
                // clearing the field never triggers the dialog.
                if (s.toString().isNotEmpty() && s.toString().toInt() > 1000)
                    showWarningDialog()
            }

            override fun afterTextChanged(s: Editable?) {}
        })


        // Done on a digit field only hides the keyboard and consumes the action; it does not add a
        // bid.
        binding.etSingleDigit2.setOnEditorActionListener { v: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v!!.hideKeyboard()
                true
            } else {
                false
            }
        }

        // Same Done handling for the middle digit field.
        binding.etSingleDigit3.setOnEditorActionListener { v: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v!!.hideKeyboard()
                true
            } else {
                false
            }
        }

        // Same Done handling for the right digit field.
        binding.etSingleDigit4.setOnEditorActionListener { v: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v!!.hideKeyboard()
                true
            } else {
                false
            }
        }

        // Done on the points field runs the Add handler through performClick, so the keyboard's
        // action adds the entry exactly as tapping Add would.
        binding.etEnterPoint.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.tvAdd.performClick()
                true
            } else {
                false
            }
        }

        // Back goes through the dispatcher, so any registered back callbacks run just as they
        // would for the system back action.
        binding.ivBack.setOnClickListener {
            super.onBackPressedDispatcher.onBackPressed()
        }

        // Caps the points text at six characters, such as 999999, which fits in an Int when toInt
        // parses plain digits. Values over 1000 are still refused by the watcher and by Add.
        binding.etEnterPoint.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(6)
        )

        // The game type defaults to Open when open bidding is allowed, and to Close otherwise,
        // even when close is false as well. This text is copied into every new entry and compared
        // when an entry is replaced.
        binding.etSelectGameType.setText(if (open) "Open" else "Close")
        // Tapping the field opens the Open and Close picker, which is the only way this text
        // changes after start-up.
        binding.etSelectGameType.setOnClickListener {
            showSuccessDialog()
        }

        // The adapter starts empty. It receives Constants.items through setItems only after an add
        // or a delete.
        adapter = SinglePanaAdapter()
        binding.recyclerview.adapter = adapter
        adapter.setOnItemClickListener(object : SinglePanaAdapter.OnItemClickListener {
            // Row taps have no effect; only the delete action changes the list.
            override fun onItemClick(position: Int) {
            }

            // The position is used directly as an index into Constants.items, so the adapter must
            // show entries in the list's own order for the right entry to be removed.
            override fun onDeleteItemClick(position: Int) {
                Constants.items.removeAt(position)
                // The adapter is refreshed before updateData, so the visible rows and the bottom
                // bar totals describe the same list.
                adapter.setItems(Constants.items)
                updateData()

                // Once the last entry is deleted, the views hidden at start-up are hidden again,
                // including the bottom bar with its Submit button.
                if (Constants.items.size == 0) {
                    binding.bottombar.constraintLayout.visibility = View.GONE
                    binding.recyclerview.visibility = View.GONE
                    binding.tvSingleDigit.visibility = View.GONE
                    binding.tvEnterPoint.visibility = View.GONE
                    binding.tvGameType.visibility = View.GONE
                }
            }
        })

        // Runs a chain of checks on the trimmed field values. Only the first failing check acts,
        // and only the final branch can add entries.
        binding.tvAdd.setOnClickListener {
            val leftDigits = binding.etSingleDigit2.text.toString().trim()
            val middleDigits = binding.etSingleDigit3.text.toString().trim()
            val rightDigits = binding.etSingleDigit4.text.toString().trim()
            // Points are trimmed here, and every later check in the chain uses this trimmed value.
            val stPoints = binding.etEnterPoint.text.toString().trim()

            // The keyboard is hidden before any check, so it also closes when a check fails.
            binding.etSingleDigit2.hideKeyboard()
            // With no pana type checked, no table would be searched. The form is cleared and focus
            // returns to the left field, with no message shown.
            if (!binding.checkSp.isChecked && !binding.checkDp.isChecked && !binding.checkTp.isChecked) {
                binding.etSingleDigit2.requestFocus()
                binding.etSingleDigit2.setText("")
                binding.etSingleDigit3.setText("")
                binding.etSingleDigit4.setText("")
                binding.etEnterPoint.setText("")
            } else if (leftDigits.isEmpty() && middleDigits.isEmpty() && rightDigits.isEmpty()) {
                // At least one digit position must be filled. Any single position is enough,
                // because generateChoicePanna treats empty positions as wildcards.
                binding.root.showSnackbar("Please fill all field", 2000)
                binding.etSingleDigit2.requestFocus()
            } else if (stPoints.isEmpty()) {
                // Points are required. Focus is sent to the points field rather than the digits.
                binding.root.showSnackbar("Please fill all field", 2000)
                binding.etEnterPoint.requestFocus()
            } else if (leftDigits.contains(",") || leftDigits.contains(".") || leftDigits.contains("-")) {
                // Each digit field is checked in turn for a comma, dot or minus sign. Only the
                // first offending field gets an error, and nothing is added.
                binding.etSingleDigit2.error = "Invalid Digit"
            } else if (middleDigits.contains(",") || middleDigits.contains(".") || middleDigits.contains("-")) {
                binding.etSingleDigit3.error = "Invalid Digit"
            } else if (rightDigits.contains(",") || rightDigits.contains(".") || rightDigits.contains("-")) {
                binding.etSingleDigit4.error = "Invalid Digit"
            } else if (stPoints.contains(",") || stPoints.contains(".") || stPoints.contains("-")) {
                // The same character check for the points text, reported on the points field.
                binding.etEnterPoint.error = "Invalid Points"
            } else if (stPoints.startsWith("0")) {
                // A leading zero is refused, which also covers 0 itself, for example 0 or 050.
                binding.etEnterPoint.error = "Invalid Points"
            } else if (stPoints.toInt() < 1) {
                binding.root.showSnackbar("Note : Bid Point can't be less than \n1₹", 2000)
            } else if (stPoints.toInt() > 1000) {
                // Upper limit of 1000 points per entry, the same limit the points watcher warns
                // about.
                binding.root.showSnackbar("Note : Bid Point can't be more than \n₹1000", 2000)
            } else {
                // Any exception inside this block shows a message and nothing is added. This includes
                // reading totalBalance before the balance flow has emitted, since it is lateinit.
                // The check compares the points already listed plus one entry's points with the
                // balance. Submit compares the full total again before placing bids.
                try {
                    // Sums enterPoint over every listed entry. Example: entries of 100 and 200
                    // with 50 typed give 350, which passes against a balance of 400.0 and fails
                    // against 300.0.
                    var totalPoint = 0
                    for (i in Constants.items) {
                        totalPoint += i.enterPoint
                    }
                    // The Int sum is compared directly with the Double balance, which Kotlin
                    // supports through Int.compareTo(Double), so 350 <= 400.0 needs no explicit
                    // conversion.
                    if ((totalPoint + binding.etEnterPoint.text.toString()
                            .toInt()) <= totalBalance.toDouble()
                    ) {
                        // Receives the trimmed digit strings and points. Replacement, matching,
                        // form reset and refreshing the list all happen inside
                        // generateChoicePanna.
                        generateChoicePanna(leftDigits, middleDigits, rightDigits, stPoints)
                    } else {
                        // The wallet check failed, so the form keeps its values for the user to
                        // lower the points.
                        binding.root.showSnackbar(
                            "Your wallet balance is Low, Please add fund",
                            2000
                        )
                    }

                } catch (_: Exception) {
                    binding.root.showSnackbar("Unable to add bid, please try again", 2000)
                }
            }
        }

        // Compares the bottom bar total, which updateData keeps equal to the sum of listed points,
        // with the current balance before opening the bottom sheet.
        binding.bottombar.tvSubmit.setOnClickListener {
            // The total is parsed back from the displayed text rather than recomputed, so that
            // text must remain a plain integer as updateData writes it.
            if (binding.bottombar.tvTotalPoint.text.toString()
                    .toInt() <= totalBalance.toString().toDouble()
            ) {
                // The sheet gets the displayed count and total, the balance text, the provider and
                // game type extras, the shared adapter, the bottom bar container and the title.
                // The meaning of the false flag is defined by BottomSheetFragment.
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
                // The fragment's own tag is used, and a fragment's tag stays null until it has
                // been added, so the sheet is shown without a tag.
                bottomSheetFragment.show(
                    supportFragmentManager,
                    bottomSheetFragment.tag
                )

                // show() commits a fragment transaction that runs later, so attaching the listener
                // right after it still comes before the sheet is created. The listener object is
                // built around this activity.
                bottomSheetFragment.setOnItemClickListener(ChoicePanaSPDPBottomSheetListener(this))
            } else {
                // Shown when the listed total exceeds the balance. Nothing in the list changes.
                binding.root.showSnackbar("Your wallet balance is Low, Please add fund", 2000)
            }
        }
    }

    /**
     * Replaces any listed entry for the exact pana typed, then appends, for each checked type,
     * every table entry that agrees with each filled digit at its position. Each new entry gets
     * stPoints and the current game type. Afterwards it clears the form, refreshes the adapter and
     * totals, and either reveals the list or reports that nothing valid is listed. Callers must
     * pass points that parse as an Int and at least one non-empty digit, as the Add handler
     * ensures.
     */
    fun generateChoicePanna(
        leftDigits: String,
        middleDigits: String,
        rightDigits: String,
        stPoints: String
    ) {
        // The replacement key is the three digits joined together plus the game type. Example: 1,
        // 2 and 7 under Open remove a listed Open 127, which the matching below adds back with the
        // new points. With fewer than three digits, the joined text is shorter than any pana, so
        // nothing is removed.
        for (i in 0 until Constants.items.size) {
            if (Constants.items[i].singleDigit == leftDigits + middleDigits + rightDigits && Constants.items[i].gameType == binding.etSelectGameType.text.toString()) {
                // At most the first matching entry is removed. The break right after is needed,
                // because continuing the index loop after a removal would skip the next element
                // and run past the range captured before the list shrank.
                Constants.items.remove(Constants.items[i])
                break
            }
        }

        // Add every pana of the checked types that matches the entered digits by position
        if (binding.checkSp.isChecked) {
            // SP, DP and TP all checked. Each filled-digit case below searches the single, double
            // and triple tables in that order.
            if (binding.checkDp.isChecked) {
                if (binding.checkTp.isChecked) {
                    // Every type combination uses the same eight-way split on which digit fields
                    // are filled. The case with all three empty adds nothing, and the Add handler
                    // never lets it reach here.
                    if (leftDigits.isNotEmpty()) {
                        if (middleDigits.isNotEmpty()) {
                            if (rightDigits.isNotEmpty()) {
                                // All three digits filled: a table entry must equal the typed pana
                                // character by character, for example 1, 2 and 7 match the string
                                // 127 in the single table.
                                singlePannaArray.forEach {
                                    // it[0].toString() turns one character into a one-character
                                    // string so it can equal the field text. A field holding more
                                    // than one character therefore never matches any entry.
                                    if (it[0].toString() == leftDigits && it[1].toString() == middleDigits && it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }

                                // The same exact-match test against the double table, appended
                                // after the single matches.
                                doublePannaArray.forEach {
                                    if (it[0].toString() == leftDigits && it[1].toString() == middleDigits && it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }

                                // The exact test against the triple table can only match when all
                                // three typed digits are equal, such as 7, 7 and 7 giving 777.
                                triplePannaArray.forEach {
                                    if (it[0].toString() == leftDigits && it[1].toString() == middleDigits && it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            } else {
                                // Left and middle filled, right empty: every entry that starts
                                // with those two digits. For example, 1 and 2 in the single table
                                // give 127, 128, 129, 120, 123, 124, 125 and 126.
                                singlePannaArray.forEach {
                                    if (it[0].toString() == leftDigits && it[1].toString() == middleDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }

                                // The same two-digit prefix in the double table. For example, 1
                                // and 1 give 118, 110, 112, 113, 114, 115, 116, 117 and 119, in
                                // table order.
                                doublePannaArray.forEach {
                                    if (it[0].toString() == leftDigits && it[1].toString() == middleDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }

                                // In the triple table, a two-digit prefix matches only when both
                                // digits are equal, so 1 and 1 give 111 while 1 and 2 give
                                // nothing.
                                triplePannaArray.forEach {
                                    if (it[0].toString() == leftDigits && it[1].toString() == middleDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            }
                        } else {
                            // Left filled, middle empty: the middle position is free, and the
                            // right field decides between two filters.
                            if (rightDigits.isNotEmpty()) {
                                // Positions 0 and 2 must match while position 1 is free. For
                                // example, left 1 and right 7 pick 127, 137, 147, 157 and 167 from
                                // the single table.
                                singlePannaArray.forEach {
                                    if (it[0].toString() == leftDigits && it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }

                                // The same first-and-last test on the double table.
                                doublePannaArray.forEach {
                                    if (it[0].toString() == leftDigits && it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }

                                // A triple can match here only when the left and right digits are
                                // equal, for example 4 and 4 give 444.
                                triplePannaArray.forEach {
                                    if (it[0].toString() == leftDigits && it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            } else {
                                // Only the left digit filled: every entry that starts with it.
                                singlePannaArray.forEach {
                                    if (it[0].toString() == leftDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }

                                // Left-digit-only filter applied to the double table.
                                doublePannaArray.forEach {
                                    if (it[0].toString() == leftDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }

                                // Each digit starts exactly one triple, so a left digit alone adds
                                // one triple, for example 5 gives 555.
                                triplePannaArray.forEach {
                                    if (it[0].toString() == leftDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            }
                        }
                    } else {
                        // Left field empty: the remaining cases leave position 0 free.
                        if (middleDigits.isNotEmpty()) {
                            if (rightDigits.isNotEmpty()) {
                                // Middle and right filled: positions 1 and 2 must match. For
                                // example, 2 and 7 pick 127 from the single table.
                                singlePannaArray.forEach {
                                    if (it[1].toString() == middleDigits && it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }

                                // The same last-two-digits test on the double table.
                                doublePannaArray.forEach {
                                    if (it[1].toString() == middleDigits && it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }

                                // A triple matches only when the middle and right digits are
                                // equal.
                                triplePannaArray.forEach {
                                    if (it[1].toString() == middleDigits && it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            } else {
                                // Only the middle digit filled: every entry whose second character
                                // equals it.
                                singlePannaArray.forEach {
                                    if (it[1].toString() == middleDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }

                                // Middle-only filter on the double table.
                                doublePannaArray.forEach {
                                    if (it[1].toString() == middleDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }

                                // A middle digit alone adds exactly one triple, for example 0
                                // gives 000.
                                triplePannaArray.forEach {
                                    if (it[1].toString() == middleDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            }
                        } else {
                            // Only the right field can still be filled here. If it is empty too,
                            // nothing is added in this combination.
                            if (rightDigits.isNotEmpty()) {
                                // Right digit only: every entry ending in that digit.
                                singlePannaArray.forEach {
                                    if (it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }

                                // Right-digit-only filter on the double table.
                                doublePannaArray.forEach {
                                    if (it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }

                                // A right digit alone adds exactly one triple, for example 9 gives
                                // 999.
                                triplePannaArray.forEach {
                                    if (it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            }
                        }
                    }
                } else {
                    // SP and DP without TP: the same eight cases as above, but only the single and
                    // double tables are searched, so a triple such as 777 is never added here.
                    if (leftDigits.isNotEmpty()) {
                        if (middleDigits.isNotEmpty()) {
                            if (rightDigits.isNotEmpty()) {
                                singlePannaArray.forEach {
                                    // Exact three-digit match limited to the single table first.
                                    if (it[0].toString() == leftDigits && it[1].toString() == middleDigits && it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }

                                // Exact three-digit match in the double table, for example 1, 1
                                // and 8 give 118.
                                doublePannaArray.forEach {
                                    if (it[0].toString() == leftDigits && it[1].toString() == middleDigits && it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            } else {
                                // Two-digit prefix in the single table.
                                singlePannaArray.forEach {
                                    if (it[0].toString() == leftDigits && it[1].toString() == middleDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }

                                // Two-digit prefix in the double table.
                                doublePannaArray.forEach {
                                    if (it[0].toString() == leftDigits && it[1].toString() == middleDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            }
                        } else {
                            if (rightDigits.isNotEmpty()) {
                                singlePannaArray.forEach {
                                    // First and last digit fixed, single table.
                                    if (it[0].toString() == leftDigits && it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }

                                // First and last digit fixed, double table. For example, 1 and 8
                                // give 118 and 188.
                                doublePannaArray.forEach {
                                    if (it[0].toString() == leftDigits && it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            } else {
                                // Left digit only, single table.
                                singlePannaArray.forEach {
                                    if (it[0].toString() == leftDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }

                                // Left digit only, double table.
                                doublePannaArray.forEach {
                                    if (it[0].toString() == leftDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            }
                        }
                    } else {
                        // Left empty, single and double tables only.
                        if (middleDigits.isNotEmpty()) {
                            if (rightDigits.isNotEmpty()) {
                                // Middle and right fixed, single table.
                                singlePannaArray.forEach {
                                    if (it[1].toString() == middleDigits && it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }

                                // Middle and right fixed, double table.
                                doublePannaArray.forEach {
                                    if (it[1].toString() == middleDigits && it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            } else {
                                // Middle digit only, single table.
                                singlePannaArray.forEach {
                                    if (it[1].toString() == middleDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }

                                // Middle digit only, double table.
                                doublePannaArray.forEach {
                                    if (it[1].toString() == middleDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            }
                        } else {
                            // Right digit only. With the right field also empty, this combination
                            // adds nothing.
                            if (rightDigits.isNotEmpty()) {
                                singlePannaArray.forEach {
                                    if (it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }

                                // Right digit only, double table.
                                doublePannaArray.forEach {
                                    if (it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            }
                        }
                    }
                }
            } else {
                // SP without DP. The triple table joins the search only if TP is checked, giving
                // the SP plus TP branch first and SP alone after it.
                if (binding.checkTp.isChecked) {
                    if (leftDigits.isNotEmpty()) {
                        if (middleDigits.isNotEmpty()) {
                            if (rightDigits.isNotEmpty()) {
                                // Exact match over the single table, then the triple table.
                                singlePannaArray.forEach {
                                    if (it[0].toString() == leftDigits && it[1].toString() == middleDigits && it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }

                                // A triple is added only when all three typed digits are equal.
                                triplePannaArray.forEach {
                                    if (it[0].toString() == leftDigits && it[1].toString() == middleDigits && it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            } else {
                                // Two-digit prefix over the single table.
                                singlePannaArray.forEach {
                                    if (it[0].toString() == leftDigits && it[1].toString() == middleDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }

                                // Two equal prefix digits are needed to pick a triple.
                                triplePannaArray.forEach {
                                    if (it[0].toString() == leftDigits && it[1].toString() == middleDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            }
                        } else {
                            if (rightDigits.isNotEmpty()) {
                                // First and last digit fixed, single table.
                                singlePannaArray.forEach {
                                    if (it[0].toString() == leftDigits && it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }

                                // A triple needs equal left and right digits.
                                triplePannaArray.forEach {
                                    if (it[0].toString() == leftDigits && it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            } else {
                                // Left digit only, single table.
                                singlePannaArray.forEach {
                                    if (it[0].toString() == leftDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }

                                // A left digit alone always picks exactly one triple.
                                triplePannaArray.forEach {
                                    if (it[0].toString() == leftDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            }
                        }
                    } else {
                        // Left empty under SP plus TP.
                        if (middleDigits.isNotEmpty()) {
                            if (rightDigits.isNotEmpty()) {
                                // Middle and right fixed, single table.
                                singlePannaArray.forEach {
                                    if (it[1].toString() == middleDigits && it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }

                                // A triple needs equal middle and right digits.
                                triplePannaArray.forEach {
                                    if (it[1].toString() == middleDigits && it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            } else {
                                // Middle digit only, single table.
                                singlePannaArray.forEach {
                                    if (it[1].toString() == middleDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }

                                // A middle digit alone picks one triple.
                                triplePannaArray.forEach {
                                    if (it[1].toString() == middleDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            }
                        } else {
                            // Right digit only. If the right field is empty, nothing is added.
                            if (rightDigits.isNotEmpty()) {
                                singlePannaArray.forEach {
                                    if (it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }

                                // A right digit alone picks one triple.
                                triplePannaArray.forEach {
                                    if (it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            }
                        }
                    }
                } else {
                    // SP alone: only the single table is searched. For example, right digit 0
                    // picks entries such as 120, 130 and 140.
                    if (leftDigits.isNotEmpty()) {
                        if (middleDigits.isNotEmpty()) {
                            if (rightDigits.isNotEmpty()) {
                                // Exact three-digit match, single table only.
                                singlePannaArray.forEach {
                                    if (it[0].toString() == leftDigits && it[1].toString() == middleDigits && it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            } else {
                                // Two-digit prefix, single table only.
                                singlePannaArray.forEach {
                                    if (it[0].toString() == leftDigits && it[1].toString() == middleDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            }
                        } else {
                            if (rightDigits.isNotEmpty()) {
                                // First and last digit fixed, single table only.
                                singlePannaArray.forEach {
                                    if (it[0].toString() == leftDigits && it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            } else {
                                // Left digit only, single table only.
                                singlePannaArray.forEach {
                                    if (it[0].toString() == leftDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            }
                        }
                    } else {
                        // Left empty, single table only.
                        if (middleDigits.isNotEmpty()) {
                            if (rightDigits.isNotEmpty()) {
                                // Middle and right fixed.
                                singlePannaArray.forEach {
                                    if (it[1].toString() == middleDigits && it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            } else {
                                // Middle digit only.
                                singlePannaArray.forEach {
                                    if (it[1].toString() == middleDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            }
                        } else {
                            // Right digit only. With the right field empty as well, nothing is
                            // added.
                            if (rightDigits.isNotEmpty()) {
                                singlePannaArray.forEach {
                                    if (it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // SP unchecked: the DP and TP combinations follow. With none checked, the Add handler
            // never calls this method.
            if (binding.checkDp.isChecked) {
                // DP and TP: double matches are appended before triple matches.
                if (binding.checkTp.isChecked) {
                    if (leftDigits.isNotEmpty()) {
                        if (middleDigits.isNotEmpty()) {
                            if (rightDigits.isNotEmpty()) {
                                // Exact match in the double table.
                                doublePannaArray.forEach {
                                    if (it[0].toString() == leftDigits && it[1].toString() == middleDigits && it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }

                                // Exact match in the triple table, possible only with three equal
                                // digits.
                                triplePannaArray.forEach {
                                    if (it[0].toString() == leftDigits && it[1].toString() == middleDigits && it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            } else {
                                // Two-digit prefix, double table.
                                doublePannaArray.forEach {
                                    if (it[0].toString() == leftDigits && it[1].toString() == middleDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }

                                // Two-digit prefix, triple table, needing both digits equal.
                                triplePannaArray.forEach {
                                    if (it[0].toString() == leftDigits && it[1].toString() == middleDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            }
                        } else {
                            if (rightDigits.isNotEmpty()) {
                                // First and last digit fixed, double table.
                                doublePannaArray.forEach {
                                    if (it[0].toString() == leftDigits && it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }

                                // First and last digit fixed, triple table.
                                triplePannaArray.forEach {
                                    if (it[0].toString() == leftDigits && it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            } else {
                                // Left digit only, double table.
                                doublePannaArray.forEach {
                                    if (it[0].toString() == leftDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }

                                // Left digit only, triple table, exactly one entry.
                                triplePannaArray.forEach {
                                    if (it[0].toString() == leftDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            }
                        }
                    } else {
                        // Left empty under DP plus TP.
                        if (middleDigits.isNotEmpty()) {
                            if (rightDigits.isNotEmpty()) {
                                // Middle and right fixed, double table.
                                doublePannaArray.forEach {
                                    if (it[1].toString() == middleDigits && it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }

                                // Middle and right fixed, triple table.
                                triplePannaArray.forEach {
                                    if (it[1].toString() == middleDigits && it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            } else {
                                // Middle digit only, double table.
                                doublePannaArray.forEach {
                                    if (it[1].toString() == middleDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }

                                // Middle digit only, triple table.
                                triplePannaArray.forEach {
                                    if (it[1].toString() == middleDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            }
                        } else {
                            // Right digit only. If the right field is empty, nothing is added.
                            if (rightDigits.isNotEmpty()) {
                                // Right digit only, double table.
                                doublePannaArray.forEach {
                                    if (it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }

                                // Right digit only, triple table.
                                triplePannaArray.forEach {
                                    if (it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            }
                        }
                    }
                } else {
                    // DP alone: only the double table is searched.
                    if (leftDigits.isNotEmpty()) {
                        if (middleDigits.isNotEmpty()) {
                            if (rightDigits.isNotEmpty()) {
                                // Exact match, double table.
                                doublePannaArray.forEach {
                                    if (it[0].toString() == leftDigits && it[1].toString() == middleDigits && it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            } else {
                                // Two-digit prefix, double table.
                                doublePannaArray.forEach {
                                    if (it[0].toString() == leftDigits && it[1].toString() == middleDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            }
                        } else {
                            if (rightDigits.isNotEmpty()) {
                                // First and last digit fixed, double table.
                                doublePannaArray.forEach {
                                    if (it[0].toString() == leftDigits && it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            } else {
                                // Left digit only, double table.
                                doublePannaArray.forEach {
                                    if (it[0].toString() == leftDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            }
                        }
                    } else {
                        // Left empty, double table only.
                        if (middleDigits.isNotEmpty()) {
                            if (rightDigits.isNotEmpty()) {
                                // Middle and right fixed, double table.
                                doublePannaArray.forEach {
                                    if (it[1].toString() == middleDigits && it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            } else {
                                // Middle digit only, double table.
                                doublePannaArray.forEach {
                                    if (it[1].toString() == middleDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            }
                        } else {
                            // Right digit only. If it is empty, nothing is added.
                            if (rightDigits.isNotEmpty()) {
                                // Right digit only, double table.
                                doublePannaArray.forEach {
                                    if (it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            }
                        }
                    }
                }
            } else {
                // TP alone: each filled digit must equal the repeated digit of a triple, so two
                // different digits such as 1 and 2 add nothing.
                if (binding.checkTp.isChecked) {
                    if (leftDigits.isNotEmpty()) {
                        if (middleDigits.isNotEmpty()) {
                            if (rightDigits.isNotEmpty()) {
                                // Example: 7, 7 and 7 add 777.
                                triplePannaArray.forEach {
                                    if (it[0].toString() == leftDigits && it[1].toString() == middleDigits && it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            } else {
                                // Example: 7 and 7 with the right empty also add 777.
                                triplePannaArray.forEach {
                                    if (it[0].toString() == leftDigits && it[1].toString() == middleDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            }
                        } else {
                            if (rightDigits.isNotEmpty()) {
                                // Equal left and right digits pick that one triple.
                                triplePannaArray.forEach {
                                    if (it[0].toString() == leftDigits && it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            } else {
                                // A left digit alone picks the triple made of that digit.
                                triplePannaArray.forEach {
                                    if (it[0].toString() == leftDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            }
                        }
                    } else {
                        // Left empty, triple table only.
                        if (middleDigits.isNotEmpty()) {
                            if (rightDigits.isNotEmpty()) {
                                // Equal middle and right digits pick one triple.
                                triplePannaArray.forEach {
                                    if (it[1].toString() == middleDigits && it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            } else {
                                // A middle digit alone picks one triple.
                                triplePannaArray.forEach {
                                    if (it[1].toString() == middleDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            }
                        } else {
                            // Right digit only. If the right field is empty too, nothing is added.
                            if (rightDigits.isNotEmpty()) {
                                // A right digit alone picks the triple made of that digit.
                                triplePannaArray.forEach {
                                    if (it[2].toString() == rightDigits)
                                        Constants.items.add(
                                            SingleDigitModel(
                                                it,
                                                stPoints.toInt(),
                                                binding.etSelectGameType.text.toString()
                                            )
                                        )
                                }
                            }
                        }
                    }
                }
            }
        }

        // The form is reset whether or not anything matched, so a pana that found no match is
        // cleared as well.
        binding.etEnterPoint.setText("")
        binding.etSingleDigit2.setText("")
        binding.etSingleDigit3.setText("")
        binding.etSingleDigit4.setText("")
        // The adapter is handed Constants.items after every change, and its rows reflect additions
        // only after this call.
        adapter.setItems(Constants.items)

        // Focus returns to the left digit for the next entry, where the focus hop starts again.
        binding.etSingleDigit2.requestFocus()

        // Totals are recomputed over the whole list, so an entry removed and re-added above is
        // counted once, with its new points.
        updateData()

        // The list is shown as soon as it holds anything. The invalid-pana message depends on the
        // whole list being empty, so when earlier entries exist, a search that found nothing shows
        // no message.
        if (Constants.items.size != 0) {
            binding.bottombar.constraintLayout.visibility = View.VISIBLE
            binding.recyclerview.visibility = View.VISIBLE
            binding.tvSingleDigit.visibility = View.VISIBLE
            binding.tvEnterPoint.visibility = View.VISIBLE
            binding.tvGameType.visibility = View.VISIBLE
        } else {
            binding.root.showSnackbar("Entered pana are invalid.", 2000)
        }
    }

    /**
     * Recounts the whole list on each call. Entries with zero points are left out of both the
     * count and the sum: for example, points 10, 10 and 0 give a total bid of 2 and a total point
     * of 20. Submit parses the total point text written here.
     */
    private fun updateData() {
        var totalBid = 0
        var totalPoint = 0
        for (i in 0 until Constants.items.size) {
            if (Constants.items[i].enterPoint != 0) {
                totalBid = totalBid + 1
                totalPoint += Constants.items[i].enterPoint
            }
        }
        // Both values are written as plain integer text, which Submit relies on when it parses the
        // total back.
        binding.bottombar.tvTotalBid.text = totalBid.toString()
        binding.bottombar.tvTotalPoint.text = totalPoint.toString()
    }

    /**
     * Open and Close picker shown over the whole screen. Each row is styled as running or over
     * from the open and close flags, and a row changes the game type only when its flag allows it.
     * Tapping a closed row just dismisses the dialog.
     */
    private fun showSuccessDialog() {
        val builder = AlertDialog.Builder(this@ChoicePanaSPDPActivity)
        val dialogSuccessBinding = GameTypeDialogBinding.inflate(layoutInflater)
        builder.setView(dialogSuccessBinding.root)
        val dialog = builder.create()
        // The transparent background removes the dialog's default frame so the layout's own
        // backgrounds show. setLayout comes after show() because the dialog sizes its window when
        // it is shown, which would replace an earlier size.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // The close control cancels without touching the game type.
        dialogSuccessBinding.close.setOnClickListener {
            dialog.cancel()
        }

        // Row labels repeat the game name, and a missing name shows as null.
        dialogSuccessBinding.tvOpenGame.text = "$gameName Open"
        dialogSuccessBinding.tvCloseGame.text = "$gameName Close"

        // Open row styling: the running icon, background and message when open is true, the over
        // set otherwise.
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

        // Close row styling, decided only by the close flag.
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

        // Selecting Open is ignored when open bidding is over; the dialog closes in both cases.
        dialogSuccessBinding.llOpen.setOnClickListener {
            if (open) {
                binding.etSelectGameType.setText("Open")
                dialog.dismiss()
            } else {
                dialog.dismiss()
            }
        }

        // Selecting Close follows the same rule with the close flag. A change here affects only
        // entries added afterwards, not those already listed.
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
     * Warning for points above 1000, opened by the points watcher.
     */
    private fun showWarningDialog() {
        val builder = AlertDialog.Builder(this@ChoicePanaSPDPActivity)
        val dialogWarningBinding = DialogWarningBinding.inflate(layoutInflater)
        builder.setView(dialogWarningBinding.root)
        val dialog = builder.create()
        // Back presses and outside taps cannot close the dialog, so OK is the only way out, and it
        // clears the points field.
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        dialogWarningBinding.btnOk.setOnClickListener {
            // Clearing the field fires the watcher again with empty text, which fails its
            // isNotEmpty test, so no second dialog opens.
            binding.etEnterPoint.setText(null)
            dialog.dismiss()
        }
    }

    /**
     * Posts the keyboard request to the view's queue 200 ms later instead of asking at once during
     * onCreate.
     */
    private fun showSoftKeyboard(view: View) {
        view.postDelayed({
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_IMPLICIT marks the request as not explicitly made by the user, which leaves the
            // system free not to show the keyboard.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }, 200)
    }

}
