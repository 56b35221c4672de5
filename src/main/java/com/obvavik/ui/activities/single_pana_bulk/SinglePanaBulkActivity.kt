/*
 * Builds a bulk entry screen where one press of a digit button adds the typed points to every
 * entry listed under that digit in a bundled JSON asset. Entries build up in two TreeMaps, one for
 * the Open side and one for the Close side. After each press both maps are flattened into the
 * shared Constants.items list, which the adapter shows and updateData totals into the bottom bar.
 * A delete, whether from a list row or from the bottom sheet, removes the row from both the list
 * and its map, so the next rebuild does not bring it back. Submit checks the summed points against
 * a balance streamed from stored preferences before opening the bottom sheet.
 */
package com.obvavik.ui.activities.single_pana_bulk

import com.obvavik.ui.activities.BaseActivity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.lifecycle.lifecycleScope
import com.obvavik.Constants
import com.obvavik.R
import com.obvavik.data.model.SingleDigitModel
import com.obvavik.databinding.ActivitySinglePanaBulkBinding
import com.obvavik.databinding.DialogWarningBinding
import com.obvavik.databinding.GameTypeDialogBinding
import com.obvavik.ui.adapter.SinglePanaAdapter
import com.obvavik.ui.bottom_sheet.BottomSheetFragment
import com.obvavik.ui.viewmodel.MainViewModel
import com.obvavik.utils.Utils
import com.task.utils.showSnackbar
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants
import dagger.hilt.android.AndroidEntryPoint
import java.util.TreeMap
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Runs as a Hilt entry point over BaseActivity, which lets viewModels() below supply MainViewModel
 * through Hilt.
 */
@AndroidEntryPoint(BaseActivity::class)
class SinglePanaBulkActivity : Hilt_SinglePanaBulkActivity() {

    /**
     * Inflated in initViewBinding. onCreate reads binding.cnLayout right after super.onCreate, so
     * inflation must have happened by then.
     */
    lateinit var binding: ActivitySinglePanaBulkBinding
    /**
     * Used here only to stream the stored wallet balance into totalBalance.
     */
    private val mainVM: MainViewModel by viewModels()
    /**
     * The same instance is passed to BottomSheetFragment on submit, along with the lambda that
     * keeps the maps in step with the list.
     */
    lateinit var adapter: SinglePanaAdapter
    /**
     * Set from the first half of the "openClose" extra. It decides the starting game type text and
     * whether the Open row in the picker can be chosen. The notNull delegate throws if this is
     * read before onCreate assigns it.
     */
    private var open by Delegates.notNull<Boolean>()
    /**
     * Set from the second half of the "openClose" extra. It gates the Close row in the picker the
     * same way open gates the Open row.
     */
    private var close by Delegates.notNull<Boolean>()
    /**
     * Shown in the title and in the picker's labels. A missing extra leaves it null, and the
     * string templates then print "null".
     */
    var gameName: String? = null
    /**
     * Maps each entry string from the JSON arrays to (accumulated points, game type text). Entries
     * go in only while the selector reads "Open", so every second value here is "Open". TreeMap
     * keeps keys in ascending string order, which becomes the row order of the Open part of the
     * list.
     */
    private val openMap: TreeMap<String, Pair<Int, String>> = TreeMap()
    /**
     * Same layout as openMap, filled while the selector reads anything other than "Open". Its rows
     * follow all Open rows in the rebuilt list.
     */
    private val closeMap: TreeMap<String, Pair<Int, String>> = TreeMap()
    lateinit var totalBalance: String


