/*
 * Lets the user pick an Open or Close session and a point amount, then adds a whole group of
 * entries in one tap of one of ten digit buttons, each reading the string array under its own
 * digit key in the "dp" object of "bulk" in the single_pana.json asset. Points build up per key in
 * openMap or closeMap, and after each change both maps are flattened into the shared
 * Constants.items list, which the adapter shows and updateData totals into the bottom bar. A row
 * that is deleted must leave both Constants.items and its map, because every add rebuilds the list
 * from the maps. The wallet balance arrives from MainViewModel as a flow, is kept in totalBalance
 * and gates both adding and submitting. Submit hands the totals to BottomSheetFragment, and a
 * global layout listener moves the scroll view and hides the bottom bar while the soft keyboard is
 * up.
 */
package com.obvavik.ui.activities.double_pana_bulk

import com.obvavik.ui.activities.BaseActivity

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
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.obvavik.Constants
import com.obvavik.R
import com.obvavik.data.model.SingleDigitModel
import com.obvavik.databinding.ActivityDoublePanaBulkBinding
import com.obvavik.databinding.DialogWarningBinding
import com.obvavik.databinding.GameTypeDialogBinding
import com.obvavik.ui.adapter.SinglePanaAdapter
import com.obvavik.ui.bottom_sheet.BottomSheetFragment
import com.obvavik.ui.viewmodel.MainViewModel
import com.obvavik.utils.Utils
import com.task.utils.showSnackbar
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.properties.Delegates
import java.util.TreeMap
import org.json.JSONObject

/**
 * Screen state lives in two places: the per-session maps, which hold the running totals, and
 * Constants.items, a global list rebuilt from them after every change. The annotation marks the
 * activity for Hilt injection, which supplies MainViewModel through viewModels(), and names
 * BaseActivity as the base class.
 */
@AndroidEntryPoint(BaseActivity::class)
class DoublePanaBulkActivity : Hilt_DoublePanaBulkActivity() {

    /**
     * onCreate reads this right after super.onCreate, so initViewBinding must have inflated it by
     * then.
     */
    lateinit var binding: ActivityDoublePanaBulkBinding
    private val mainVM: MainViewModel by viewModels()
    /**
     * Created in onCreate and also handed to BottomSheetFragment on submit, so the sheet gets the
     * same adapter the list uses.
     */
    lateinit var adapter: SinglePanaAdapter
    /**
     * Whether the Open session takes bids, parsed from the first part of the openClose extra.
     * Delegates.notNull throws IllegalStateException if it is read before onCreate assigns it.
     */
    private var open by Delegates.notNull<Boolean>()
    /**
     * Parsed from the second part of openClose. It decides whether the Close option in the game
     * type dialog can be picked.
     */
    private var close by Delegates.notNull<Boolean>()
    lateinit var totalBalance: String
    /**
     * Read from the gameName extra and shown in the title and in both dialog options; a missing
     * extra prints as "null" through the string templates.
     */
    var gameName: String? = null

    /**
     * Running totals for the Open session, keyed by the strings read from the JSON arrays. Each
     * value pairs the summed points with the label stored on first insert. TreeMap keeps keys in
     * string order, so "10" comes before "9". Entries survive across taps and leave only through a
     * delete.
     */
    private val openMap = TreeMap<String, Pair<Int, String>>()
    /**
     * Close-session twin of openMap. When the list is rebuilt, its rows always follow every Open
     * row.
     */
    private val closeMap = TreeMap<String, Pair<Int, String>>()


    /**
     * Left empty; the one flow this screen reads is collected directly in onCreate.
     */
    override fun observeViewModel() {}

