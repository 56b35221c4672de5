/*
 * Collects red-bracket bids for one game. The user enters a two-character bracket from a list read
 * from an asset file, or ticks "bid all", and gives a point value. Each entry is merged into one
 * of two ordered maps keyed by bracket, one per game type. After each change the shared list
 * Constants.items is rebuilt from the open map followed by the close map, handed to the
 * SinglePanaAdapter and totalled into the bottom bar by updateData. Every add and submit is
 * checked against totalBalance, which a coroutine keeps copying from the view model's preference
 * flow, and submit opens BottomSheetFragment with a delete callback that keeps the maps in step
 * with the list.
 */
package com.obvavik.ui.activities.red_bracket

import android.annotation.SuppressLint
import android.app.AlertDialog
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
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.obvavik.Constants
import com.obvavik.Constants.Companion.items
import com.obvavik.R
import com.obvavik.data.model.SingleDigitModel
import com.obvavik.databinding.ActivityRedBracketBinding
import com.obvavik.databinding.DialogWarningBinding
import com.obvavik.databinding.GameTypeDialogBinding
import com.obvavik.ui.adapter.SinglePanaAdapter
import com.obvavik.ui.activities.BaseActivity
import com.obvavik.ui.activities.MainActivity
import android.content.Intent
import com.obvavik.ui.bottom_sheet.BottomSheetFragment
import com.obvavik.ui.viewmodel.MainViewModel
import com.obvavik.utils.Utils
import com.task.utils.hideKeyboard
import com.task.utils.showSnackbar
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import kotlin.properties.Delegates

/**
 * Hilt entry point whose superclass is BaseActivity; this is what lets viewModels() below obtain
 * MainViewModel through Hilt.
 */
@AndroidEntryPoint(BaseActivity::class)
class RedBracketActivity : Hilt_RedBracketActivity() {
    /**
     * Set in initViewBinding; every other member reads it, so nothing may touch it before that has
     * run.
     */
    lateinit var binding: ActivityRedBracketBinding
    /**
     * Created in onCreate and also passed to the bottom sheet, so both work on the same adapter
     * instance.
     */
    lateinit var adapter: SinglePanaAdapter
    private val mainVM: MainViewModel by viewModels()
    lateinit var totalBalance: String
    /**
     * From the "gameName" extra; used in the title and in both dialog row labels, where a missing
     * extra shows up as the text "null".
     */
    var gameName: String? = null
    /**
     * Mirrors the bid-all checkbox; when true, Add stakes the entered points on every bracket in
     * the asset list instead of one.
     */
    private var bidAll = false
    var position = 0
    /**
     * Whether the open session is taking bids, parsed from the "openClose" extra;
     * Delegates.notNull makes any read before onCreate assigns it throw.
     */
    private var open by Delegates.notNull<Boolean>()
    /**
     * Same as open, for the close session, taken from the part after the hyphen.
     */
    private var close by Delegates.notNull<Boolean>()
    /**
     * Bracket text to (accumulated points, game type) for open bids; LinkedHashMap keeps insertion
     * order, which the index mapping in onDeleteItemClick depends on.
     */
    private val openMap = LinkedHashMap<String, Pair<Int, String>>()
    /**
     * The same for close bids; its entries always follow the open ones in items, so a list index
     * minus openMap.size is the index here.
     */
    private val closeMap = LinkedHashMap<String, Pair<Int, String>>()

    /**
     * Inflates the layout and makes it the content view; onCreate uses binding straight after
     * super.onCreate, so it relies on this having run by then.
     */
    override fun initViewBinding() {
        binding = ActivityRedBracketBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

    }