    /**
     * Replaces the content view with the inflated binding root. Later code reaches views only
     * through binding.
     */
    override fun initViewBinding() {
        binding = ActivitySinglePanaBulkBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun observeViewModel() {

    }

    /**
     * Wiring order matters. Constants.items is reset before any handler can add to it, the extras
     * set open and close before the selector text is chosen, and the JSON is parsed once here so
     * every digit handler reuses spJSonObject.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)

        // The set is cloned once from the current layout. The listener below then edits and
        // re-applies this same set on every pass.
        val constraintLayout = binding.cnLayout
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)

        // A global layout callback fires after every layout pass, so keyboard open and close are
        // both caught here, along with any other relayout.
        binding.cnLayout.viewTreeObserver.addOnGlobalLayoutListener {

            val r = Rect()
            binding.cnLayout.getWindowVisibleDisplayFrame(r)

            // Compares the root view's full height with the visible frame's bottom. The difference
            // is the height the keypad or system buttons take up.
            val screenHeight: Int = binding.cnLayout.rootView.height

            // r.bottom is the position above soft keypad or device button.
            // If keypad is shown, the r.bottom is smaller than that before.
            val keypadHeight: Int = screenHeight - r.bottom

            // The keypad counts as shown when the gap is above 15% of the root height. For
            // example, with a 2000 px root and r.bottom at 1200, the gap is 800 px, which is over
            // 300, so this branch runs.
            if (keypadHeight > screenHeight * 0.15) {

                // While the keypad is up, the scroll area ends at rl_bottom and the bottom bar is
                // hidden, so the bar does not take up the space left above the keyboard.
                constraintSet.connect(R.id.scrollView2,ConstraintSet.BOTTOM,
                    R.id.rl_bottom,ConstraintSet.TOP)
                constraintSet.applyTo(constraintLayout)
                binding.bottombar.constraintLayout.visibility = GONE
            } else {

                // The bar comes back only when rows exist. With an empty list it stays hidden, and
                // the scroll view keeps whichever bottom anchor it had last.
                if(Constants.items.size != 0)
                {
                    constraintSet.connect(R.id.scrollView2,ConstraintSet.BOTTOM,
                        R.id.bottombar,ConstraintSet.TOP)
                    constraintSet.applyTo(constraintLayout)
                    binding.bottombar.constraintLayout.visibility = VISIBLE
                }
            }
        }

        binding.recyclerview.setScrollbarFadingEnabled(false)
        // Puts the cursor in the points field on entry, which is the first input each digit button
        // reads.
        binding.etEnterPoint.requestFocus()
        binding.etEnterPoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The isNotEmpty guard is needed because toInt on an empty string throws. Any value
            // above 1000 opens the warning, for example typing a final 1 after "100" to get 1001.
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
        // Starts the screen with a fresh shared list, so rows left from an earlier screen are not
        // counted by updateData or shown by the adapter.
        Constants.items = ArrayList()

        val providerID = intent.getStringExtra("provider_id")
        val gameType = intent.getStringExtra("gameType")
        val openClose = intent.getStringExtra("openClose")

        // For example, "true-false" sets open to true and close to false. If the extra is absent,
        // splitData is null and both comparisons are false.
        val splitData = openClose?.split("-")
        open = splitData?.get(0) == "true"
        close = splitData?.get(1) == "true"

        gameName = intent.getStringExtra("gameName")
        binding.textView.text = "$gameName - Single Pana Bulk"
        binding.textView.isSelected = true

        // For game types "2" and "3" the selector is hidden, but its text is still set below from
        // the open flag. Every press then goes to that one side: openMap when open is true,
        // closeMap otherwise.
        if (gameType == "2" || gameType == "3") {
            binding.textView6.visibility = GONE
            binding.etSelectGameType.visibility = GONE
        } else {
            binding.textView6.visibility = VISIBLE
            binding.etSelectGameType.visibility = VISIBLE
        }
        // The list, its headers and the bottom bar stay hidden until the first successful digit
        // press reveals them.
        binding.bottombar.constraintLayout.visibility = GONE
        binding.recyclerview.visibility = GONE
        binding.tvSingleDigit.visibility = GONE
        binding.tvEnterPoint.visibility = GONE
        binding.tvGameType.visibility = GONE


        binding.ivBack.setOnClickListener {
            onBackPressed()
        }


        // Returning true for Done marks the action as handled, so the platform's default Done
        // handling does not run. Other actions return false and keep their default behaviour.
        binding.etEnterPoint.setOnEditorActionListener { _, actionId, _ ->

            if (actionId == EditorInfo.IME_ACTION_DONE) {
                return@setOnEditorActionListener true
            }
            false

        }

        // Caps the field at 6 characters, so any all-digit value parses into an Int.
        binding.etEnterPoint.filters = arrayOf(InputFilter.LengthFilter(6))


        // Collection lasts as long as the activity's lifecycle scope. Each emission replaces
        // totalBalance, and 0.0 is the default passed to the flow.
        lifecycleScope.launch {
            mainVM.getValueAsFlowDouble(PreferenceDataStoreConstants.BALANCE, 0.0).collect {
                totalBalance = it.toString()
            }
        }

        adapter = SinglePanaAdapter()
        binding.recyclerview.adapter = adapter

        adapter.setOnItemClickListener(object : SinglePanaAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {

            }

            // The row is read before removeAt so its key and type are those of the deleted row.
            // For example, with rows [Open "128", Open "137", Close "128"], deleting position 2
            // drops "128" from closeMap only, and openMap's "128" survives.
            override fun onDeleteItemClick(position: Int) {
                // The row leaves its map too, or the next Add would rebuild it from there.
                Constants.items[position].let { (if (it.gameType == "Open") openMap else closeMap).remove(it.singleDigit) }
                Constants.items.removeAt(position)
                // The adapter is handed the list again and the bottom bar totals are recomputed
                // from what remains.
                adapter.setItems(Constants.items)
                updateData()
                // After the last row goes, the bar and list hide but the three headers stay
                // visible. The layout listener also stops showing the bar, because its size check
                // now fails.
                if (Constants.items.size == 0) {
                    binding.bottombar.constraintLayout.visibility = GONE
                    binding.recyclerview.visibility = GONE
                }
            }

        })



        // The starting side is "Open" when the open flag is true, otherwise "Close". Every digit
        // handler compares this text exactly against "Open".
        binding.etSelectGameType.setText(if (open) "Open" else "Close")
        binding.etSelectGameType.setOnClickListener {
            showSuccessDialog()
        }

        // The asset must hold an object "bulk" containing "sp". org.json getJSONObject throws
        // JSONException if either key is missing. Inside "sp", each digit button reads the array
        // keyed by its own digit.
        val jsonData = Utils.readJSONFromAssets(this, "single_pana.json")
        val jsonObject = JSONObject(jsonData)
        val bulkObject = jsonObject.getJSONObject("bulk")
        val spJSonObject = bulkObject.getJSONObject("sp")


        // Handler for digit 1. It validates the points, charges points once per entry of array
        // "1", merges each entry into the selected side's map, then rebuilds and shows the list.
        // The other nine digit handlers follow the same steps with their own array key.
        binding.btnOne.setOnClickListener {

            // Blank or whitespace-only input stops here with a field error, before any toInt call
            // could throw on it.
            if (binding.etEnterPoint.text.toString().trim().isEmpty()) {
                binding.etEnterPoint.error = "Please Enter Points"
                return@setOnClickListener
            }

            // Rejects values such as "0" or "000", which parse to zero.
            if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                binding.etEnterPoint.error = "Invalid Points"
                return@setOnClickListener
            }

            // The clicked background is applied only after validation passes, so a rejected press
            // leaves the button unchanged.
            binding.btnOne.setBackgroundResource(R.drawable.background_rounded_when_clicked)

            val jsonArray = spJSonObject.getJSONArray("1")
            // The loop adds the same points once per array entry, giving points times entry count.
            // For example, if the array had 5 entries and 20 points were typed, amount would be
            // 100.
            var amount = 0
            for (i in 0 until jsonArray.length()) {
                amount += binding.etEnterPoint.text.toString().toInt()
            }

            // Only this press's amount is compared with the balance. Points already held in the
            // maps are checked as a whole at submit, through tvTotalPoint.
            if (amount <= totalBalance.toDouble()) {
                // A new list replaces the shared one rather than clearing it. The maps are the
                // record that survives between presses, and the list is always rebuilt from them.
                Constants.items = ArrayList()

                for (i in 0 until jsonArray.length()) {

                    // The map is chosen by the selector's current text, so pressing the same digit
                    // under Open and then under Close gives two separate rows for each entry.
                    if (binding.etSelectGameType.text.toString() == "Open") {
                        // A repeated entry adds to its points and keeps the game type it was
                        // stored with. For example, pressing with 10 and then with 5 leaves that
                        // entry at 15.
                        if (openMap.containsKey(jsonArray.getString(i))) {

                            val previousValue = openMap[jsonArray.getString(i)]

                            openMap[jsonArray.getString(i)] = Pair(
                                previousValue!!.first + binding.etEnterPoint.text.toString()
                                    .toInt(), previousValue.second
                            )

                        } else {
                            // A new entry stores the typed points together with the selector text
                            // at the time of the press.
                            openMap[jsonArray.getString(i)] = Pair(
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )

                        }
                    } else {
                        if (closeMap.containsKey(jsonArray.getString(i))) {

                            val previousValue = closeMap[jsonArray.getString(i)]

                            closeMap[jsonArray.getString(i)] = Pair(
                                previousValue!!.first + binding.etEnterPoint.text.toString()
                                    .toInt(), previousValue.second
                            )


                        } else {
                            closeMap[jsonArray.getString(i)] = Pair(
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )

                        }
                    }

                }
                // Flattening order is all Open rows in key order, then all Close rows in key
                // order. The list indices used by both delete paths follow this order.
                for ((digit, amount) in openMap) {
                    Constants.items.add(SingleDigitModel(digit, amount.first, amount.second))
                }

                for ((digit, amount) in closeMap) {
                    Constants.items.add(SingleDigitModel(digit, amount.first, amount.second))
                }


                binding.bottombar.constraintLayout.visibility = VISIBLE
                binding.recyclerview.visibility = VISIBLE
                binding.tvSingleDigit.visibility = VISIBLE
                binding.tvEnterPoint.visibility = VISIBLE
                binding.tvGameType.visibility = VISIBLE

                // The adapter receives the freshly built list on every successful press, then
                // updateData refreshes the totals from the same list.
                adapter.setItems(Constants.items)

                updateData()

            } else {
                // A short snackbar is shown and nothing is changed: neither map nor the list is
                // touched when the amount exceeds the balance.
                binding.root.showSnackbar(
                    "Your wallet balance is Low, Please add fund",
                    2000
                )
            }

        }

        // Digit 2 handler. It reads array "2" and takes the same path as digit 1, from validation
        // through the balance check to the map merge and rebuild.
        binding.btnTwo.setOnClickListener {
            if (binding.etEnterPoint.text.toString().trim().isEmpty()) {
                binding.etEnterPoint.error = "Please Enter Points"
                return@setOnClickListener
            }

            if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                binding.etEnterPoint.error = "Invalid Points"
                return@setOnClickListener
            }

            binding.btnTwo.setBackgroundResource(R.drawable.background_rounded_when_clicked)

            val jsonArray = spJSonObject.getJSONArray("2")

            // The charge is again points times the length of this array, so digits whose arrays
            // differ in length cost different amounts for the same typed points.
            var amount = 0
            for (i in 0 until jsonArray.length()) {
                amount += binding.etEnterPoint.text.toString().toInt()
            }


            if (amount <= totalBalance.toDouble()) {
                Constants.items = ArrayList()
                for (i in 0 until jsonArray.length()) {

                    if (binding.etSelectGameType.text.toString() == "Open") {
                        // The existing total is kept and the new points are added on top. The
                        // stored type string stays as it was first written.
                        if (openMap.containsKey(jsonArray.getString(i))) {

                            val previousValue = openMap[jsonArray.getString(i)]

                            openMap[jsonArray.getString(i)] = Pair(
                                previousValue!!.first + binding.etEnterPoint.text.toString()
                                    .toInt(), previousValue.second
                            )

                        } else {
                            openMap[jsonArray.getString(i)] = Pair(
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )

                        }
                    } else {
                        if (closeMap.containsKey(jsonArray.getString(i))) {

                            val previousValue = closeMap[jsonArray.getString(i)]

                            closeMap[jsonArray.getString(i)] = Pair(
                                previousValue!!.first + binding.etEnterPoint.text.toString()
                                    .toInt(), previousValue.second
                            )


                        } else {
                            closeMap[jsonArray.getString(i)] = Pair(
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )

                        }
                    }

                }
                // The list is rebuilt from both maps in full, so rows from earlier presses on any
                // digit reappear with their updated totals.
                for ((digit, amount) in openMap) {
                    Constants.items.add(SingleDigitModel(digit, amount.first, amount.second))
                }

                for ((digit, amount) in closeMap) {
                    Constants.items.add(SingleDigitModel(digit, amount.first, amount.second))
                }
                binding.bottombar.constraintLayout.visibility = VISIBLE
                binding.recyclerview.visibility = VISIBLE
                binding.tvSingleDigit.visibility = VISIBLE
                binding.tvEnterPoint.visibility = VISIBLE
                binding.tvGameType.visibility = VISIBLE

                adapter.setItems(Constants.items)

                updateData()

            } else {
                binding.root.showSnackbar(
                    "Your wallet balance is Low, Please add fund",
                    2000
                )
            }
        }

        // Digit 3 handler, reading array "3". Its validation, charge, merge and rebuild steps
        // mirror digit 1.
        binding.btnThree.setOnClickListener {
            if (binding.etEnterPoint.text.toString().trim().isEmpty()) {
                binding.etEnterPoint.error = "Please Enter Points"
                return@setOnClickListener
            }

            if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                binding.etEnterPoint.error = "Invalid Points"
                return@setOnClickListener
            }

            binding.btnThree.setBackgroundResource(R.drawable.background_rounded_when_clicked)

            val jsonArray = spJSonObject.getJSONArray("3")
            var amount = 0

            for (i in 0 until jsonArray.length()) {
                amount += binding.etEnterPoint.text.toString().toInt()
            }

            // Compared against the latest balance emitted by the preferences flow, parsed from its
            // stored string form.
            if (amount <= totalBalance.toDouble()) {
                Constants.items = ArrayList()

                for (i in 0 until jsonArray.length()) {

                    if (binding.etSelectGameType.text.toString() == "Open") {
                        // The membership test decides between adding to an existing total and
                        // creating an entry tagged with the current selector text.
                        if (openMap.containsKey(jsonArray.getString(i))) {

                            val previousValue = openMap[jsonArray.getString(i)]

                            openMap[jsonArray.getString(i)] = Pair(
                                previousValue!!.first + binding.etEnterPoint.text.toString()
                                    .toInt(), previousValue.second
                            )

                        } else {
                            openMap[jsonArray.getString(i)] = Pair(
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )

                        }
                    } else {
                        if (closeMap.containsKey(jsonArray.getString(i))) {

                            val previousValue = closeMap[jsonArray.getString(i)]

                            closeMap[jsonArray.getString(i)] = Pair(
                                previousValue!!.first + binding.etEnterPoint.text.toString()
                                    .toInt(), previousValue.second
                            )


                        } else {
                            closeMap[jsonArray.getString(i)] = Pair(
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )

                        }
                    }

                }
                // Open rows come first here too, keeping indices consistent with what the delete
                // lambdas expect.
                for ((digit, amount) in openMap) {
                    Constants.items.add(SingleDigitModel(digit, amount.first, amount.second))
                }

                for ((digit, amount) in closeMap) {
                    Constants.items.add(SingleDigitModel(digit, amount.first, amount.second))
                }

                binding.bottombar.constraintLayout.visibility = VISIBLE
                binding.recyclerview.visibility = VISIBLE
                binding.tvSingleDigit.visibility = VISIBLE
                binding.tvEnterPoint.visibility = VISIBLE
                binding.tvGameType.visibility = VISIBLE

                adapter.setItems(Constants.items)

                updateData()

            } else {
                binding.root.showSnackbar(
                    "Your wallet balance is Low, Please add fund",
                    2000
                )
            }

        }

        // Digit 4 handler, reading array "4". Each entry of that array receives the typed points
        // on the selected side.
        binding.btnFour.setOnClickListener {
            if (binding.etEnterPoint.text.toString().trim().isEmpty()) {
                binding.etEnterPoint.error = "Please Enter Points"
                return@setOnClickListener
            }

            if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                binding.etEnterPoint.error = "Invalid Points"
                return@setOnClickListener
            }

            binding.btnFour.setBackgroundResource(R.drawable.background_rounded_when_clicked)

            val jsonArray = spJSonObject.getJSONArray("4")

            var amount = 0
            for (i in 0 until jsonArray.length()) {
                amount += binding.etEnterPoint.text.toString().toInt()
            }

            // When the balance is too low, the maps stay as they were and the snackbar is the only
            // visible result.
            if (amount <= totalBalance.toDouble()) {
                Constants.items = ArrayList()
                for (i in 0 until jsonArray.length()) {

                    if (binding.etSelectGameType.text.toString() == "Open") {
                        if (openMap.containsKey(jsonArray.getString(i))) {

                            val previousValue = openMap[jsonArray.getString(i)]

                            openMap[jsonArray.getString(i)] = Pair(
                                previousValue!!.first + binding.etEnterPoint.text.toString()
                                    .toInt(), previousValue.second
                            )

                        } else {
                            openMap[jsonArray.getString(i)] = Pair(
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )

                        }
                    } else {
                        // Close-side entries build up in closeMap in the same way as Open entries
                        // do in openMap.
                        if (closeMap.containsKey(jsonArray.getString(i))) {

                            val previousValue = closeMap[jsonArray.getString(i)]

                            closeMap[jsonArray.getString(i)] = Pair(
                                previousValue!!.first + binding.etEnterPoint.text.toString()
                                    .toInt(), previousValue.second
                            )


                        } else {
                            closeMap[jsonArray.getString(i)] = Pair(
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )

                        }
                    }

                }
                for ((digit, amount) in openMap) {
                    Constants.items.add(SingleDigitModel(digit, amount.first, amount.second))
                }

                for ((digit, amount) in closeMap) {
                    Constants.items.add(SingleDigitModel(digit, amount.first, amount.second))
                }

                binding.bottombar.constraintLayout.visibility = VISIBLE
                binding.recyclerview.visibility = VISIBLE
                binding.tvSingleDigit.visibility = VISIBLE
                binding.tvEnterPoint.visibility = VISIBLE
                binding.tvGameType.visibility = VISIBLE

                adapter.setItems(Constants.items)

                updateData()
            } else {
                binding.root.showSnackbar(
                    "Your wallet balance is Low, Please add fund",
                    2000
                )

            }
        }

        // Digit 5 handler, reading array "5". It follows the shared validate, charge, merge and
        // rebuild sequence.
        binding.btnFive.setOnClickListener {
            if (binding.etEnterPoint.text.toString().trim().isEmpty()) {
                binding.etEnterPoint.error = "Please Enter Points"
                return@setOnClickListener
            }

            if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                binding.etEnterPoint.error = "Invalid Points"
                return@setOnClickListener
            }

            binding.btnFive.setBackgroundResource(R.drawable.background_rounded_when_clicked)

            val jsonArray = spJSonObject.getJSONArray("5")

            var amount = 0
            for (i in 0 until jsonArray.length()) {
                amount += binding.etEnterPoint.text.toString().toInt()
            }

            // Only this press's amount is tested. Earlier bids are rechecked when Submit compares
            // the bar's total.
            if (amount <= totalBalance.toDouble()) {
                Constants.items = ArrayList()

                for (i in 0 until jsonArray.length()) {

                    if (binding.etSelectGameType.text.toString() == "Open") {
                        if (openMap.containsKey(jsonArray.getString(i))) {

                            val previousValue = openMap[jsonArray.getString(i)]

                            openMap[jsonArray.getString(i)] = Pair(
                                previousValue!!.first + binding.etEnterPoint.text.toString()
                                    .toInt(), previousValue.second
                            )

                        } else {
                            openMap[jsonArray.getString(i)] = Pair(
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )

                        }
                    } else {
                        if (closeMap.containsKey(jsonArray.getString(i))) {

                            val previousValue = closeMap[jsonArray.getString(i)]

                            closeMap[jsonArray.getString(i)] = Pair(
                                previousValue!!.first + binding.etEnterPoint.text.toString()
                                    .toInt(), previousValue.second
                            )


                        } else {
                            closeMap[jsonArray.getString(i)] = Pair(
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )

                        }
                    }

                }
                for ((digit, amount) in openMap) {
                    Constants.items.add(SingleDigitModel(digit, amount.first, amount.second))
                }

                for ((digit, amount) in closeMap) {
                    Constants.items.add(SingleDigitModel(digit, amount.first, amount.second))
                }

                // Revealing the views on every success is harmless when they are already visible,
                // and it restores them after a delete had hidden the list.
                binding.bottombar.constraintLayout.visibility = VISIBLE
                binding.recyclerview.visibility = VISIBLE
                binding.tvSingleDigit.visibility = VISIBLE
                binding.tvEnterPoint.visibility = VISIBLE
                binding.tvGameType.visibility = VISIBLE

                adapter.setItems(Constants.items)

                updateData()
            } else {
                binding.root.showSnackbar(
                    "Your wallet balance is Low, Please add fund",
                    2000
                )
            }

        }

        // Digit 6 handler, reading array "6". Repeated presses keep adding to the same keys rather
        // than making duplicate rows.
        binding.btnSix.setOnClickListener {
            if (binding.etEnterPoint.text.toString().trim().isEmpty()) {
                binding.etEnterPoint.error = "Please Enter Points"
                return@setOnClickListener
            }

            if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                binding.etEnterPoint.error = "Invalid Points"
                return@setOnClickListener
            }

            binding.btnSix.setBackgroundResource(R.drawable.background_rounded_when_clicked)

            val jsonArray = spJSonObject.getJSONArray("6")

            var amount = 0
            for (i in 0 until jsonArray.length()) {
                amount += binding.etEnterPoint.text.toString().toInt()
            }

            // A fresh shared list is created only after the balance check passes, so a rejected
            // press leaves the displayed list untouched.
            if (amount <= totalBalance.toDouble()) {
                Constants.items = ArrayList()
                for (i in 0 until jsonArray.length()) {

                    if (binding.etSelectGameType.text.toString() == "Open") {
                        if (openMap.containsKey(jsonArray.getString(i))) {

                            val previousValue = openMap[jsonArray.getString(i)]

                            openMap[jsonArray.getString(i)] = Pair(
                                previousValue!!.first + binding.etEnterPoint.text.toString()
                                    .toInt(), previousValue.second
                            )

                        } else {
                            openMap[jsonArray.getString(i)] = Pair(
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )

                        }
                    } else {
                        if (closeMap.containsKey(jsonArray.getString(i))) {

                            val previousValue = closeMap[jsonArray.getString(i)]

                            closeMap[jsonArray.getString(i)] = Pair(
                                previousValue!!.first + binding.etEnterPoint.text.toString()
                                    .toInt(), previousValue.second
                            )


                        } else {
                            closeMap[jsonArray.getString(i)] = Pair(
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )

                        }
                    }

                }
                for ((digit, amount) in openMap) {
                    Constants.items.add(SingleDigitModel(digit, amount.first, amount.second))
                }

                for ((digit, amount) in closeMap) {
                    Constants.items.add(SingleDigitModel(digit, amount.first, amount.second))
                }

                binding.bottombar.constraintLayout.visibility = VISIBLE
                binding.recyclerview.visibility = VISIBLE
                binding.tvSingleDigit.visibility = VISIBLE
                binding.tvEnterPoint.visibility = VISIBLE
                binding.tvGameType.visibility = VISIBLE

                adapter.setItems(Constants.items)

                updateData()

            } else {
                binding.root.showSnackbar(
                    "Your wallet balance is Low, Please add fund",
                    2000
                )
            }

        }

        // Digit 7 handler, reading array "7". Entries merge into whichever map matches the
        // selector text at the moment of the press.
        binding.btnSeven.setOnClickListener {
            if (binding.etEnterPoint.text.toString().trim().isEmpty()) {
                binding.etEnterPoint.error = "Please Enter Points"
                return@setOnClickListener
            }

            if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                binding.etEnterPoint.error = "Invalid Points"
                return@setOnClickListener
            }

            binding.btnSeven.setBackgroundResource(R.drawable.background_rounded_when_clicked)

            val jsonArray = spJSonObject.getJSONArray("7")

            var amount = 0
            for (i in 0 until jsonArray.length()) {
                amount += binding.etEnterPoint.text.toString().toInt()
            }

            if (amount <= totalBalance.toDouble()) {
                Constants.items = ArrayList()

                for (i in 0 until jsonArray.length()) {

                    // The selector text is read again for each entry, although it cannot change
                    // during one press.
                    if (binding.etSelectGameType.text.toString() == "Open") {
                        if (openMap.containsKey(jsonArray.getString(i))) {

                            val previousValue = openMap[jsonArray.getString(i)]

                            openMap[jsonArray.getString(i)] = Pair(
                                previousValue!!.first + binding.etEnterPoint.text.toString()
                                    .toInt(), previousValue.second
                            )

                        } else {
                            openMap[jsonArray.getString(i)] = Pair(
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )

                        }
                    } else {
                        if (closeMap.containsKey(jsonArray.getString(i))) {

                            val previousValue = closeMap[jsonArray.getString(i)]

                            closeMap[jsonArray.getString(i)] = Pair(
                                previousValue!!.first + binding.etEnterPoint.text.toString()
                                    .toInt(), previousValue.second
                            )


                        } else {
                            closeMap[jsonArray.getString(i)] = Pair(
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )

                        }
                    }

                }
                for ((digit, amount) in openMap) {
                    Constants.items.add(SingleDigitModel(digit, amount.first, amount.second))
                }

                for ((digit, amount) in closeMap) {
                    Constants.items.add(SingleDigitModel(digit, amount.first, amount.second))
                }

                binding.bottombar.constraintLayout.visibility = VISIBLE
                binding.recyclerview.visibility = VISIBLE
                binding.tvSingleDigit.visibility = VISIBLE
                binding.tvEnterPoint.visibility = VISIBLE
                binding.tvGameType.visibility = VISIBLE

                adapter.setItems(Constants.items)

                updateData()

            } else {
                binding.root.showSnackbar(
                    "Your wallet balance is Low, Please add fund",
                    2000
                )
            }
        }

        // Digit 8 handler, reading array "8". Totals shown afterwards come from updateData over
        // the rebuilt list.
        binding.btnEight.setOnClickListener {
            if (binding.etEnterPoint.text.toString().trim().isEmpty()) {
                binding.etEnterPoint.error = "Please Enter Points"
                return@setOnClickListener
            }

            if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                binding.etEnterPoint.error = "Invalid Points"
                return@setOnClickListener
            }

            binding.btnEight.setBackgroundResource(R.drawable.background_rounded_when_clicked)

            val jsonArray = spJSonObject.getJSONArray("8")
            var amount = 0
            for (i in 0 until jsonArray.length()) {
                amount += binding.etEnterPoint.text.toString().toInt()
            }

            if (amount <= totalBalance.toDouble()) {
                Constants.items = ArrayList()
                for (i in 0 until jsonArray.length()) {

                    if (binding.etSelectGameType.text.toString() == "Open") {
                        if (openMap.containsKey(jsonArray.getString(i))) {

                            val previousValue = openMap[jsonArray.getString(i)]

                            openMap[jsonArray.getString(i)] = Pair(
                                previousValue!!.first + binding.etEnterPoint.text.toString()
                                    .toInt(), previousValue.second
                            )

                        } else {
                            openMap[jsonArray.getString(i)] = Pair(
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )

                        }
                    } else {
                        if (closeMap.containsKey(jsonArray.getString(i))) {

                            val previousValue = closeMap[jsonArray.getString(i)]

                            closeMap[jsonArray.getString(i)] = Pair(
                                previousValue!!.first + binding.etEnterPoint.text.toString()
                                    .toInt(), previousValue.second
                            )


                        } else {
                            closeMap[jsonArray.getString(i)] = Pair(
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )

                        }
                    }

                }
                for ((digit, amount) in openMap) {
                    Constants.items.add(SingleDigitModel(digit, amount.first, amount.second))
                }

                // Close rows are appended after all Open rows, whichever digit was pressed.
                for ((digit, amount) in closeMap) {
                    Constants.items.add(SingleDigitModel(digit, amount.first, amount.second))
                }

                binding.bottombar.constraintLayout.visibility = VISIBLE
                binding.recyclerview.visibility = VISIBLE
                binding.tvSingleDigit.visibility = VISIBLE
                binding.tvEnterPoint.visibility = VISIBLE
                binding.tvGameType.visibility = VISIBLE

                adapter.setItems(Constants.items)

                updateData()

            } else {
                binding.root.showSnackbar(
                    "Your wallet balance is Low, Please add fund",
                    2000
                )
            }
        }

        // Digit 9 handler, reading array "9". It uses the same validation messages as the other
        // digits.
        binding.btnNine.setOnClickListener {
            if (binding.etEnterPoint.text.toString().trim().isEmpty()) {
                binding.etEnterPoint.error = "Please Enter Points"
                return@setOnClickListener
            }

            if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                binding.etEnterPoint.error = "Invalid Points"
                return@setOnClickListener
            }

            binding.btnNine.setBackgroundResource(R.drawable.background_rounded_when_clicked)

            val jsonArray = spJSonObject.getJSONArray("9")

            var amount = 0
            for (i in 0 until jsonArray.length()) {
                amount += binding.etEnterPoint.text.toString().toInt()
            }

            if (amount <= totalBalance.toDouble()) {
                Constants.items = ArrayList()

                for (i in 0 until jsonArray.length()) {

                    if (binding.etSelectGameType.text.toString() == "Open") {
                        if (openMap.containsKey(jsonArray.getString(i))) {

                            val previousValue = openMap[jsonArray.getString(i)]

                            openMap[jsonArray.getString(i)] = Pair(
                                previousValue!!.first + binding.etEnterPoint.text.toString()
                                    .toInt(), previousValue.second
                            )

                        } else {
                            openMap[jsonArray.getString(i)] = Pair(
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )

                        }
                    } else {
                        if (closeMap.containsKey(jsonArray.getString(i))) {

                            val previousValue = closeMap[jsonArray.getString(i)]

                            closeMap[jsonArray.getString(i)] = Pair(
                                previousValue!!.first + binding.etEnterPoint.text.toString()
                                    .toInt(), previousValue.second
                            )


                        } else {
                            closeMap[jsonArray.getString(i)] = Pair(
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )

                        }
                    }

                }
                for ((digit, amount) in openMap) {
                    Constants.items.add(SingleDigitModel(digit, amount.first, amount.second))
                }

                for ((digit, amount) in closeMap) {
                    Constants.items.add(SingleDigitModel(digit, amount.first, amount.second))
                }
                // The headers and bar become visible here, and the layout listener keeps the bar
                // visible afterwards while rows exist.
                binding.bottombar.constraintLayout.visibility = VISIBLE
                binding.recyclerview.visibility = VISIBLE
                binding.tvSingleDigit.visibility = VISIBLE
                binding.tvEnterPoint.visibility = VISIBLE
                binding.tvGameType.visibility = VISIBLE

                adapter.setItems(Constants.items)

                updateData()

            } else {
                binding.root.showSnackbar(
                    "Your wallet balance is Low, Please add fund",
                    2000
                )
            }
        }

        // Digit 0 handler, reading array "0" from the same "sp" object.
        binding.btnZero.setOnClickListener {
            if (binding.etEnterPoint.text.toString().trim().isEmpty()) {
                binding.etEnterPoint.error = "Please Enter Points"
                return@setOnClickListener
            }

            if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                binding.etEnterPoint.error = "Invalid Points"
                return@setOnClickListener
            }

            binding.btnZero.setBackgroundResource(R.drawable.background_rounded_when_clicked)

            val jsonArray = spJSonObject.getJSONArray("0")
            var amount = 0
            for (i in 0 until jsonArray.length()) {
                amount += binding.etEnterPoint.text.toString().toInt()
            }

            // The wallet check uses the sum for array "0" only. For example, if that array had 10
            // entries and 50 points were typed, 500 would be compared with the balance.
            if (amount <= totalBalance.toDouble()) {
                Constants.items = ArrayList()
                for (i in 0 until jsonArray.length()) {

                    if (binding.etSelectGameType.text.toString() == "Open") {
                        if (openMap.containsKey(jsonArray.getString(i))) {

                            val previousValue = openMap[jsonArray.getString(i)]

                            openMap[jsonArray.getString(i)] = Pair(
                                previousValue!!.first + binding.etEnterPoint.text.toString()
                                    .toInt(), previousValue.second
                            )

                        } else {
                            openMap[jsonArray.getString(i)] = Pair(
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )

                        }
                    } else {
                        if (closeMap.containsKey(jsonArray.getString(i))) {

                            val previousValue = closeMap[jsonArray.getString(i)]

                            closeMap[jsonArray.getString(i)] = Pair(
                                previousValue!!.first + binding.etEnterPoint.text.toString()
                                    .toInt(), previousValue.second
                            )


                        } else {
                            closeMap[jsonArray.getString(i)] = Pair(
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )

                        }
                    }

                }
                for ((digit, amount) in openMap) {
                    Constants.items.add(SingleDigitModel(digit, amount.first, amount.second))
                }

                for ((digit, amount) in closeMap) {
                    Constants.items.add(SingleDigitModel(digit, amount.first, amount.second))
                }

                binding.bottombar.constraintLayout.visibility = VISIBLE
                binding.recyclerview.visibility = VISIBLE
                binding.tvSingleDigit.visibility = VISIBLE
                binding.tvEnterPoint.visibility = VISIBLE
                binding.tvGameType.visibility = VISIBLE

                adapter.setItems(Constants.items)

                // Totals are recomputed from every row in the list, not just the rows this press
                // touched.
                updateData()

            } else {
                binding.root.showSnackbar(
                    "Your wallet balance is Low, Please add fund",
                    2000
                )
            }
        }


        // The bar's total points text is parsed and compared with the balance. For example, a
        // total of 150 against a balance of 120.0 shows the snackbar instead of opening the sheet.
        binding.bottombar.tvSubmit.setOnClickListener {
            if (binding.bottombar.tvTotalPoint.text.toString()
                    .toInt() <= totalBalance.toDouble()
            ) {

                // providerID and gameType use !!, so a missing "provider_id" or "gameType" extra
                // throws here. The onDeleteUpdate lambda removes the row at that index from the
                // shared list and then drops its key from the map matching its type, the same sync
                // that onDeleteItemClick performs.
                val bottomSheetFragment = BottomSheetFragment(
                    binding.bottombar.tvTotalBid.text.toString(),
                    binding.bottombar.tvTotalPoint.text.toString(),
                    totalBalance,
                    true,
                    providerID!!,
                    gameType!!,
                    adapter,
                    binding.bottombar.constraintLayout,
                    binding.textView.text.toString(),
                    onDeleteUpdate = { Constants.items.removeAt(it).let { r -> (if (r.gameType == "Open") openMap else closeMap).remove(r.singleDigit) } }
                )
                bottomSheetFragment.show(
                    supportFragmentManager,
                    bottomSheetFragment.tag
                )
                // The listener is attached right after show(). It receives this activity so it can
                // act on the screen's views and state.
                bottomSheetFragment.setOnItemClickListener(SinglePanaBulkBottomSheetListener(this))


            } else {
                binding.root.showSnackbar(
                    "Your wallet balance is Low, Please add fund",
                    2000
                )
            }
        }
    }

    /**
     * Counts and sums only rows whose points are non-zero. For example, rows with 10, 0 and 25
     * points give 2 bids and 35 points. The bar text written here is what Submit later parses.
     */
    @SuppressLint("SetTextI18n")
    private fun updateData() {
        var totalBid = 0
        var totalPoint = 0

        for (i in 0 until Constants.items.size) {

            if (Constants.items[i].enterPoint != 0) {
                totalBid += 1
                totalPoint += Constants.items[i].enterPoint
            }
        }

        binding.bottombar.tvTotalBid.text = totalBid.toString()
        binding.bottombar.tvTotalPoint.text = totalPoint.toString()
    }


    /**
     * Opens the full-screen Open/Close picker. Each row is styled by its flag, and a tap changes
     * the selector text only when that side is still open.
     */
    @SuppressLint("SetTextI18n")
    private fun showSuccessDialog() {
        val builder = AlertDialog.Builder(this)
        val dialogSuccessBinding = GameTypeDialogBinding.inflate(layoutInflater)
        builder.setView(dialogSuccessBinding.root)
        val dialog = builder.create()
        // A transparent window background lets the dialog layout's own backgrounds show without
        // the default dialog frame.
        dialog.window!!.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())

        dialog.show()

        dialogSuccessBinding.tvOpenGame.text = "$gameName Open"
        dialogSuccessBinding.tvCloseGame.text = "$gameName Close"

        // Stretches the dialog window to the full screen. It is applied after show().
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        dialogSuccessBinding.close.setOnClickListener {
            dialog.cancel()
        }

        // Whether Open is available is fixed from the launch extra. The row only changes look
        // here; the click handler below decides whether it can be chosen.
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
        // The Close row follows the close flag, with the same image, background and colours as the
        // Open row.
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

        // Tapping an unavailable side just closes the dialog and keeps the current selector text,
        // so bids keep going to the previous side.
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
     * Warns about points above 1000. The dialog cannot be cancelled, so the only way out is OK,
     * which always clears the points field.
     */
    private fun showWarningDialog() {
        val builder = AlertDialog.Builder(this)
        val dialogWarningBinding = DialogWarningBinding.inflate(layoutInflater)
        builder.setView(dialogWarningBinding.root)
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())

        dialog.show()

        dialogWarningBinding.btnOk.setOnClickListener {
            // Clearing the text fires onTextChanged again with empty input, which its isNotEmpty
            // guard skips, so the warning does not reopen.
            binding.etEnterPoint.setText(null)
            dialog.dismiss()
        }
    }
}
