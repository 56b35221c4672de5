/*
 * Lets the user build a list of group jodi bids. A two-digit entry with points is checked against
 * a list read from group_jodi.json and against the wallet balance, then expanded into four or
 * eight related pairs whose points are summed per pair. Running totals live in openMap and
 * closeMap, keyed by pair and split by the session shown in etSelectGameType. After every add, the
 * shared Constants.items list is rebuilt from those maps and pushed to the SinglePanaAdapter, and
 * updateData writes the totals into the bottom bar, which Submit reads back to check the balance
 * and open BottomSheetFragment. Deleting a row removes it from both Constants.items and its map,
 * whether from the list or through the sheet's callback. The balance comes from a preference flow
 * collected in onCreate, and open and close flags from the launch intent decide which sessions the
 * game-type dialog lets the user pick.
 */
package com.obvavik.ui.activities.group_jodi

import com.obvavik.ui.activities.BaseActivity
import com.obvavik.ui.activities.MainActivity
import android.content.Intent

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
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
import com.obvavik.databinding.ActivityGroupJodiBinding
import com.obvavik.databinding.DialogWarningBinding
import com.obvavik.databinding.GameTypeDialogBinding
import com.obvavik.ui.adapter.SinglePanaAdapter
import com.obvavik.ui.bottom_sheet.BottomSheetFragment
import com.obvavik.ui.viewmodel.MainViewModel
import com.obvavik.utils.Utils
import com.task.utils.hideKeyboard
import com.task.utils.showSnackbar
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Passing BaseActivity to the Hilt annotation makes Hilt_GroupJodiActivity extend BaseActivity.
 * The activity therefore gets BaseActivity's behavior plus Hilt injection, which the viewModels()
 * delegate below relies on to build MainViewModel.
 */
@AndroidEntryPoint(BaseActivity::class)
class GroupJodiActivity : Hilt_GroupJodiActivity() {

    lateinit var binding: ActivityGroupJodiBinding

    private val mainVM: MainViewModel by viewModels()
    /**
     * These are Delegates.notNull, so reading one before onCreate assigns it throws
     * IllegalStateException. They are read only in showSuccessDialog. That dialog opens from a
     * click listener that onCreate installs after both flags are set.
     */
    private var open by Delegates.notNull<Boolean>()
    private var close by Delegates.notNull<Boolean>()
    /**
     * The same index across the two arrays pairs a digit with its reflection: 1-6, 2-7, 3-8, 4-9
     * and 5-0. isSameGroup and generateJodiDigits both depend on this alignment, so reordering
     * either array changes which jodis are generated.
     */
    private val onesArray = arrayOf("1", "2", "3", "4", "5")
    private val twosArray = arrayOf("6", "7", "8", "9", "0")

    /**
     * Concatenating the arrays gives the order 1234567890, so a digit and its reflection share the
     * same index mod 5. For example, "38" gives indexes 2 and 7, both 2 mod 5, so the result is
     * true; "12" gives 0 and 1, so it is false. True means four jodis are generated, false means
     * eight. The method reads digit[0] and digit[1], so the string needs two characters.
     */
    private fun isSameGroup(digit: String): Boolean {
        val digits = onesArray + twosArray
        return digits.indexOf(digit[0].toString()) % 5 == digits.indexOf(digit[1].toString()) % 5
    }

    /**
     * The key is the two-digit jodi; the Pair holds its accumulated points and the session label.
     * LinkedHashMap keeps first-insertion order, which becomes the row order in Constants.items.
     * Adding to an existing key keeps its original position.
     */
    private val openMap = LinkedHashMap<String, Pair<Int, String>>() // Map to hold unique items
    /**
     * Holds Close-session entries the same way. When Constants.items is rebuilt, its rows always
     * come after all Open rows.
     */
    private val closeMap = LinkedHashMap<String, Pair<Int, String>>() // Map to hold unique items

    lateinit var adapter: SinglePanaAdapter

    lateinit var totalBalance: String
    /**
     * Used in the screen title and in the dialog's session labels. If the extra is missing, the
     * string templates render it as "null".
     */
    var gameName: String? = null

    var position = 0

    /**
     * Nothing is observed here; onCreate collects the balance flow directly.
     */
    override fun observeViewModel() {}