    override fun observeViewModel() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Change the status bar color
        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
        binding.etSingleDigit.requestFocus()
        // Replaces the shared list with a fresh one so entries left in it earlier do not carry
        // over; everything below reads and writes this same list.
        items = ArrayList()
        // Create a ConstraintSet object and adjust it to the ConstraintLayout
        val constraintLayout = binding.cnLayout
        val constraintSet = ConstraintSet()
        // The clone captures the starting constraints once; each layout pass below applies that
        // snapshot plus one re-anchored bottom constraint.
        constraintSet.clone(constraintLayout)
        // Runs on every global layout pass, so keyboard visibility is re-evaluated whenever the
        // window resizes.
        binding.cnLayout.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            binding.cnLayout.getWindowVisibleDisplayFrame(r)
            val screenHeight: Int = binding.cnLayout.rootView.height

            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            val keypadHeight = screenHeight - r.bottom
            // Treats the keyboard as shown when the covered strip exceeds 15% of the root height:
            // with a 2000 px root and r.bottom at 1200, keypadHeight is 800, above 300, so the
            // list is pinned above rl_bottom and the bottom bar hidden.
            if (keypadHeight > screenHeight * 0.15) {
                // Update the ConstraintSet
                constraintSet.connect(
                    R.id.scrollView2,
                    ConstraintSet.BOTTOM,
                    R.id.rl_bottom,
                    ConstraintSet.TOP
                )
                constraintSet.applyTo(constraintLayout)
                binding.bottombar.constraintLayout.visibility = View.GONE
            } else {
                // With the keyboard hidden the bar comes back only if bids exist; with an empty
                // list the layout is left as it was.
                if (items.size != 0) {
                    // Update the ConstraintSet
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
        }

        binding.recyclerview.isScrollbarFadingEnabled = false

        val etSingleDigit = binding.etSingleDigit

        showSoftKeyboard(etSingleDigit)

        // Retrieve data passed from previous activity
        val providerIdForBetApi = intent.getStringExtra("provider_id")
        // Selects the default game type below and is passed to the bottom sheet on submit.
        val gameId = intent.getStringExtra("gameType")
        val openClose = intent.getStringExtra("openClose")
        // Expects "<bool>-<bool>" with the open flag first; without the extra both flags become
        // false, and a value with no hyphen makes get(1) throw.
        val arr = openClose?.split("-")
        open = (arr?.get(0) == "true")
        close = (arr?.get(1) == "true")
        gameName = intent.getStringExtra("gameName")
        binding.textView.text = "$gameName - Red Bracket"
        binding.textView.isSelected = true

        // Ids "2" and "3" preset the type to Open, any other id, a missing one included, to Close;
        // the picker dialog can later switch only to a session whose flag is true.
        when (gameId) {
            "2", "3" -> {
                binding.etSelectGameType.setText("Open")
            }
            else -> {
                binding.etSelectGameType.setText("Close")
            }
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // Collects for as long as the activity's lifecycle scope lives, so totalBalance follows
        // every balance change; 0.0 is passed as the default.
        lifecycleScope.launch {
            mainVM.getValueAsFlowDouble(PreferenceDataStoreConstants.BALANCE, 0.0).collect { newBalance ->
                totalBalance = newBalance.toString()
            }
        }
        binding.etEnterPoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Any value above 1000 opens the warning dialog, whose OK clears the field; the
                // cleared text fails isNotEmpty, so no second dialog follows. The six-character
                // filter keeps the text within Int range.
                if (p0.toString().isNotEmpty() && p0.toString().toInt() > 1000) {
                    showWarningDialog()
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })

        // The list, its column headers and the bottom bar stay hidden until the first bid is
        // added.
        binding.bottombar.constraintLayout.visibility = View.GONE
        binding.recyclerview.visibility = View.GONE
        binding.tvSingleDigit.visibility = View.GONE
        binding.tvEnterPoint.visibility = View.GONE
        binding.tvGameType.visibility = View.GONE
        // Brackets are at most two characters and points at most six; the watcher below moves
        // focus on once two characters are typed.
        binding.etSingleDigit.filters = arrayOf(InputFilter.LengthFilter(2))
        binding.etEnterPoint.filters = arrayOf(InputFilter.LengthFilter(6))
        val etEnterPoint = binding.etEnterPoint
        binding.etSingleDigit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Move on to the point field once both digits are entered
                if (p0?.length == 2) {
                    etEnterPoint.requestFocus()
                }
            }
        })

        // Hide the keyboard when the IME "done" action is pressed
        binding.etSingleDigit.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.hideKeyboard()
                true
            } else {
                false
            }
        }
        // Pressing done on the point field acts as pressing Add.
        binding.etEnterPoint.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.tvAdd.performClick()
                true
            } else {
                false
            }
        }

        // The game-type field opens the picker dialog instead of being typed into.
        binding.etSelectGameType.setOnClickListener {
            showSuccessDialog()
        }

        // In bid-all mode the bracket field is hidden, which also switches off Add's empty-bracket
        // check, since that check tests the field's visibility.
        binding.bidAllCheck.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                binding.etSingleDigit.visibility = View.GONE
                binding.textView7.visibility = View.INVISIBLE
                binding.etEnterPoint.requestFocus()
            } else {
                binding.etSingleDigit.visibility = View.VISIBLE
                binding.textView7.visibility = View.VISIBLE
                binding.etSingleDigit.requestFocus()
            }
            bidAll = b
        }

        // The asset's "red_bracket" array of strings is the single list of valid brackets: it
        // feeds the autocomplete suggestions, the membership check for single bids and the loop
        // for bid all.
        val jsonString = Utils.readJSONFromAssets(this, "red_bracket.json")
        val jsonObject = JSONObject(jsonString)
        val jsonArray: JSONArray = jsonObject.getJSONArray("red_bracket")

        val singleDigitList = arrayListOf<String>()
        for (i in 0 until jsonArray.length()) {
            singleDigitList.add(jsonArray.getString(i))
        }

        val redBrackets: ArrayAdapter<String> = ArrayAdapter(
            this, R.layout.select_dialog_single_choice, singleDigitList
        )

        // Set the adapter for the AutoCompleteTextView
        binding.etSingleDigit.setAdapter(redBrackets)

        adapter = SinglePanaAdapter()
        binding.recyclerview.adapter = adapter
        // Checks run in order: a bracket when its field is visible, then a point of at least 1;
        // after that either the bid-all branch or the single-bid branch stages the entry.
        binding.tvAdd.setOnClickListener {

            // Check if the digit field is visible and empty
            if (binding.etSingleDigit.visibility == View.VISIBLE && binding.etSingleDigit.text.toString()
                    .isEmpty()
            ) {
                binding.etSingleDigit.error = "Please Enter Digit"
                return@setOnClickListener
            }
            if (binding.etEnterPoint.text.toString().isEmpty() || binding.etEnterPoint.text.toString()
                    .toInt() < 1
            ) {
                binding.etEnterPoint.error = "Invalid Point"
                return@setOnClickListener
            }
            // Every bracket gets the same points, so the balance check multiplies them by the list
            // length: for example 20 points over 10 brackets with 300 already staged needs a
            // balance of at least 500.
            if (bidAll) {
                val enterPoint = binding.etEnterPoint.text.toString().trim().toInt()
                val selectedGameType = binding.etSelectGameType.text.toString().trim()

                // Get the current total point
                var totalPoint = 0
                // Sum of all bids already staged, open and close together.
                for (item in items) {
                    totalPoint += item.enterPoint
                }

                if (totalPoint + enterPoint.toDouble() * jsonArray.length()
                        <= totalBalance.toDouble()
                ) {
                    // Each bracket goes into the map of the selected type; an existing key
                    // accumulates, so 20 then 30 on one bracket gives 50, while the same bracket
                    // under the other type stays a separate entry. A type text matching neither
                    // branch stages nothing.
                    for (i in 0 until jsonArray.length()) {
                        if (selectedGameType == "Open") {
                            if (openMap.containsKey(jsonArray.getString(i))) {
                                val currentValue = openMap[jsonArray.getString(i)]
                                val newValue = currentValue!!.first + enterPoint
                                openMap[jsonArray.getString(i)] = Pair(newValue, selectedGameType)
                            } else {
                                openMap[jsonArray.getString(i)] = Pair(enterPoint, selectedGameType)
                            }
                        } else if (selectedGameType == "Close") {
                            if (closeMap.containsKey(jsonArray.getString(i))) {
                                val currentValue = closeMap[jsonArray.getString(i)]
                                val newValue = currentValue!!.first + enterPoint
                                closeMap[jsonArray.getString(i)] = Pair(newValue, selectedGameType)
                            } else {
                                closeMap[jsonArray.getString(i)] = Pair(enterPoint, selectedGameType)
                            }
                        }
                    }

                    // Rebuilds the list from scratch, open entries first and close entries second,
                    // each in its map's insertion order; both delete handlers depend on that
                    // order.
                    items.clear()
                    for ((key, value) in openMap) {
                        items.add(
                            SingleDigitModel(
                                key, value.first, value.second
                            )
                        )
                    }
                    for ((key, value) in closeMap) {
                        items.add(
                            SingleDigitModel(
                                key, value.first, value.second
                            )
                        )
                    }
                    binding.etSingleDigit.requestFocus()
                    // The rebuilt list goes to the adapter, then both inputs are cleared for the
                    // next entry and the totals refreshed.
                    adapter.setItems(items)

                    binding.etSingleDigit.setText("")
                    binding.etEnterPoint.setText("")
                    updateData()
                    // The first successful add reveals the list, its headers and the bottom bar.
                    binding.bottombar.constraintLayout.visibility = View.VISIBLE
                    binding.recyclerview.visibility = View.VISIBLE
                    binding.tvSingleDigit.visibility = View.VISIBLE
                    binding.tvEnterPoint.visibility = View.VISIBLE
                    binding.tvGameType.visibility = View.VISIBLE
                } else {
                    // Nothing is staged when the balance would be exceeded.
                    binding.root.showSnackbar(
                        "Your wallet balance is Low, Please add fund",
                        2000
                    )
                }
                return@setOnClickListener
            }
            when {
                // Single bid: both fields must be non-empty, otherwise a fill-all-fields message
                // is shown.
                binding.etSingleDigit.text.isNotEmpty() &&
                        binding.etEnterPoint.text.isNotEmpty() -> {

                    val singleDigit = binding.etSingleDigit.text.toString().trim().toInt()
                    val enterPoint = binding.etEnterPoint.text.toString().trim().toInt()
                    val selectedGameType = binding.etSelectGameType.text.toString().trim()

                    if (enterPoint != 0) {
                        try {

                            var flag: Boolean = false
                            // The trimmed bracket text must exactly match an asset entry;
                            // otherwise "Invalid Digit" is set and nothing is staged.
                            for (i in 0 until jsonArray.length()) {
                                if (jsonArray.getString(i) != binding.etSingleDigit.text.toString()
                                        .trim()
                                ) {
                                    continue
                                }
                                flag = true
                                break
                            }
                            if (!flag) {
                                binding.etSingleDigit.error = "Invalid Digit"
                                return@setOnClickListener
                            }

                            // Get the current total point
                            var totalPoint = 0
                            for (item in items) {
                                totalPoint += item.enterPoint
                            }

                            // Only the new points are added to the staged total here: 300 staged
                            // plus 50 entered passes with a balance of 400 and fails with 320.
                            if (totalPoint + binding.etEnterPoint.text.toString()
                                    .toInt() <= totalBalance.toDouble()
                            ) {
                                // Same accumulate-or-insert rule as bid all, keyed by the bracket
                                // field's text.
                                if (selectedGameType == "Open") {
                                    if (openMap.containsKey(binding.etSingleDigit.text.toString())) {
                                        val currentValue =
                                            openMap[binding.etSingleDigit.text.toString()]
                                        val newValue = currentValue!!.first + enterPoint
                                        openMap[binding.etSingleDigit.text.toString()] =
                                            Pair(newValue, selectedGameType)
                                    } else {
                                        openMap[binding.etSingleDigit.text.toString()] =
                                            Pair(enterPoint, selectedGameType)
                                    }
                                } else if (selectedGameType == "Close") {
                                    if (closeMap.containsKey(binding.etSingleDigit.text.toString())) {
                                        val currentValue =
                                            closeMap[binding.etSingleDigit.text.toString()]
                                        val newValue = currentValue!!.first + enterPoint
                                        closeMap[binding.etSingleDigit.text.toString()] =
                                            Pair(newValue, selectedGameType)
                                    } else {
                                        closeMap[binding.etSingleDigit.text.toString()] =
                                            Pair(enterPoint, selectedGameType)
                                    }
                                }

                                items.clear()
                                for ((key, value) in openMap) {
                                    items.add(
                                        SingleDigitModel(
                                            key, value.first, value.second
                                        )
                                    )
                                }
                                for ((key, value) in closeMap) {
                                    items.add(
                                        SingleDigitModel(
                                            key, value.first, value.second
                                        )
                                    )
                                }
                                binding.etSingleDigit.requestFocus()
                                adapter.setItems(items)

                                binding.etSingleDigit.setText("")
                                binding.etEnterPoint.setText("")
                                updateData()
                                binding.bottombar.constraintLayout.visibility = View.VISIBLE
                                binding.recyclerview.visibility = View.VISIBLE
                                binding.tvSingleDigit.visibility = View.VISIBLE
                                binding.tvEnterPoint.visibility = View.VISIBLE
                                binding.tvGameType.visibility = View.VISIBLE
                            } else {
                                binding.root.showSnackbar(
                                    "Your wallet balance is Low, Please add fund",
                                    2000
                                )
                            }
                        } catch (e: Exception) {
                            // Handle any exceptions thrown by toInt() or toDouble()
                            binding.root.showSnackbar("Exception occurred", 2000)
                        }
                    } else {
                        binding.root.showSnackbar("Please fill all field", 2000)
                    }
                }
                else -> {
                    binding.root.showSnackbar("Please fill all field", 2000)
                }
            }
        }
        // Re-checks the total written by updateData against the balance before opening the sheet.
        binding.bottombar.tvSubmit.setOnClickListener {
            if (binding.bottombar.tvTotalPoint.text.toString()
                    .toInt() <= totalBalance.toDouble()
            ) {
                // The sheet gets the totals, balance, both extras (each must be present, as !!
                // throws otherwise), the shared adapter and the bottom bar; onDeleteUpdate removes
                // the list entry at the given index and that bracket from the map matching its
                // type, keeping maps and list aligned.
                val bottomSheetFragment = BottomSheetFragment(
                    binding.bottombar.tvTotalBid.text.toString(),
                    binding.bottombar.tvTotalPoint.text.toString(),
                    totalBalance,
                    false,
                    providerIdForBetApi!!,
                    gameId!!,
                    adapter,
                    binding.bottombar.constraintLayout,
                    binding.textView.text.toString(),
                    onDeleteUpdate = { Constants.items.removeAt(it).let { r -> (if (r.gameType == "Open") openMap else closeMap).remove(r.singleDigit) } }
                )
                bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
                // Set the custom communication value callback
                bottomSheetFragment.setOnItemClickListener(object :
                    BottomSheetFragment.OnItemClickListener {
                    // The sheet calls this only after the bids are placed.
                    override fun onItemClick() {
                        // Wipes maps, list and totals and hides the list area, returning the
                        // screen to its starting state.
                        openMap.clear()
                        closeMap.clear()
                        items.clear()
                        updateData()
                        binding.bottombar.constraintLayout.visibility = View.GONE
                        binding.recyclerview.visibility = View.GONE
                        binding.tvSingleDigit.visibility = View.GONE
                        binding.tvEnterPoint.visibility = View.GONE
                        binding.tvGameType.visibility = View.GONE
                    }

                    override fun openHomeScreen() {
                        startActivity(Intent(this@RedBracketActivity, MainActivity::class.java))
                        // finishAffinity closes this activity and those below it in the task,
                        // leaving the newly started MainActivity.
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

        adapter.setOnItemClickListener(object : SinglePanaAdapter.OnItemClickListener {
            // Tapping a row does nothing; only deletion is handled.
            override fun onItemClick(position: Int) {

            }

            override fun onDeleteItemClick(position: Int) {
                // The list holds the open entries followed by the close entries
                if (position < openMap.size) {
                    openMap.keys.elementAtOrNull(position)?.let { openMap.remove(it) }
                } else {
                    closeMap.keys.elementAtOrNull(position - openMap.size)?.let { closeMap.remove(it) }
                }
                // Removes the row, then the adapter and totals are refreshed from the same list.
                items.removeAt(position)
                adapter.setItems(items)
                updateData()
                // When the last row goes, the bar and list are hidden and both maps reset.
                if (items.size == 0) {
                    binding.bottombar.constraintLayout.visibility = View.GONE
                    binding.recyclerview.visibility = View.GONE
                    openMap.clear()
                    closeMap.clear()
                }
            }
        })
    }

    /**
     * Game-type picker shown full screen over a transparent background. Each row is styled as
     * running or over from the open and close flags, and tapping a row sets the type field only
     * when that session is running; tapping a closed row, or the close button, just dismisses
     * without a change.
     */
    @SuppressLint("SetTextI18n")
    private fun showSuccessDialog() {
        val builder = android.app.AlertDialog.Builder(this)
        val dialogSuccessBinding = GameTypeDialogBinding.inflate(layoutInflater)
        builder.setView(dialogSuccessBinding.root)

        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        dialogSuccessBinding.tvOpenGame.text = "$gameName Open"
        dialogSuccessBinding.tvCloseGame.text = "$gameName Close"
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )

        dialogSuccessBinding.close.setOnClickListener {
            dialog.cancel()
        }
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
     * Counts rows with non-zero points and sums their points into the bottom bar; submit parses
     * tvTotalPoint back, so it always holds a plain integer. Rows of 20, 0 and 30 give 2 bids and
     * 50 points.
     */
    @SuppressLint("SetTextI18n")
    private fun updateData() {
        var totalBid = 0
        var totalPoint = 0
        for (i in 0 until items.size) {
            if (items[i].enterPoint != 0) {
                totalBid++
                totalPoint += items[i].enterPoint
            }
        }
        binding.bottombar.tvTotalBid.text = totalBid.toString()
        binding.bottombar.tvTotalPoint.text = totalPoint.toString()
    }

    /**
     * Blocking warning for points over 1000: back and outside taps cannot dismiss it, only OK,
     * which also clears the point field.
     */
    private fun showWarningDialog() {
        val builder = AlertDialog.Builder(this)
        val dialogWarningBinding = DialogWarningBinding.inflate(layoutInflater)
        builder.setView(dialogWarningBinding.root)

        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()

        dialogWarningBinding.btnOk.setOnClickListener {
            binding.etEnterPoint.setText(null)
            alertDialog.dismiss()
        }

    }

    /**
     * Waits 200 ms before asking the input method to show, giving the freshly created field time
     * to attach and take focus; SHOW_IMPLICIT marks the request as not explicitly made by the
     * user.
     */
    private fun showSoftKeyboard(view: View) {
        view.postDelayed({
            val imm =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }, 200)
    }
}