    /**
     * Makes the binding's root the content view; every other method reaches views through binding.
     */
    override fun initViewBinding() {
        binding = ActivityDoublePanaBulkBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Wires the whole screen: reads the intent extras, sets the first visibility state, starts the
     * balance collector, and installs listeners for the digit buttons, the keyboard-aware layout
     * and submit. The JSON asset is parsed once here and captured by all ten digit handlers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
        // Constants.items is global, so an empty list is assigned before anything reads it and
        // rows from an earlier screen are neither shown nor totalled here.
        Constants.items = arrayListOf()

        binding.etEnterPoint.requestFocus()
        val intent = intent
        binding.recyclerview.isScrollbarFadingEnabled = false
        // providerId and gameType are only used at submit, where both are force-unwrapped, so a
        // missing extra shows up there as a NullPointerException.
        val providerId = intent.getStringExtra("provider_id")
        val gameType = intent.getStringExtra("gameType")
        val openClose = intent.getStringExtra("openClose")
        // openClose is expected as two "-"-separated flags: "true-false" gives open = true and
        // close = false. A missing extra makes list null, and null == "true" is false, so both
        // flags become false. A string without "-" has no second part, and get(1) throws.
        val list = openClose?.split("-")
        open = list?.get(0)=="true"
        close = list?.get(1) == "true"

        gameName = intent.getStringExtra("gameName")
        binding.textView.text = "$gameName - Double Pana Bulk"
        // Setting isSelected is what lets a marquee-ellipsized TextView scroll.
        binding.textView.isSelected = true

        // For gameType "2" or "3" the session selector is hidden. etSelectGameType still gets its
        // text below and still decides which map a tap fills.
        if (gameType != "2" && gameType != "3") {
            binding.textView6.visibility = View.VISIBLE
            binding.etSelectGameType.visibility = View.VISIBLE
        } else {
            binding.textView6.visibility = View.GONE
            binding.etSelectGameType.visibility = View.GONE
        }

        // Caps input at six characters, so the largest value, 999999, fits Int when parsed with
        // toInt.
        binding.etEnterPoint.filters = arrayOf(InputFilter.LengthFilter(6))
        // The list, column headers and bottom bar stay hidden until a digit button adds rows.
        binding.recyclerview.visibility = View.GONE
        binding.tvSingleDigit.visibility = View.GONE
        binding.tvEnterPoint.visibility = View.GONE
        binding.tvGameType.visibility = View.GONE
        binding.bottombar.constraintLayout.visibility = View.GONE

        binding.ivBack.setOnClickListener { onBackPressed() }

        // Returning true marks IME_ACTION_DONE as handled, so TextView's own handling of that
        // action does not run. Other actions return false and fall through.
        binding.etEnterPoint.setOnEditorActionListener { v, actionId, event ->
            actionId == EditorInfo.IME_ACTION_DONE
        }

        binding.etEnterPoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke that leaves the value above 1000 opens the warning; typing 1, 0,
                // 0, 1 fires on the fourth key. OK clears the field, and the empty text then fails
                // isNotEmpty, so clearing does not reopen it.
                if (s.toString().isNotEmpty() && s.toString().toInt() > 1000) {
                    showWarningDialog()
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        // Collects the BALANCE preference as a Double flow for the activity's lifecycle and
        // mirrors each value into totalBalance, so every later check sees the newest balance.
        lifecycleScope.launch {
            mainVM.getValueAsFlowDouble(PreferenceDataStoreConstants.BALANCE, 0.0)
                .collect { balance ->
                    totalBalance = balance.toString()
                }
        }

        // Constants.items reaches the adapter through setItems. Each change to the list is
        // followed by setItems and updateData so that rows and totals agree.
        adapter = SinglePanaAdapter()
        binding.recyclerview.adapter = adapter
        adapter.setOnItemClickListener(object : SinglePanaAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {}

            // position indexes Constants.items, the list the adapter was last given, so the tapped
            // row and the list entry match.
            override fun onDeleteItemClick(position: Int) {
                // The row leaves its map too, or the next Add would rebuild it from there.
                Constants.items[position].let { (if (it.gameType == "Open") openMap else closeMap).remove(it.singleDigit) }
                Constants.items.removeAt(position)
                adapter.setItems(Constants.items)
                updateData()
                // With the last row gone, the bar and the list are hidden. The layout listener
                // shows the bar again only while Constants.items has rows, so it stays hidden.
                if(Constants.items.size==0){
                    binding.bottombar.constraintLayout.visibility=View.GONE
                    binding.recyclerview.visibility = View.GONE
                }
            }
        })

        // Default selection follows open: "Open" while Open is running, otherwise "Close", even
        // when close is false too.
        binding.etSelectGameType.text = if(open)"Open" else "Close"

        // The chooser dialog may overwrite this text.
        binding.etSelectGameType.setOnClickListener {
            showSuccessDialog()
        }

        // getJSONObject throws JSONException if "bulk" or "dp" is missing, so a malformed asset
        // fails when the screen is created, not on a tap.
        var jsonString = Utils.readJSONFromAssets(this, "single_pana.json")
        var jsonObject = JSONObject(jsonString).getJSONObject("bulk")

        // The digit buttons read the arrays under keys "0" to "9" of this object, each using its
        // own key.
        var spJSonObject = jsonObject.getJSONObject("dp")

        // Every digit button runs the same steps with its own array. It checks the point field,
        // compares the batch cost with the balance, adds the points to each key of the array in
        // the selected session's map, then rebuilds Constants.items from both maps and refreshes
        // the list and totals.
        binding.btnOne.setOnClickListener {

            // Blank input sets an error and stops. So does "0", since 0 is not above 0.
            if (binding.etEnterPoint.text.toString().trim().isEmpty()) {
                binding.etEnterPoint.error = "Please Enter Points"
                return@setOnClickListener
            } else if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                binding.etEnterPoint.error = "Invalid Points"
                return@setOnClickListener
            }

            // The background changes before the balance check, so it changes even when the batch
            // is rejected.
            binding.btnOne.setBackgroundResource(R.drawable.background_rounded_when_clicked)

            // The batch cost is the entered points times the array length: a 4-entry array at 25
            // points makes sumOfPoint 100.
            val jsonArray1 = spJSonObject.getJSONArray("1")
            var sumOfPoint = 0

            for (i in 0 until jsonArray1.length()) {
                sumOfPoint += binding.etEnterPoint.text.toString().toInt()
            }

            if (sumOfPoint <= totalBalance.toDouble()) {

                // The list is replaced rather than appended to, because the loops below rebuild it
                // from the maps, which already hold every earlier row.
                Constants.items = arrayListOf()

                // The same array as jsonArray1, fetched again under key "1".
                val jsonArray = spJSonObject.getJSONArray("1")

                for (i in 0 until jsonArray.length()) {

                    // The selector's current text picks the map; anything other than exactly
                    // "Open" goes to closeMap.
                    if (binding.etSelectGameType.text.toString() == "Open") {
                        // An existing key adds to its total and keeps its stored label. Tapping 1
                        // at 10 points and again at 15 leaves each key of that array at 25.
                        if (openMap.containsKey(jsonArray.getString(i))) {
                            val tempData = openMap[jsonArray.getString(i)]
                            // tempData cannot be null here: containsKey just matched, and no null
                            // values are ever stored.
                            openMap[jsonArray.getString(i)] = Pair(
                                tempData!!.first + binding.etEnterPoint.text.toString().toInt(),
                                tempData!!.second
                            )
                        } else {
                            // A new key stores the points and the current selector text, which is
                            // "Open" in this branch.
                            openMap[jsonArray.getString(i)] = Pair(
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )
                        }
                    } else {
                        // The Close path mirrors the Open one with closeMap. A key can sit in both
                        // maps, and then it shows as two rows.
                        if (closeMap.containsKey(jsonArray.getString(i))) {
                            val tempData = closeMap[jsonArray.getString(i)]
                            closeMap[jsonArray.getString(i)] = Pair(
                                tempData!!.first + binding.etEnterPoint.text.toString().toInt(),
                                tempData!!.second
                            )
                        } else {
                            // The stored label is what onDeleteItemClick later compares with
                            // "Open" to pick the map to remove from.
                            closeMap[jsonArray.getString(i)] = Pair(
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )
                        }
                    }

                }

                // Open rows go in first in key order, then Close rows. Delete callbacks index
                // Constants.items directly, so a row's position comes from this order.
                for ((key, value) in openMap) {
                    Constants.items.add(SingleDigitModel(key, value.first, value.second))
                }

                for ((key, value) in closeMap) {
                    Constants.items.add(SingleDigitModel(key, value.first, value.second))
                }

                // Shows the list, headers and bottom bar once rows exist.
                binding.bottombar.constraintLayout.visibility = View.VISIBLE
                binding.recyclerview.visibility = View.VISIBLE
                binding.tvSingleDigit.visibility = View.VISIBLE
                binding.tvEnterPoint.visibility = View.VISIBLE
                binding.tvGameType.visibility = View.VISIBLE

                // updateData recomputes the bottom bar totals from Constants.items.
                adapter.setItems(Constants.items)
                updateData()

            } else {
                // A batch that costs more than the balance changes nothing: the maps and the list
                // stay as they were.
                showSnackbar(
                    view = binding.root,
                    message = "Your wallet balance is Low, Please add fund",
                    duration = 2000
                )
            }
        }