    /**
     * onCreate reads binding right after super.onCreate and never calls this method itself, so
     * binding must already be set by the time super.onCreate returns.
     */
    override fun initViewBinding() {
        binding = ActivityGroupJodiBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * The suppression covers the deprecated window.statusBarColor setter and onBackPressed used
     * below.
     */
    @Suppress("DEPRECATION")
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)

        binding.etSingleDigit.requestFocus()
        showSoftKeyboard(binding.etSingleDigit)
        // Swaps in a fresh shared list, so rows left by another screen neither appear here nor
        // count toward the totals.
        Constants.items = ArrayList()

        // provider_id and gameType are force-unwrapped when Submit opens the sheet, so both extras
        // must be present for Submit to work.
        val provideId = intent.getStringExtra("provider_id")
        val gameType = intent.getStringExtra("gameType")
        val openClose = intent.getStringExtra("openClose")

        // Expects text like "true-false", where each side is compared with "true"; that example
        // enables Open only. If the extra is null, list is null and both comparisons are false,
        // because Kotlin's nullable equals treats null as not equal to "true".
        val list: List<String>? = openClose?.split("-")
        open = list?.get(0).equals("true")
        close = list?.get(1).equals("true")


        gameName = intent.getStringExtra("gameName")

        binding.textView.text = "$gameName - Group Jodi"
        binding.textView.isSelected = true

        // A gameType of "2" or "3" preselects Open, and any other value, including null,
        // preselects Close. This default does not consult the open and close flags; those only
        // gate choices made through the dialog.
        if (gameType == "2" || gameType == "3") {
            binding.etSelectGameType.setText("Open")
        } else {
            binding.etSelectGameType.setText("Close")
        }

        // Collects for as long as lifecycleScope is active, so each later balance change updates
        // totalBalance. A nonzero value is stored through toString and zero is stored as "0.0".
        lifecycleScope.launch {
            mainVM.getValueAsFlowDouble(PreferenceDataStoreConstants.BALANCE, 0.0).collect {
                withContext(Dispatchers.Main) { if (it != 0.0) totalBalance = it.toString() else totalBalance = "0.0" }
            }
        }

        // The result views stay hidden until the first successful Add shows them.
        binding.bottombar.constraintLayout.visibility = View.GONE
        binding.recyclerview.visibility = View.GONE
        binding.tvSingleDigit.visibility = View.GONE
        binding.tvEnterPoint.visibility = View.GONE
        binding.tvGameType.visibility = View.GONE

        binding.ivBack.setOnClickListener { onBackPressed() }

        binding.recyclerview.isScrollbarFadingEnabled = false

        binding.etSingleDigit.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.hideKeyboard()
                return@setOnEditorActionListener true
            }
            false
        }

        // Pressing Done on the points field acts like tapping Add, so a bid can be entered without
        // leaving the keyboard.
        binding.etEnterPoint.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.tvAdd.performClick()
                return@setOnEditorActionListener true
            }
            false
        }
        binding.etEnterPoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The check runs on every keystroke; for example, typing 1500 triggers it at the
                // fourth digit. The dialog's OK clears the field, which calls this again with
                // empty text. Empty text reads as 0, so no second dialog opens.
                val point = if (s.toString().isNotEmpty()) s.toString().toInt() else 0
                if (point > 1000) {
                    showWarningDialog()
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        // Set input filter for `etSingleDigit` to accept at most 2 characters
        binding.etSingleDigit.filters = arrayOf(InputFilter.LengthFilter(2))


        // Set input filter for `etEnterPoint` to accept a maximum of 6 characters
        binding.etEnterPoint.filters = arrayOf(InputFilter.LengthFilter(6))


        // Move focus to the points field once two digits are entered
        binding.etSingleDigit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s?.length == 2) {
                    binding.etEnterPoint.requestFocus()
                }
            }
        })

        binding.etSelectGameType.setOnClickListener {
            showSuccessDialog()
        }

        // The asset is parsed once here and reused by every Add, which looks the entered pair up
        // in its "group_jodi" array.
        val jsonString = Utils.readJSONFromAssets(this, "group_jodi.json")

        val jsonObject = JSONObject(jsonString)

        // This same adapter instance is shown here and is handed to BottomSheetFragment on Submit.
        adapter = SinglePanaAdapter()
        binding.recyclerview.adapter = adapter

        // An Add must pass every check in order: both fields non-empty, both parsed values
        // nonzero, the text exactly matching an entry of the group_jodi array, then the balance
        // check. Only then are jodis generated, the list refreshed, the fields cleared and the
        // result views shown. Each failure sets a field error or shows a snackbar and leaves the
        // maps unchanged.
        binding.tvAdd.setOnClickListener {

            if (binding.etSingleDigit.text.toString().isNotEmpty() && binding.etEnterPoint.text.toString().isNotEmpty()) {

                // toInt drops a leading zero, so "05" becomes 5. Only the zero check below uses
                // this number; the lookup and the jodi generation use the original text.
                val digit = binding.etSingleDigit.text.toString().trim().toInt()
                val points = binding.etEnterPoint.text.toString().trim().toInt()
                val gameTypeValue = binding.etSelectGameType.text.toString().trim()

                // If either the pair or the points parse to 0, the else branch runs and flags the
                // points field.
                if (digit != 0 && points != 0) {

                    try {
                        // getJSONArray throws JSONException if the key is missing. The catch below
                        // turns that, and any other exception thrown inside this block, into a
                        // snackbar.
                        val jsonArray = jsonObject.getJSONArray("group_jodi")

                        var isValid = false
                        // Compares the trimmed text, not the parsed number, so "05" and "5" count
                        // as different entries.
                        for (i in 0 until jsonArray.length()) {
                            if (jsonArray.getString(i) == binding.etSingleDigit.text.toString().trim()) {
                                isValid = true
                                break
                            }
                        }

                        if (isValid) {


                            // The current rows already include the expansions of earlier adds. For
                            // example, with rows totalling 100, adding 10 on "12" (eight jodis)
                            // needs a balance of at least 180, while adding 10 on "33" (four
                            // jodis) needs 140.
                            var totalPoint = 0
                            for (i in Constants.items) {
                                totalPoint += i.enterPoint
                            }
                            // The sum of points already in the list plus the newly entered points
                            // times the number of generated jodis is compared against the wallet
                            // balance. totalBalance is assigned by the balance flow collected in
                            // onCreate.
                            if (totalPoint + binding.etEnterPoint.text.toString()
                                    .toInt() * (if (isSameGroup(binding.etSingleDigit.text.toString())) 4 else 8) <= totalBalance.toDouble()
                            ) {
                                // Updates the maps and rebuilds Constants.items before setItems
                                // and updateData below, so both of them see the new rows.
                                generateJodiDigits(
                                    binding.etSingleDigit.text.toString(),
                                    binding.etEnterPoint.text.toString(),
                                    gameTypeValue
                                )

                                binding.etSingleDigit.requestFocus()
                                adapter.setItems(Constants.items)
                                // Clearing this field fires its watcher with length 0, so focus
                                // stays here instead of moving to points. Clearing the points
                                // field next reads as 0 in its own watcher, so no warning opens.
                                binding.etSingleDigit.setText("")
                                binding.etEnterPoint.setText("")
                                updateData()
                                binding.bottombar.constraintLayout.visibility = View.VISIBLE
                                binding.recyclerview.visibility = View.VISIBLE
                                binding.tvSingleDigit.visibility = View.VISIBLE
                                binding.tvEnterPoint.visibility = View.VISIBLE
                                binding.tvGameType.visibility = View.VISIBLE

                            } else {
                                binding.root.showSnackbar("Your wallet balance is Low, Please add fund", 2000)
                            }

                        } else {
                            binding.etSingleDigit.error = "Invalid Digit"
                        }


                    } catch (e: Exception) {
                        binding.root.showSnackbar("Exception Occurred", 2000)
                    }
                } else {
                    binding.etEnterPoint.error = "Invalid Points"
                }

            } else {
                binding.etSingleDigit.error = "Please Enter Digits"
            }
        }


        // Parses the bottom-bar total that updateData last wrote and checks it against the current
        // balance before opening the sheet.
        binding.bottombar.tvSubmit.setOnClickListener {

            if (binding.bottombar.tvTotalPoint.text.toString().toInt() <= totalBalance.toDouble()) {
                // onDeleteUpdate receives an index into Constants.items, removes that row, and
                // drops its key from openMap when the row's gameType is "Open", otherwise from
                // closeMap. This mirrors onDeleteItemClick below, so a row deleted in the sheet is
                // not rebuilt by the next Add.
                val bottomSheetFragment = BottomSheetFragment(
                    binding.bottombar.tvTotalBid.text.toString(),
                    binding.bottombar.tvTotalPoint.text.toString(),
                    totalBalance,
                    false,
                    provideId!!,
                    gameType!!,
                    adapter,
                    binding.bottombar.constraintLayout,
                    binding.textView.text.toString(),
                    onDeleteUpdate = { Constants.items.removeAt(it).let { r -> (if (r.gameType == "Open") openMap else closeMap).remove(r.singleDigit) } }
                )

                bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
                bottomSheetFragment.setOnItemClickListener(object : BottomSheetFragment.OnItemClickListener {
                    // After the bids are placed, the maps are reset so the next add starts
                    // totals from zero.
                    override fun onItemClick() {
                        // Both maps are cleared as well as Constants.items, because clearing only
                        // the list would let the next Add rebuild the old rows from the maps.
                        // updateData then writes 0 bids and 0 points.
                        openMap.clear()
                        closeMap.clear()
                        Constants.items.clear()
                        updateData()
                        binding.bottombar.constraintLayout.visibility = View.GONE
                        binding.recyclerview.visibility = View.GONE
                        binding.tvSingleDigit.visibility = View.GONE
                        binding.tvEnterPoint.visibility = View.GONE
                        binding.tvGameType.visibility = View.GONE
                    }

                    // finishAffinity finishes this activity and the activities below it in the
                    // task that share its affinity, so Back from MainActivity does not return to
                    // the bid screens.
                    override fun openHomeScreen() {
                        startActivity(Intent(this@GroupJodiActivity, MainActivity::class.java))
                        finishAffinity()
                    }
                })
            } else {
                binding.root.showSnackbar("Your wallet balance is Low, Please add fund", 2000)
            }

        }

        adapter.setOnItemClickListener(object : SinglePanaAdapter.OnItemClickListener {
            // Tapping a row does nothing on this screen.
            override fun onItemClick(position: Int) {

            }

            // Removes the row from Constants.items and its map, or the next Add would rebuild it.
            override fun onDeleteItemClick(position: Int) {
                Constants.items.removeAt(position).let { (if (it.gameType == "Open") openMap else closeMap).remove(it.singleDigit) }
                adapter.setItems(Constants.items)
                updateData()

                // When the last row is deleted, the bottom bar and list are hidden and both maps
                // are cleared as well.
                if (Constants.items.size == 0) {
                    binding.bottombar.constraintLayout.visibility = View.GONE
                    binding.recyclerview.visibility = View.GONE
                    openMap.clear()
                    closeMap.clear()
                }
            }

        })

    }

    /**
     * Expands one entered pair into its jodi set and adds points to each key in openMap when
     * gameType is exactly "Open"; any other text goes to closeMap. Keys are built from each digit
     * and its reflection at the same index in the other array. Afterwards, Constants.items is
     * cleared and refilled from the maps, Open rows first. points is parsed with toInt at every
     * use.
     */
    private fun generateJodiDigits(
        digit: String,
        points: String,
        gameType: String
    ) {

        // Only non-empty input is processed
        if (digit.isNotEmpty()) {
            val firstDigit = digit[0].toString()
            val secondDigit = digit[1].toString()

            var firstReflectedDigit = ""
            var secondReflectedDigit = ""

            // For a doubled or reflected digit pair only four distinct jodis exist. Example: "33"
            // reflects to 8, giving 33, 38, 83 and 88, each receiving the entered points.
            if (isSameGroup(digit)) {
                // Handle case when both digits are the same or reflections of each other
                if (firstDigit in onesArray) {
                    // Only the first digit's reflection is needed, because the second digit is
                    // either the same digit or that reflection.
                    val index = onesArray.indexOf(firstDigit)
                    firstReflectedDigit = twosArray[index]
                } else if (firstDigit in twosArray) {
                    val index = twosArray.indexOf(firstDigit)
                    firstReflectedDigit = onesArray[index]
                }

                // Generate Jodi digits
                if (gameType == "Open") {
                    // Each of the four keys follows the same step: add points to the stored total
                    // if the key is present, otherwise insert points. For example, adding 10 on
                    // "33" and then 5 on "38" leaves 33, 38, 83 and 88 at 15 each, since both
                    // entries expand to the same four keys.
                    if (openMap.containsKey(firstDigit + firstDigit)) {
                        openMap[firstDigit + firstDigit] = Pair(
                            openMap[firstDigit + firstDigit]?.first!! + points.toInt(),
                            gameType
                        )
                    } else {
                        openMap[firstDigit + firstDigit] = Pair(points.toInt(), gameType)
                    }
                    if (openMap.containsKey(firstDigit + firstReflectedDigit)) {
                        openMap[firstDigit + firstReflectedDigit] = Pair(
                            openMap[firstDigit + firstReflectedDigit]?.first!! + points.toInt(),
                            gameType
                        )
                    } else {
                        openMap[firstDigit + firstReflectedDigit] = Pair(
                            points.toInt(),
                            gameType
                        )
                    }
                    if (openMap.containsKey(firstReflectedDigit + firstDigit)) {
                        openMap[firstReflectedDigit + firstDigit] = Pair(
                            openMap[firstReflectedDigit + firstDigit]?.first!! + points.toInt(),
                            gameType
                        )
                    } else {
                        openMap[firstReflectedDigit + firstDigit] = Pair(
                            points.toInt(),
                            gameType
                        )
                    }
                    if (openMap.containsKey(firstReflectedDigit + firstReflectedDigit)) {
                        openMap[firstReflectedDigit + firstReflectedDigit] = Pair(
                            openMap[firstReflectedDigit + firstReflectedDigit]?.first!! + points.toInt(),
                            gameType
                        )
                    } else {
                        openMap[firstReflectedDigit + firstReflectedDigit] = Pair(
                            points.toInt(),
                            gameType
                        )
                    }
                } else {
                    // Builds the same four keys with the same accumulation, but in closeMap.
                    if (closeMap.containsKey(firstDigit + firstDigit)) {
                        closeMap[firstDigit + firstDigit] = Pair(
                            closeMap[firstDigit + firstDigit]?.first!! + points.toInt(),
                            gameType
                        )
                    } else {
                        closeMap[firstDigit + firstDigit] = Pair(points.toInt(), gameType)
                    }
                    if (closeMap.containsKey(firstDigit + firstReflectedDigit)) {
                        closeMap[firstDigit + firstReflectedDigit] = Pair(
                            closeMap[firstDigit + firstReflectedDigit]?.first!! + points.toInt(),
                            gameType
                        )
                    } else {
                        closeMap[firstDigit + firstReflectedDigit] = Pair(
                            points.toInt(),
                            gameType
                        )
                    }
                    if (closeMap.containsKey(firstReflectedDigit + firstDigit)) {
                        closeMap[firstReflectedDigit + firstDigit] = Pair(
                            closeMap[firstReflectedDigit + firstDigit]?.first!! + points.toInt(),
                            gameType
                        )
                    } else {
                        closeMap[firstReflectedDigit + firstDigit] = Pair(
                            points.toInt(),
                            gameType
                        )
                    }
                    if (closeMap.containsKey(firstReflectedDigit + firstReflectedDigit)) {
                        closeMap[firstReflectedDigit + firstReflectedDigit] = Pair(
                            closeMap[firstReflectedDigit + firstReflectedDigit]?.first!! + points.toInt(),
                            gameType
                        )
                    } else {
                        closeMap[firstReflectedDigit + firstReflectedDigit] = Pair(
                            points.toInt(),
                            gameType
                        )
                    }
                }

            } else {
                // Check and reflect the first digit
                if (firstDigit in onesArray) {
                    // Both digits are reflected here, since they belong to different groups.
                    val index = onesArray.indexOf(firstDigit)
                    firstReflectedDigit = twosArray[index]
                } else if (firstDigit in twosArray) {
                    val index = twosArray.indexOf(firstDigit)
                    firstReflectedDigit = onesArray[index]
                }

                // Check and reflect the second digit
                if (secondDigit in onesArray) {
                    val index = onesArray.indexOf(secondDigit)
                    secondReflectedDigit = twosArray[index]
                } else if (secondDigit in twosArray) {
                    val index = twosArray.indexOf(secondDigit)
                    secondReflectedDigit = onesArray[index]
                }

                // Generate Jodi digits
                if (gameType == "Open") {
                    // Eight keys: each pairing of a value from {first, its reflection} with one
                    // from {second, its reflection}, in both orders. For example, "12" with 10
                    // points adds 10 to 21, 26, 12, 17, 71, 76, 62 and 67, in that insertion
                    // order. These eight keys are distinct, which matches the multiplier of 8 in
                    // the balance check.
                    if (openMap.containsKey(secondDigit + firstDigit)) {
                        openMap[secondDigit + firstDigit] = Pair(
                            openMap[secondDigit + firstDigit]?.first!! + points.toInt(),
                            gameType
                        )
                    } else {
                        openMap[secondDigit + firstDigit] = Pair(points.toInt(), gameType)
                    }

                    if (openMap.containsKey(secondDigit + firstReflectedDigit)) {
                        openMap[secondDigit + firstReflectedDigit] = Pair(
                            openMap[secondDigit + firstReflectedDigit]?.first!! + points.toInt(),
                            gameType
                        )
                    } else {
                        openMap[secondDigit + firstReflectedDigit] = Pair(points.toInt(), gameType)
                    }

                    if (openMap.containsKey(firstDigit + secondDigit)) {
                        openMap[firstDigit + secondDigit] = Pair(
                            openMap[firstDigit + secondDigit]?.first!! + points.toInt(),
                            gameType
                        )
                    } else {
                        openMap[firstDigit + secondDigit] = Pair(points.toInt(), gameType)
                    }

                    if (openMap.containsKey(firstDigit + secondReflectedDigit)) {
                        openMap[firstDigit + secondReflectedDigit] = Pair(
                            openMap[firstDigit + secondReflectedDigit]?.first!! + points.toInt(),
                            gameType
                        )
                    } else {
                        openMap[firstDigit + secondReflectedDigit] = Pair(points.toInt(), gameType)
                    }

                    if (openMap.containsKey(secondReflectedDigit + firstDigit)) {
                        openMap[secondReflectedDigit + firstDigit] = Pair(
                            openMap[secondReflectedDigit + firstDigit]?.first!! + points.toInt(),
                            gameType
                        )
                    } else {
                        openMap[secondReflectedDigit + firstDigit] = Pair(points.toInt(), gameType)
                    }

                    if (openMap.containsKey(secondReflectedDigit + firstReflectedDigit)) {
                        openMap[secondReflectedDigit + firstReflectedDigit] = Pair(
                            openMap[secondReflectedDigit + firstReflectedDigit]?.first!! + points.toInt(),
                            gameType
                        )
                    } else {
                        openMap[secondReflectedDigit + firstReflectedDigit] = Pair(
                            points.toInt(),
                            gameType
                        )
                    }

                    if (openMap.containsKey(firstReflectedDigit + secondDigit)) {
                        openMap[firstReflectedDigit + secondDigit] = Pair(
                            openMap[firstReflectedDigit + secondDigit]?.first!! + points.toInt(),
                            gameType
                        )
                    } else {
                        openMap[firstReflectedDigit + secondDigit] = Pair(points.toInt(), gameType)
                    }

                    if (openMap.containsKey(firstReflectedDigit + secondReflectedDigit)) {
                        openMap[firstReflectedDigit + secondReflectedDigit] = Pair(
                            openMap[firstReflectedDigit + secondReflectedDigit]?.first!! + points.toInt(),
                            gameType
                        )
                    } else {
                        openMap[firstReflectedDigit + secondReflectedDigit] = Pair(
                            points.toInt(),
                            gameType
                        )
                    }
                } else {
                    // Builds the same eight keys in the same order, accumulated in closeMap.
                    if (closeMap.containsKey(secondDigit + firstDigit)) {
                        closeMap[secondDigit + firstDigit] = Pair(
                            closeMap[secondDigit + firstDigit]?.first!! + points.toInt(),
                            gameType
                        )
                    } else {
                        closeMap[secondDigit + firstDigit] = Pair(points.toInt(), gameType)
                    }

                    if (closeMap.containsKey(secondDigit + firstReflectedDigit)) {
                        closeMap[secondDigit + firstReflectedDigit] = Pair(
                            closeMap[secondDigit + firstReflectedDigit]?.first!! + points.toInt(),
                            gameType
                        )
                    } else {
                        closeMap[secondDigit + firstReflectedDigit] = Pair(points.toInt(), gameType)
                    }

                    if (closeMap.containsKey(firstDigit + secondDigit)) {
                        closeMap[firstDigit + secondDigit] = Pair(
                            closeMap[firstDigit + secondDigit]?.first!! + points.toInt(),
                            gameType
                        )
                    } else {
                        closeMap[firstDigit + secondDigit] = Pair(points.toInt(), gameType)
                    }

                    if (closeMap.containsKey(firstDigit + secondReflectedDigit)) {
                        closeMap[firstDigit + secondReflectedDigit] = Pair(
                            closeMap[firstDigit + secondReflectedDigit]?.first!! + points.toInt(),
                            gameType
                        )
                    } else {
                        closeMap[firstDigit + secondReflectedDigit] = Pair(points.toInt(), gameType)
                    }

                    if (closeMap.containsKey(secondReflectedDigit + firstDigit)) {
                        closeMap[secondReflectedDigit + firstDigit] = Pair(
                            closeMap[secondReflectedDigit + firstDigit]?.first!! + points.toInt(),
                            gameType
                        )
                    } else {
                        closeMap[secondReflectedDigit + firstDigit] = Pair(points.toInt(), gameType)
                    }

                    if (closeMap.containsKey(secondReflectedDigit + firstReflectedDigit)) {
                        closeMap[secondReflectedDigit + firstReflectedDigit] = Pair(
                            closeMap[secondReflectedDigit + firstReflectedDigit]?.first!! + points.toInt(),
                            gameType
                        )
                    } else {
                        closeMap[secondReflectedDigit + firstReflectedDigit] = Pair(
                            points.toInt(),
                            gameType
                        )
                    }

                    if (closeMap.containsKey(firstReflectedDigit + secondDigit)) {
                        closeMap[firstReflectedDigit + secondDigit] = Pair(
                            closeMap[firstReflectedDigit + secondDigit]?.first!! + points.toInt(),
                            gameType
                        )
                    } else {
                        closeMap[firstReflectedDigit + secondDigit] = Pair(points.toInt(), gameType)
                    }

                    if (closeMap.containsKey(firstReflectedDigit + secondReflectedDigit)) {
                        closeMap[firstReflectedDigit + secondReflectedDigit] = Pair(
                            closeMap[firstReflectedDigit + secondReflectedDigit]?.first!! + points.toInt(),
                            gameType
                        )
                    } else {
                        closeMap[firstReflectedDigit + secondReflectedDigit] = Pair(
                            points.toInt(),
                            gameType
                        )
                    }
                }
            }

            // The list is rebuilt from scratch rather than appended to, so a key hit again shows
            // as one row with its summed points instead of a duplicate.
            Constants.items.clear()
            for ((key, value) in openMap) {
                Constants.items.add(SingleDigitModel(key, value.first, value.second))
            }
            for ((key, value) in closeMap) {
                Constants.items.add(SingleDigitModel(key, value.first, value.second))
            }
        }

    }

    /**
     * Counts rows with nonzero points as bids and sums their points into the bottom bar; for
     * example, rows of 10, 10 and 5 give 3 bids and 25 points. tvSubmit parses tvTotalPoint, so
     * this must run after every change to Constants.items.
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
     * Shows a full-screen session picker on a transparent window, styled from the open and close
     * flags. Tapping a running session sets etSelectGameType to "Open" or "Close", the exact text
     * that generateJodiDigits and both delete paths compare against. Tapping a closed session
     * dismisses the dialog without changing the selection.
     */
    @SuppressLint("Range", "SetTextI18n")
    private fun showSuccessDialog() {
        val builder = AlertDialog.Builder(this)
        val dialogSuccessBinding = GameTypeDialogBinding.inflate(layoutInflater)
        builder.setView(dialogSuccessBinding.root)
        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        dialogSuccessBinding.tvOpenGame.text = "$gameName Open"
        dialogSuccessBinding.tvCloseGame.text = "$gameName Close"

        // setLayout comes after show because the dialog window applies its own size when shown,
        // which would override an earlier call.
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        dialogSuccessBinding.close.setOnClickListener {
            dialog.cancel()
        }

        // The icon, background, text color and message for each session all follow that session's
        // flag.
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

    @Suppress("DEPRECATION")
    private fun showWarningDialog() {
        val builder = AlertDialog.Builder(this)
        val dialogWarningBinding = DialogWarningBinding.inflate(layoutInflater)
        builder.setView(dialogWarningBinding.root)
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        dialogWarningBinding.btnOk.setOnClickListener {
            binding.etEnterPoint.text = null
            dialog.dismiss()
        }
    }

    /**
     * The request is posted 200 ms later on the view, because the input method commonly ignores
     * showSoftInput when it is called during onCreate before the window has focus. SHOW_IMPLICIT
     * is a request the system may decline.
     */
    private fun showSoftKeyboard(view: View) {
        view.postDelayed({
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }, 200)
    }
}