        // Same flow as btnOne with the array under "2"; here one jsonArray serves both the cost
        // loop and the merge loop.
        binding.btnTwo.setOnClickListener {

            if (binding.etEnterPoint.text.toString().trim().isEmpty()) {
                binding.etEnterPoint.error = "Please Enter Points"
                return@setOnClickListener
            } else if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                binding.etEnterPoint.error = "Invalid Points"
                return@setOnClickListener
            }

            binding.btnTwo.setBackgroundResource(R.drawable.background_rounded_when_clicked)

            // A missing key "2" makes getJSONArray throw JSONException inside the click handler,
            // after the background has already changed.
            val jsonArray = spJSonObject.getJSONArray("2")
            var sumOfPoint = 0

            // Worked cost: 3 entries at 100 points is 300, which passes against "300.0" because
            // the check uses <=.
            for (i in 0 until jsonArray.length()) {
                sumOfPoint += binding.etEnterPoint.text.toString().toInt()
            }

            // Int is compared with Double here, so 300 <= 300.0 holds. A balance of 0.0 rejects
            // any non-empty array, since each element costs at least 1 point.
            if (sumOfPoint <= totalBalance.toDouble()) {
                Constants.items = arrayListOf()
                // An empty array costs 0 and passes. The maps stay unchanged, yet the list is
                // still rebuilt and the bottom bar shown.
                for (i in 0 until jsonArray.length()) {

                    // The label cannot change during the loop on the UI thread, so all elements of
                    // one tap land in the same map.
                    if (binding.etSelectGameType.text.toString() == "Open") {
                        if (openMap.containsKey(jsonArray.getString(i))) {
                            val tempData = openMap[jsonArray.getString(i)]
                            openMap[jsonArray.getString(i)] = Pair(
                                tempData!!.first + binding.etEnterPoint.text.toString().toInt(),
                                tempData!!.second
                            )
                        } else {
                            openMap[jsonArray.getString(i)] = Pair(
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )
                        }
                    } else {
                        if (closeMap.containsKey(jsonArray.getString(i))) {
                            val tempData = closeMap[jsonArray.getString(i)]
                            closeMap[jsonArray.getString(i)] = Pair(
                                tempData!!.first + binding.etEnterPoint.text.toString().toInt(),
                                tempData!!.second
                            )
                        } else {
                            closeMap[jsonArray.getString(i)] = Pair(
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )
                        }
                    }

                }

                for ((key, value) in openMap) {
                    Constants.items.add(SingleDigitModel(key, value.first, value.second))
                }

                for ((key, value) in closeMap) {
                    Constants.items.add(SingleDigitModel(key, value.first, value.second))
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
                    view = binding.root,
                    message = "Your wallet balance is Low, Please add fund",
                    duration = 2000
                )
            }
        }

        // Same flow with the array under "3": the same checks, balance comparison, merge and
        // rebuild.
        binding.btnThree.setOnClickListener {

            if (binding.etEnterPoint.text.toString().trim().isEmpty()) {
                binding.etEnterPoint.error = "Please Enter Points"
                return@setOnClickListener
            } else if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                binding.etEnterPoint.error = "Invalid Points"
                return@setOnClickListener
            }

            binding.btnThree.setBackgroundResource(R.drawable.background_rounded_when_clicked)

            val jsonArray = spJSonObject.getJSONArray("3")
            var sumOfPoint = 0

            // The point field is parsed again on every pass; it gives the same value each time, so
            // the sum is points times length.
            for (i in 0 until jsonArray.length()) {
                sumOfPoint += binding.etEnterPoint.text.toString().toInt()
            }

            if (sumOfPoint <= totalBalance.toDouble()) {
                Constants.items = arrayListOf()
                for (i in 0 until jsonArray.length()) {

                    // Example: Close selected, 40 points, and a key already in closeMap at 60
                    // gives 100, with the label "Close" kept.
                    if (binding.etSelectGameType.text.toString() == "Open") {
                        if (openMap.containsKey(jsonArray.getString(i))) {
                            val tempData = openMap[jsonArray.getString(i)]
                            openMap[jsonArray.getString(i)] = Pair(
                                tempData!!.first + binding.etEnterPoint.text.toString().toInt(),
                                tempData!!.second
                            )
                        } else {
                            openMap[jsonArray.getString(i)] = Pair(
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )
                        }
                    } else {
                        if (closeMap.containsKey(jsonArray.getString(i))) {
                            val tempData = closeMap[jsonArray.getString(i)]
                            closeMap[jsonArray.getString(i)] = Pair(
                                tempData!!.first + binding.etEnterPoint.text.toString().toInt(),
                                tempData!!.second
                            )
                        } else {
                            closeMap[jsonArray.getString(i)] = Pair(
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )
                        }
                    }

                }

                for ((key, value) in openMap) {
                    Constants.items.add(SingleDigitModel(key, value.first, value.second))
                }

                for ((key, value) in closeMap) {
                    Constants.items.add(SingleDigitModel(key, value.first, value.second))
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
                    view = binding.root,
                    message = "Your wallet balance is Low, Please add fund",
                    duration = 2000
                )
            }
        }

        // Same flow with the array under "4". Tapping it once in Close and once in Open gives each
        // of its keys one row per session.
        binding.btnFour.setOnClickListener {

            if (binding.etEnterPoint.text.toString().trim().isEmpty()) {
                binding.etEnterPoint.error = "Please Enter Points"
                return@setOnClickListener
            } else if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                binding.etEnterPoint.error = "Invalid Points"
                return@setOnClickListener
            }

            binding.btnFour.setBackgroundResource(R.drawable.background_rounded_when_clicked)

            val jsonArray = spJSonObject.getJSONArray("4")
            var sumOfPoint = 0

            for (i in 0 until jsonArray.length()) {
                sumOfPoint += binding.etEnterPoint.text.toString().toInt()
            }

            // Points above 1000 trigger the warning, whose OK clears the field, so amounts up to
            // 1000 per element are what reach this check.
            if (sumOfPoint <= totalBalance.toDouble()) {
                Constants.items = arrayListOf()

                for (i in 0 until jsonArray.length()) {

                    if (binding.etSelectGameType.text.toString() == "Open") {
                        if (openMap.containsKey(jsonArray.getString(i))) {
                            val tempData = openMap[jsonArray.getString(i)]
                            openMap[jsonArray.getString(i)] = Pair(
                                tempData!!.first + binding.etEnterPoint.text.toString().toInt(),
                                tempData!!.second
                            )
                        } else {
                            openMap[jsonArray.getString(i)] = Pair(
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )
                        }
                    } else {
                        if (closeMap.containsKey(jsonArray.getString(i))) {
                            val tempData = closeMap[jsonArray.getString(i)]
                            closeMap[jsonArray.getString(i)] = Pair(
                                tempData!!.first + binding.etEnterPoint.text.toString().toInt(),
                                tempData!!.second
                            )
                        } else {
                            closeMap[jsonArray.getString(i)] = Pair(
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )
                        }
                    }

                }

                for ((key, value) in openMap) {
                    Constants.items.add(SingleDigitModel(key, value.first, value.second))
                }

                for ((key, value) in closeMap) {
                    Constants.items.add(SingleDigitModel(key, value.first, value.second))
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
                    view = binding.root,
                    message = "Your wallet balance is Low, Please add fund",
                    duration = 2000
                )
            }
        }

        // Same flow with the array under "5". Any exception before the map loop, such as a missing
        // array, leaves the maps untouched.
        binding.btnFive.setOnClickListener {

            if (binding.etEnterPoint.text.toString().trim().isEmpty()) {
                binding.etEnterPoint.error = "Please Enter Points"
                return@setOnClickListener
            } else if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                binding.etEnterPoint.error = "Invalid Points"
                return@setOnClickListener
            }

            binding.btnFive.setBackgroundResource(R.drawable.background_rounded_when_clicked)

            val jsonArray = spJSonObject.getJSONArray("5")
            var sumOfPoint = 0

            for (i in 0 until jsonArray.length()) {
                sumOfPoint += binding.etEnterPoint.text.toString().toInt()
            }

            if (sumOfPoint <= totalBalance.toDouble()) {
                Constants.items = arrayListOf()

                for (i in 0 until jsonArray.length()) {

                    if (binding.etSelectGameType.text.toString() == "Open") {
                        // The lookup, the read and the write each call getString(i) again; all
                        // three return the same key.
                        if (openMap.containsKey(jsonArray.getString(i))) {
                            val tempData = openMap[jsonArray.getString(i)]
                            openMap[jsonArray.getString(i)] = Pair(
                                tempData!!.first + binding.etEnterPoint.text.toString().toInt(),
                                tempData!!.second
                            )
                        } else {
                            openMap[jsonArray.getString(i)] = Pair(
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )
                        }
                    } else {
                        if (closeMap.containsKey(jsonArray.getString(i))) {
                            val tempData = closeMap[jsonArray.getString(i)]
                            closeMap[jsonArray.getString(i)] = Pair(
                                tempData!!.first + binding.etEnterPoint.text.toString().toInt(),
                                tempData!!.second
                            )
                        } else {
                            closeMap[jsonArray.getString(i)] = Pair(
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )
                        }
                    }

                }

                for ((key, value) in openMap) {
                    Constants.items.add(SingleDigitModel(key, value.first, value.second))
                }

                for ((key, value) in closeMap) {
                    Constants.items.add(SingleDigitModel(key, value.first, value.second))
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
                    view = binding.root,
                    message = "Your wallet balance is Low, Please add fund",
                    duration = 2000
                )
            }
        }

        // Same flow with the array under "6".
        binding.btnSix.setOnClickListener {

            if (binding.etEnterPoint.text.toString().trim().isEmpty()) {
                binding.etEnterPoint.error = "Please Enter Points"
                return@setOnClickListener
            } else if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                binding.etEnterPoint.error = "Invalid Points"
                return@setOnClickListener
            }

            binding.btnSix.setBackgroundResource(R.drawable.background_rounded_when_clicked)

            val jsonArray = spJSonObject.getJSONArray("6")
            var sumOfPoint = 0

            for (i in 0 until jsonArray.length()) {
                sumOfPoint += binding.etEnterPoint.text.toString().toInt()
            }

            // On rejection only the snackbar appears; the maps, the list and the totals keep their
            // previous values.
            if (sumOfPoint <= totalBalance.toDouble()) {
                Constants.items = arrayListOf()

                for (i in 0 until jsonArray.length()) {

                    if (binding.etSelectGameType.text.toString() == "Open") {
                        if (openMap.containsKey(jsonArray.getString(i))) {
                            val tempData = openMap[jsonArray.getString(i)]
                            openMap[jsonArray.getString(i)] = Pair(
                                tempData!!.first + binding.etEnterPoint.text.toString().toInt(),
                                tempData!!.second
                            )
                        } else {
                            openMap[jsonArray.getString(i)] = Pair(
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )
                        }
                    } else {
                        if (closeMap.containsKey(jsonArray.getString(i))) {
                            val tempData = closeMap[jsonArray.getString(i)]
                            closeMap[jsonArray.getString(i)] = Pair(
                                tempData!!.first + binding.etEnterPoint.text.toString().toInt(),
                                tempData!!.second
                            )
                        } else {
                            closeMap[jsonArray.getString(i)] = Pair(
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )
                        }
                    }

                }

                for ((key, value) in openMap) {
                    Constants.items.add(SingleDigitModel(key, value.first, value.second))
                }

                for ((key, value) in closeMap) {
                    Constants.items.add(SingleDigitModel(key, value.first, value.second))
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
                    view = binding.root,
                    message = "Your wallet balance is Low, Please add fund",
                    duration = 2000
                )
            }
        }

        // Same flow with the array under "7".
        binding.btnSeven.setOnClickListener {

            if (binding.etEnterPoint.text.toString().trim().isEmpty()) {
                binding.etEnterPoint.error = "Please Enter Points"
                return@setOnClickListener
            } else if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                binding.etEnterPoint.error = "Invalid Points"
                return@setOnClickListener
            }

            binding.btnSeven.setBackgroundResource(R.drawable.background_rounded_when_clicked)

            val jsonArray = spJSonObject.getJSONArray("7")
            var sumOfPoint = 0

            for (i in 0 until jsonArray.length()) {
                sumOfPoint += binding.etEnterPoint.text.toString().toInt()
            }

            // A rejected tap still leaves the clicked background, because that is set before this
            // check.
            if (sumOfPoint <= totalBalance.toDouble()) {
                Constants.items = arrayListOf()

                for (i in 0 until jsonArray.length()) {

                    if (binding.etSelectGameType.text.toString() == "Open") {
                        if (openMap.containsKey(jsonArray.getString(i))) {
                            val tempData = openMap[jsonArray.getString(i)]
                            openMap[jsonArray.getString(i)] = Pair(
                                tempData!!.first + binding.etEnterPoint.text.toString().toInt(),
                                tempData!!.second
                            )
                        } else {
                            openMap[jsonArray.getString(i)] = Pair(
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )
                        }
                    } else {
                        if (closeMap.containsKey(jsonArray.getString(i))) {
                            val tempData = closeMap[jsonArray.getString(i)]
                            closeMap[jsonArray.getString(i)] = Pair(
                                tempData!!.first + binding.etEnterPoint.text.toString().toInt(),
                                tempData!!.second
                            )
                        } else {
                            closeMap[jsonArray.getString(i)] = Pair(
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )
                        }
                    }

                }

                for ((key, value) in openMap) {
                    Constants.items.add(SingleDigitModel(key, value.first, value.second))
                }

                for ((key, value) in closeMap) {
                    Constants.items.add(SingleDigitModel(key, value.first, value.second))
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
                    view = binding.root,
                    message = "Your wallet balance is Low, Please add fund",
                    duration = 2000
                )
            }
        }

        // Same flow with the array under "8".
        binding.btnEight.setOnClickListener {

            if (binding.etEnterPoint.text.toString().trim().isEmpty()) {
                binding.etEnterPoint.error = "Please Enter Points"
                return@setOnClickListener
            } else if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                binding.etEnterPoint.error = "Invalid Points"
                return@setOnClickListener
            }

            binding.btnEight.setBackgroundResource(R.drawable.background_rounded_when_clicked)

            // Keys from different arrays can match. When they do, later taps add into the same row
            // instead of creating a new one.
            val jsonArray = spJSonObject.getJSONArray("8")
            var sumOfPoint = 0

            for (i in 0 until jsonArray.length()) {
                sumOfPoint += binding.etEnterPoint.text.toString().toInt()
            }

            if (sumOfPoint <= totalBalance.toDouble()) {
                Constants.items = arrayListOf()

                for (i in 0 until jsonArray.length()) {

                    if (binding.etSelectGameType.text.toString() == "Open") {
                        if (openMap.containsKey(jsonArray.getString(i))) {
                            val tempData = openMap[jsonArray.getString(i)]
                            openMap[jsonArray.getString(i)] = Pair(
                                tempData!!.first + binding.etEnterPoint.text.toString().toInt(),
                                tempData!!.second
                            )
                        } else {
                            openMap[jsonArray.getString(i)] = Pair(
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )
                        }
                    } else {
                        if (closeMap.containsKey(jsonArray.getString(i))) {
                            val tempData = closeMap[jsonArray.getString(i)]
                            closeMap[jsonArray.getString(i)] = Pair(
                                tempData!!.first + binding.etEnterPoint.text.toString().toInt(),
                                tempData!!.second
                            )
                        } else {
                            closeMap[jsonArray.getString(i)] = Pair(
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )
                        }
                    }

                }

                for ((key, value) in openMap) {
                    Constants.items.add(SingleDigitModel(key, value.first, value.second))
                }

                for ((key, value) in closeMap) {
                    Constants.items.add(SingleDigitModel(key, value.first, value.second))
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
                    view = binding.root,
                    message = "Your wallet balance is Low, Please add fund",
                    duration = 2000
                )
            }
        }

        // Same flow with the array under "9". After this and every accepted tap, tvTotalBid counts
        // rows with non-zero points and tvTotalPoint sums them.
        binding.btnNine.setOnClickListener {

            if (binding.etEnterPoint.text.toString().trim().isEmpty()) {
                binding.etEnterPoint.error = "Please Enter Points"
                return@setOnClickListener
            } else if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                binding.etEnterPoint.error = "Invalid Points"
                return@setOnClickListener
            }

            binding.btnNine.setBackgroundResource(R.drawable.background_rounded_when_clicked)

            val jsonArray = spJSonObject.getJSONArray("9")
            var sumOfPoint = 0

            for (i in 0 until jsonArray.length()) {
                sumOfPoint += binding.etEnterPoint.text.toString().toInt()
            }

            if (sumOfPoint <= totalBalance.toDouble()) {
                Constants.items = arrayListOf()
                for (i in 0 until jsonArray.length()) {

                    if (binding.etSelectGameType.text.toString() == "Open") {
                        if (openMap.containsKey(jsonArray.getString(i))) {
                            val tempData = openMap[jsonArray.getString(i)]
                            openMap[jsonArray.getString(i)] = Pair(
                                tempData!!.first + binding.etEnterPoint.text.toString().toInt(),
                                tempData!!.second
                            )
                        } else {
                            openMap[jsonArray.getString(i)] = Pair(
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )
                        }
                    } else {
                        if (closeMap.containsKey(jsonArray.getString(i))) {
                            val tempData = closeMap[jsonArray.getString(i)]
                            closeMap[jsonArray.getString(i)] = Pair(
                                tempData!!.first + binding.etEnterPoint.text.toString().toInt(),
                                tempData!!.second
                            )
                        } else {
                            closeMap[jsonArray.getString(i)] = Pair(
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )
                        }
                    }

                }

                for ((key, value) in openMap) {
                    Constants.items.add(SingleDigitModel(key, value.first, value.second))
                }

                for ((key, value) in closeMap) {
                    Constants.items.add(SingleDigitModel(key, value.first, value.second))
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
                    view = binding.root,
                    message = "Your wallet balance is Low, Please add fund",
                    duration = 2000
                )
            }
        }

        // Last of the ten handlers; "0" is read as a JSON key, not as an index.
        binding.btnZero.setOnClickListener {

            if (binding.etEnterPoint.text.toString().trim().isEmpty()) {
                binding.etEnterPoint.error = "Please Enter Points"
                return@setOnClickListener
            } else if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                binding.etEnterPoint.error = "Invalid Points"
                return@setOnClickListener
            }

            binding.btnZero.setBackgroundResource(R.drawable.background_rounded_when_clicked)

            val jsonArray = spJSonObject.getJSONArray("0")
            var sumOfPoint = 0

            for (i in 0 until jsonArray.length()) {
                sumOfPoint += binding.etEnterPoint.text.toString().toInt()
            }

            // Rebuild example: openMap {k=(25, Open)} and closeMap {k=(10, Close)} give the list
            // [k/25/Open, k/10/Close], so 2 bids and 35 points.
            if (sumOfPoint <= totalBalance.toDouble()) {
                Constants.items = arrayListOf()

                for (i in 0 until jsonArray.length()) {

                    if (binding.etSelectGameType.text.toString() == "Open") {
                        if (openMap.containsKey(jsonArray.getString(i))) {
                            val tempData = openMap[jsonArray.getString(i)]
                            openMap[jsonArray.getString(i)] = Pair(
                                tempData!!.first + binding.etEnterPoint.text.toString().toInt(),
                                tempData!!.second
                            )
                        } else {
                            openMap[jsonArray.getString(i)] = Pair(
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )
                        }
                    } else {
                        if (closeMap.containsKey(jsonArray.getString(i))) {
                            val tempData = closeMap[jsonArray.getString(i)]
                            closeMap[jsonArray.getString(i)] = Pair(
                                tempData!!.first + binding.etEnterPoint.text.toString().toInt(),
                                tempData!!.second
                            )
                        } else {
                            closeMap[jsonArray.getString(i)] = Pair(
                                binding.etEnterPoint.text.toString().toInt(),
                                binding.etSelectGameType.text.toString()
                            )
                        }
                    }

                }

                for ((key, value) in openMap) {
                    Constants.items.add(SingleDigitModel(key, value.first, value.second))
                }

                for ((key, value) in closeMap) {
                    Constants.items.add(SingleDigitModel(key, value.first, value.second))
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
                    view = binding.root,
                    message = "Your wallet balance is Low, Please add fund",
                    duration = 2000
                )
            }
        }

        // constraintSet is cloned once from cnLayout and changed in place on every layout pass, so
        // only the scroll view's bottom link moves between the two states.
        val constraintLayout = binding.cnLayout
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)
        // Move the scroll view above the keypad while it is shown, above the bottom bar otherwise
        binding.cnLayout.viewTreeObserver.addOnGlobalLayoutListener {

            // keypadHeight is the root height minus the bottom of the visible frame. With a 2000
            // px root and r.bottom at 1200 it is 800, above 0.15 × 2000 = 300, so the keyboard
            // counts as shown. Gaps up to 15% of the root height count as no keyboard.
            val r = Rect()
            binding.cnLayout.getWindowVisibleDisplayFrame(r)
            val screenHeight = binding.cnLayout.rootView.height
            val keypadHeight = screenHeight - r.bottom

            if (keypadHeight > screenHeight * 0.15) {

                // Keyboard shown: the scroll view's bottom is pinned to rl_bottom and the bottom
                // bar is hidden.
                constraintSet.connect(
                    R.id.scrollView2,
                    ConstraintSet.BOTTOM,
                    R.id.rl_bottom,
                    ConstraintSet.TOP
                )
                constraintSet.applyTo(constraintLayout)
                // The listener runs on every layout pass, so while the keyboard stays up this
                // hiding repeats and overrides any earlier VISIBLE.
                binding.bottombar.constraintLayout.visibility = View.GONE
            } else {
                //Handle bottom bar visibility:-
                if (Constants.items.size != 0) {
                    // With rows present, the scroll view is pinned above the bottom bar and the
                    // bar is shown again. With no rows nothing changes, so the constraint from the
                    // keyboard state stays.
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

        // Submit compares the displayed total, which covers every row in both maps, with the
        // balance before opening the sheet.
        binding.bottombar.tvSubmit.setOnClickListener {

            // tvTotalPoint holds updateData's sum as plain digits, which toInt parses directly.
            if (binding.bottombar.tvTotalPoint.text.toString()
                    .toInt() <= totalBalance.toDouble()
            ) {
                // The sheet gets the current totals, the balance text, the adapter, the bottom bar
                // view and the title. onDeleteUpdate removes a row by index from Constants.items
                // and, using that row's label, from openMap or closeMap, so both stores stay in
                // step when the sheet deletes.
                val bottomSheetFragment =
                    BottomSheetFragment(
                        binding.bottombar.tvTotalBid.text.toString(),
                        binding.bottombar.tvTotalPoint.text.toString(),
                        totalBalance,
                        true,
                        providerId!!,
                        gameType!!,
                        adapter, binding.bottombar.constraintLayout, binding.textView.text.toString(),
                        onDeleteUpdate = { Constants.items.removeAt(it).let { r -> (if (r.gameType == "Open") openMap else closeMap).remove(r.singleDigit) } }
                    )
                bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)

                bottomSheetFragment.setOnItemClickListener(DoublePanaBulkBottomSheetListener(this))
            } else {
                showSnackbar(
                    view = binding.root,
                    message = "Your wallet balance is Low, Please add fund",
                    duration = 2000
                )
            }
        }
    }

    /**
     * Counts rows with non-zero points as bids and sums their points into the bottom bar: rows of
     * 10, 0 and 25 give 2 bids and 35 points. Rows are only added with positive points, so a zero
     * row appears only if the list is changed elsewhere.
     */
    private fun updateData() {

        var tatalBid = 0
        var totalPoint = 0
        for (i in 0 until Constants.items.size) {
            if (Constants.items[i].enterPoint != 0) {
                tatalBid++
                totalPoint += Constants.items[i].enterPoint
            }
        }
        binding.bottombar.tvTotalBid.text = tatalBid.toString()
        binding.bottombar.tvTotalPoint.text = totalPoint.toString()
    }

    /**
     * Opens the full-screen Open/Close chooser. The open and close flags set each option's icon,
     * background and message, and decide whether tapping it updates etSelectGameType; an option
     * that is not running only dismisses the dialog. The local binding hides the activity's, so
     * writing the selector needs the this@DoublePanaBulkActivity qualifier.
     */
    private fun showSuccessDialog() {
        val builder = AlertDialog.Builder(this)
        val binding: GameTypeDialogBinding = GameTypeDialogBinding.inflate(layoutInflater)
        builder.setView(binding.root)
        val dialog = builder.create()
        // The transparent window background leaves only the dialog layout's own backgrounds
        // visible.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        // Sized to fill the screen once the dialog is shown.
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )


        binding.close.setOnClickListener {
            dialog.cancel()
        }

        binding.tvOpenGame.text = "$gameName Open"
        binding.tvCloseGame.text = "$gameName Close"

        // The Open option's icon, background, colour and message follow open: a running look when
        // true, a time-over look when false.
        if(open){
            binding.icBidOpen.setImageResource(R.drawable.ic_bid_time_open)
            binding.llOpen.setBackgroundResource(R.drawable.open_game_type_bg)
            binding.openMessage.setTextColor(Color.parseColor("#83D746"))
            binding.openMessage.text = "Bid running for Open"
        }else{
            binding.icBidOpen.setImageResource(R.drawable.ic_bid_time_close)
            binding.llOpen.setBackgroundResource(R.drawable.close_game_type_bg)
            binding.openMessage.setTextColor(Color.parseColor("#CB3841"))
            binding.openMessage.text = "Bid time over for Open"
        }

        if(close){
            binding.icBidClose.setImageResource(R.drawable.ic_bid_time_open)
            binding.llClose.setBackgroundResource(R.drawable.open_game_type_bg)
            binding.closeMessage.setTextColor(Color.parseColor("#83D746"))
            binding.closeMessage.text = "Bid running for Close"
        }else{
            binding.icBidClose.setImageResource(R.drawable.ic_bid_time_close)
            binding.llClose.setBackgroundResource(R.drawable.close_game_type_bg)
            binding.closeMessage.setTextColor(Color.parseColor("#CB3841"))
            binding.closeMessage.text = "Bid time over for Close"
        }

        // "Open" is written only while open is true; otherwise the tap just closes the dialog and
        // the earlier choice stays.
        binding.llOpen.setOnClickListener {
            if(open){
                this@DoublePanaBulkActivity.binding.etSelectGameType.text = "Open"
                dialog.dismiss()
            }else{
                dialog.dismiss()
            }
        }

        // Same rule with the close flag. Writing "Close" sends later taps to closeMap.
        binding.llClose.setOnClickListener {

            if(close){
                this@DoublePanaBulkActivity.binding.etSelectGameType.text = "Close"
                dialog.dismiss()
            }else{
                dialog.dismiss()
            }
        }

    }

    /**
     * Non-cancelable warning opened when the point field goes above 1000. The only way out is OK,
     * which empties the field.
     */
    private fun showWarningDialog() {
        val builder = AlertDialog.Builder(this)
        val binding: DialogWarningBinding = DialogWarningBinding.inflate(layoutInflater)
        builder.setView(binding.root)
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        binding.btnOk.setOnClickListener {
            // setText(null) empties the field and fires onTextChanged with empty text, which fails
            // isNotEmpty, so this dialog does not reopen.
            this@DoublePanaBulkActivity.binding.etEnterPoint.setText(null)
            dialog.dismiss()
        }
    }
}
