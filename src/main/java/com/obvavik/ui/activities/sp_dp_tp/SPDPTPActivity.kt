/*
 * Builds SP, DP and TP bid rows for one game session and hands the totals to a bottom sheet for
 * submission. The user types one digit and a point value and ticks any of three boxes;
 * generateSpMotor looks up the three-digit entries tied to that digit and stores each in openMap
 * or closeMap with its points, then rebuilds the shared Constants.items list from both maps. The
 * adapter, updateData and the bottom bar all read that list, so every delete path removes a row
 * from the list and from its map together. The wallet balance arrives from a flow into
 * totalBalance and is checked both when rows are added and at Submit.
 */
package com.obvavik.ui.activities.sp_dp_tp

import com.obvavik.ui.activities.BaseActivity
import com.obvavik.ui.activities.MainActivity
import android.content.Intent

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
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
import com.obvavik.databinding.ActivitySpdptpactivityBinding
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
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.properties.Delegates

/**
 * Hilt entry point with BaseActivity as its base. Everything after super.onCreate reads binding,
 * and initViewBinding is the only method here that assigns it.
 */
@AndroidEntryPoint(BaseActivity::class)
class SPDPTPActivity : Hilt_SPDPTPActivity() {

    lateinit var binding: ActivitySpdptpactivityBinding

    /**
     * ViewModel resolved through viewModels(). In this class it is only used to read the stored
     * balance as a flow.
     */
    private val mainVM: MainViewModel by viewModels()

    /**
     * Created in onCreate and refilled from Constants.items after each change. The same instance
     * is passed to BottomSheetFragment at Submit.
     */
    lateinit var adapter: SinglePanaAdapter
    lateinit var totalBalance: String
    /**
     * open and close come from the openClose extra, and the notNull delegates throw if either is
     * read before onCreate assigns it. Between them they set the default session label and decide
     * which rows of the session dialog accept a tap.
     */
    private var open by Delegates.notNull<Boolean>()
    private var close by Delegates.notNull<Boolean>()
    /**
     * Name from the intent, shown in the screen title and in both rows of the session dialog.
     */
    var gameName: String? = null

    /**
     * Twelve single-panna entries for each digit, which generateSpMotor picks by the digit typed.
     * For example, 127 (1+2+7=10) sits with the zeros and 128 (1+2+8=11) with the ones.
     */
    private var singlePannaZeros = arrayOf("127","136","145","190","235","280","370","389","460","479","569","578")
    private var singlePannaOnes = arrayOf("128","137","146","236","245","290","380","470","489","560","579","678")
    private var singlePannaTwos = arrayOf("129","138","147","156","237","246","345","390","480","570","589","679")
    private var singlePannaThrees = arrayOf("120","139","148","157","238","247","256","346","490","580","670","689")
    private var singlePannaFours = arrayOf("130","149","158","167","239","248","257","347","356","590","680","789")
    private var singlePannaFives = arrayOf("140","159","168","230","249","258","267","348","357","456","690","780")
    private var singlePannaSixes = arrayOf("123","150","169","178","240","259","268","349","358","367","457","790")
    private var singlePannaSevens = arrayOf("124","160","278","179","250","269","340","359","368","458","467","890")
    private var singlePannaEights = arrayOf("125","134","170","189","260","279","350","369","468","378","459","567")
    private var singlePannaNines = arrayOf("126","135","180","234","270","289","360","379","450","469","478","568")
    /**
     * Nine double-panna entries for each digit, each repeating one figure. For example, 118
     * (1+1+8=10) sits with the zeros and 100 (1+0+0=1) with the ones.
     */
    private var doublePannaZeros = arrayOf("118","226","244","299","334","488","550","668","677")
    private var doublePannaOnes = arrayOf("100","119","155","227","335","344","399","588","669")
    private var doublePannaTwos = arrayOf("110","200","228","255","336","499","660","688","778")
    private var doublePannaThrees = arrayOf("166","229","300","337","355","445","599","779","788")
    private var doublePannaFours = arrayOf("112","220","266","338","400","446","455","699","770")
    private var doublePannaFives = arrayOf("113","122","177","339","366","447","500","799","889")
    private var doublePannaSixes = arrayOf("600","114","277","330","448","466","556","880","899")
    private var doublePannaSevens = arrayOf("115","133","188","223","377","449","557","566","700")
    private var doublePannaEights = arrayOf("116","224","233","288","440","477","558","800","990")
    private var doublePannaNines = arrayOf("117","144","199","225","388","559","577","667","900")
    /**
     * Each digit case adds exactly one of these triple keys, and the key is not always the typed
     * figure. Digit 1 adds 777 (7+7+7=21) and digit 2 adds 444 (4+4+4=12), while digit 0 adds 000.
     */
    private var tripleZeroKey = "000"
    private var tripleSevenKey = "777"
    private var tripleFourKey = "444"
    private var tripleOneKey = "111"
    private var tripleEightKey = "888"
    private var tripleFiveKey = "555"
    private var tripleTwoKey = "222"
    private var tripleNineKey = "999"
    private var tripleSixKey = "666"
    private var tripleThreeKey = "333"

    /**
     * Bids built so far, keyed by three-digit entry, with Pair(points, session label) as the
     * value. They persist across Adds, so entering the same entry again in the same session
     * overwrites its points instead of adding a row. The same entry can exist once in each map.
     */
    private val openMap = mutableMapOf<String, Pair<Int, String>>()
    private val closeMap = mutableMapOf<String, Pair<Int, String>>()

    /**
     * No observers are registered here, because the balance flow is collected directly in
     * onCreate.
     */
    override fun observeViewModel() {}

    override fun initViewBinding() {
        // Inflates the layout and makes it the content view. Every later view access in onCreate
        // goes through this binding.
        binding = ActivitySpdptpactivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)

        // Replaces the shared list with a fresh empty one, so rows another screen left in
        // Constants.items don't appear next to this screen's empty maps.
        Constants.items = arrayListOf()

        // provider_id and gameType are read once here but used only at Submit and in the picker
        // visibility check below. At Submit both are forced non-null with !!.
        val providerId = intent.getStringExtra("provider_id")
        val gameType = intent.getStringExtra("gameType")
        val openClose = intent.getStringExtra("openClose")
        binding.recyclerview.isScrollbarFadingEnabled = false
        binding.etSingleDigit.requestFocus()

        // openClose is expected as two dash-separated flags. For example, true-false gives open =
        // true and close = false. A null extra leaves both flags false, because the safe calls
        // yield null, which is not equal to true.
        val openCloseList = openClose?.split("-")
        open = openCloseList?.get(0) == "true"
        close = openCloseList?.get(1) == "true"

        gameName = intent.getStringExtra("gameName")
        binding.textView.text = "$gameName - SP DP TP"
        binding.textView.isSelected = true
        // gameType 2 or 3 hides the session picker. The session text then stays at the default set
        // from the open flag further down.
        if (gameType == "2" || gameType == "3") {
            binding.llGameType.visibility = View.GONE
        } else {
            binding.llGameType.visibility = View.VISIBLE
        }
        // Parses the points field on every edit, treating empty or non-numeric text as 0. A value
        // above 1000 opens the blocking warning. For example, typing 1, 0, 0, 1 shows the dialog
        // on the fourth key.
        binding.etEnterPoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val point = if (s.toString().isNotEmpty()) {
                    s.toString().toIntOrNull() ?: 0
                } else {
                    0
                }
                if (point > 1000) {
                    showWarningDialog()
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        // The rows, the bottom bar and the column headers stay hidden until generateSpMotor
        // produces at least one row.
        binding.bottombar.constraintLayout.visibility = View.GONE
        binding.recyclerview.visibility = View.GONE
        binding.tvSingleDigit.visibility = View.GONE
        binding.tvEnterPoint.visibility = View.GONE
        binding.tvGameType.visibility = View.GONE

        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Done on the digit field only hides the keyboard, because the digit watcher below already
        // moves focus on its own.
        binding.etSingleDigit.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard(v)
                true
            } else {
                false
            }
        }

        // Done on the points field triggers tvAdd, so the keyboard action runs the same validation
        // chain as tapping Add.
        binding.etEnterPoint.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.tvAdd.performClick()
                true
            } else {
                false
            }
        }

        // Updates totalBalance on each emission for as long as the lifecycle scope is active. 0.0
        // is passed as the default value for the balance key.
        lifecycleScope.launch {
            mainVM.getValueAsFlowDouble(PreferenceDataStoreConstants.BALANCE, 0.0)
                .collect { balance ->
                    totalBalance = balance.toString()
                }
        }

        val singleDigitInput = binding.etSingleDigit
        val pointsInput = binding.etEnterPoint

        // The digit field accepts one character and the points field six. The 1 to 1000 limit on
        // points is enforced by the watcher and the Add checks, not by this filter.
        singleDigitInput.filters = arrayOf(InputFilter.LengthFilter(1))
        pointsInput.filters = arrayOf(InputFilter.LengthFilter(6))

        val jsonString = Utils.readJSONFromAssets(this@SPDPTPActivity, "sd_dp_tp.json")
        val jsonObject = JSONObject(jsonString)

        singleDigitInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Moves on to the points field once a digit has been entered
                if (!s.isNullOrEmpty()) {
                    pointsInput.requestFocus()
                }
            }
        })

        // The session defaults to Open when the open flag is set and to Close otherwise, even when
        // close is also false.
        binding.etSelectGameType.setText(if (open) "Open" else "Close")

        // Tapping the field opens the session chooser, which changes this text only for a session
        // whose flag is true.
        binding.etSelectGameType.setOnClickListener {
            showSuccessDialog()
        }

        adapter = SinglePanaAdapter()
        binding.recyclerview.adapter = adapter

        // The checks run in order, and the first failure stops the Add: empty digit, empty points,
        // a comma, dot or minus in either field, a leading zero such as 050, then the 1 to 1000
        // range. For example, 1500 passes the earlier checks and stops at the upper bound with a
        // snackbar.
        binding.tvAdd.setOnClickListener {

            val stDigits = binding.etSingleDigit.text.toString().trim()
            val stPoints = binding.etEnterPoint.text.toString().trim()

            if (stDigits.isEmpty() || (stDigits.toIntOrNull() ?: 0) < 0) {
                binding.etSingleDigit.error = "Please Enter Digits"
                binding.etSingleDigit.requestFocus()
            } else if (stPoints.isEmpty()) {
                binding.etEnterPoint.error = "Please Enter Points"
                binding.etEnterPoint.requestFocus()
            } else if (isNotValidDigitPoint(this, stDigits, stPoints)) {
                // Showing Error In Function
            } else if (stPoints.startsWith("0")) {
                binding.etEnterPoint.error = "Invalid Points"
            } else if (stPoints.toInt() < 1) {
                showSnackbar(
                    binding.root, "Note : Bid Point can't be less than \n₹1 !!!", 2000
                )
            } else if (stPoints.toInt() > 1000) {
                showSnackbar(
                    binding.root, "Note : Bid Point can't be more than \n₹1000 !!!", 2000
                )
            } else {
                generateSpMotor(stDigits, stPoints)
            }
        }

        // Tapping a row does nothing; only delete changes state.
        adapter.setOnItemClickListener(object : SinglePanaAdapter.OnItemClickListener {
            @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
            override fun onItemClick(position: Int) {
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onDeleteItemClick(position: Int) {
                // Removes the row and recomputes the bottom bar totals from the list.
                // The row leaves its map too, or the next Add would rebuild it from there.
                Constants.items[position].let { (if (it.gameType == "Open") openMap else closeMap).remove(it.singleDigit) }
                // removeAt runs only after the map lookup, because that lookup reads the row still
                // at position. Rows whose gameType is not exactly Open are looked up in closeMap.
                Constants.items.removeAt(position)
                // The adapter receives the updated list, and updateData recounts the bid and point
                // totals from it.
                adapter.setItems(Constants.items)
                updateData()

                // With no rows left, the list and bottom bar hide and both maps are emptied, so
                // the next Add starts from nothing.
                if (Constants.items.size == 0) {
                    binding.bottombar.constraintLayout.visibility = View.GONE
                    binding.recyclerview.visibility = View.GONE

                    openMap.clear()
                    closeMap.clear()
                }
            }
        })

        // The ConstraintSet is cloned once, before the listener is added, and every layout pass
        // edits and reapplies that same copy.
        val constraintLayout = binding.cnLayout
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)

        // Runs on every global layout and treats a hidden strip taller than 15% of the root height
        // as the keyboard. For example, with a 2000 px root and a visible frame ending at 1200,
        // 800 > 300, so the scroll view is pinned above rl_bottom and the bottom bar hides.
        binding.cnLayout.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            binding.cnLayout.getWindowVisibleDisplayFrame(r)
            val screenHeight: Int = binding.cnLayout.rootView.height
            val keypadHeight = screenHeight - r.bottom

            if (keypadHeight > screenHeight * 0.15) {
                constraintSet.connect(
                    R.id.scrollView2,
                    ConstraintSet.BOTTOM,
                    R.id.rl_bottom,
                    ConstraintSet.TOP,
                )
                constraintSet.applyTo(constraintLayout)
                binding.bottombar.constraintLayout.visibility = View.GONE
            } else {
                // Once the keyboard is gone, the scroll view is pinned above the bottom bar again,
                // but only when rows exist. With no rows, the layout is left as it was and the bar
                // stays hidden.
                if (Constants.items.size != 0) {
                    constraintSet.connect(
                        R.id.scrollView2,
                        ConstraintSet.BOTTOM,
                        R.id.bottombar,
                        ConstraintSet.TOP,
                    )
                    constraintSet.applyTo(constraintLayout)
                    binding.bottombar.constraintLayout.visibility = View.VISIBLE
                }
            }
        }

        // Compares the total points, parsed as an Int from the bottom bar, with the balance as a
        // Double. For example, 130 points against a balance of 100.0 fails and shows the low-funds
        // snackbar instead of the sheet.
        binding.bottombar.tvSubmit.setOnClickListener {
            if (binding.bottombar.tvTotalPoint.text.toString()
                    .toInt() <= totalBalance.toDouble()
            ) {
                // The totals are read back from the bottom bar text, which updateData last wrote.
                val totalTics = binding.bottombar.tvTotalBid.text.toString()
                val totalPoint = binding.bottombar.tvTotalPoint.text.toString()
                val bottombar = binding.bottombar.constraintLayout
                // This local gameName holds the whole title text, the name followed by " - SP DP
                // TP", and shadows the field of the same name.
                val gameName = binding.textView.text.toString()

                // onDeleteUpdate lets the sheet drop a row by index. It removes the row from
                // Constants.items, then removes the matching entry from openMap or closeMap,
                // chosen by the row's gameType, so a later Add doesn't rebuild the row.
                val bottomSheetFragment = BottomSheetFragment(
                    totalTics,
                    totalPoint,
                    totalBalance,
                    false,
                    providerId!!,
                    gameType!!,
                    adapter,
                    bottombar,
                    gameName,
                    onDeleteUpdate = { Constants.items.removeAt(it).let { r -> (if (r.gameType == "Open") openMap else closeMap).remove(r.singleDigit) } }
                )

                bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
                bottomSheetFragment.setOnItemClickListener(object :
                    BottomSheetFragment.OnItemClickListener {
                    override fun onItemClick() {}

                    // Opens MainActivity, then finishAffinity finishes this activity and those
                    // below it in the task that share its affinity.
                    override fun openHomeScreen() {
                        startActivity(Intent(this@SPDPTPActivity, MainActivity::class.java))
                        finishAffinity()
                    }
                })

            } else {
                showSnackbar(
                    binding.root, "Your wallet balance is Low, Please add fund", 2000
                )
            }
        }

    }

    /**
     * Adds the chosen digit's entries for each ticked box to the current session's map, then
     * rebuilds Constants.items from openMap followed by closeMap. Each ticked type runs its own
     * balance check, and when one fails it only shows the snackbar while the others may still add.
     * Example: digit 0, points 10, SP and TP ticked, Open session, balance 500, empty maps. SP
     * needs 12 × 10 + 10 = 130, so its twelve entries go in. TP needs 0 + 10, so 000 goes in, for
     * 13 rows in total.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun generateSpMotor(stDigits: String, stPoints: String) {

        // Any label other than the exact text Open sends the entries to closeMap.
        val gameSession = binding.etSelectGameType.text.toString()

        // With no box ticked, nothing is added or rebuilt, and the list keeps its current rows.
        if (!binding.checkSp.isChecked && !binding.checkDp.isChecked && !binding.checkTp.isChecked) {
            showSnackbar(
                binding.root, "Please Select SP, DP or TP CheckBox", 2000
            )
        } else {
            // The list is emptied here and refilled from both maps at the end, so an entry appears
            // at most once per session. Because the list is now empty, the TP checks below always
            // sum to 0.
            Constants.items.clear()
            // Only the digits 0 to 9 match a case. Any other value adds nothing, but the list is
            // still rebuilt from the maps below.
            when (stDigits) {
                "0" -> {
                    if (binding.checkSp.isChecked) {
                        // enteredCharges is the points times the array size, 12 × 10 = 120 for
                        // points of 10. addCharges is the same points read again from the field,
                        // so the check compares 130 with the balance. Bids already in the maps are
                        // not counted in this sum.
                        var enteredCharges = 0
                        singlePannaZeros.forEach { _ ->
                            enteredCharges += stPoints.toInt()
                        }
                        val addCharges = binding.etEnterPoint.text.toString().toInt()
                        if ((enteredCharges + addCharges) <= totalBalance.toDouble()) {
                            singlePannaZeros.forEach { singleDigit ->
                                if (gameSession == "Open") {
                                    // Assigning to an existing key replaces its points and label
                                    // but keeps its place in the map's iteration order.
                                    openMap[singleDigit] = Pair(stPoints.toInt(), gameSession)
                                } else {
                                    closeMap[singleDigit] = Pair(stPoints.toInt(), gameSession)
                                }
                            }
                        } else {
                            // A failed check skips only this type; the DP and TP blocks below
                            // still run their own checks with the same inputs.
                            showSnackbar(
                                binding.root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    }
                    // Same check with the nine double entries: points of 10 give 9 × 10 + 10 = 100
                    // to compare with the balance.
                    if (binding.checkDp.isChecked) {
                        var enteredCharges = 0
                        doublePannaZeros.forEach { _ ->
                            enteredCharges += stPoints.toInt()
                        }
                        val addCharges = binding.etEnterPoint.text.toString().toInt()
                        if ((enteredCharges + addCharges) <= totalBalance.toDouble()) {
                            doublePannaZeros.forEach { singleDigit ->
                                if (gameSession == "Open") {
                                    openMap[singleDigit] = Pair(stPoints.toInt(), gameSession)
                                } else {
                                    closeMap[singleDigit] = Pair(stPoints.toInt(), gameSession)
                                }
                            }
                        } else {
                            showSnackbar(
                                binding.root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    }
                    // Constants.items was cleared above, so enteredCharges stays 0 and the check
                    // reduces to points ≤ balance. Exactly one key, 000, is added for digit 0.
                    if (binding.checkTp.isChecked) {
                        var enteredCharges = 0
                        Constants.items.forEach { _ ->
                            enteredCharges += stPoints.toInt()
                        }
                        val addCharges = binding.etEnterPoint.text.toString().toInt()
                        if ((enteredCharges + addCharges) <= totalBalance.toDouble()) {
                            if (gameSession == "Open") {
                                openMap[tripleZeroKey] = Pair(stPoints.toInt(), gameSession)
                            } else {
                                closeMap[tripleZeroKey] = Pair(stPoints.toInt(), gameSession)
                            }
                        } else {
                            showSnackbar(
                                binding.root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    }
                }

                "1" -> {
                    // Digit 1 repeats the digit 0 steps with singlePannaOnes and doublePannaOnes.
                    // At 10 points the SP check is 12 × 10 + 10 = 130 and the DP check is 9 × 10 +
                    // 10 = 100.
                    if (binding.checkSp.isChecked) {
                        var enteredCharges = 0
                        singlePannaOnes.forEach { _ ->
                            enteredCharges += stPoints.toInt()
                        }
                        val addCharges = binding.etEnterPoint.text.toString().toInt()
                        if ((enteredCharges + addCharges) <= totalBalance.toDouble()) {
                            singlePannaOnes.forEach { singleDigit ->
                                if (gameSession == "Open") {
                                    openMap[singleDigit] = Pair(stPoints.toInt(), gameSession)
                                } else {
                                    closeMap[singleDigit] = Pair(stPoints.toInt(), gameSession)
                                }
                            }
                        } else {
                            showSnackbar(
                                binding.root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    }
                    if (binding.checkDp.isChecked) {
                        var enteredCharges = 0
                        doublePannaOnes.forEach { _ ->
                            enteredCharges += stPoints.toInt()
                        }
                        val addCharges = binding.etEnterPoint.text.toString().toInt()
                        if ((enteredCharges + addCharges) <= totalBalance.toDouble()) {
                            doublePannaOnes.forEach { singleDigit ->
                                if (gameSession == "Open") {
                                    openMap[singleDigit] = Pair(stPoints.toInt(), gameSession)
                                } else {
                                    closeMap[singleDigit] = Pair(stPoints.toInt(), gameSession)
                                }
                            }
                        } else {
                            showSnackbar(
                                binding.root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    }
                    // For digit 1 the triple key added is 777, whose digits sum to 21.
                    if (binding.checkTp.isChecked) {
                        var enteredCharges = 0
                        Constants.items.forEach { _ ->
                            enteredCharges += stPoints.toInt()
                        }
                        val addCharges = binding.etEnterPoint.text.toString().toInt()
                        if ((enteredCharges + addCharges) <= totalBalance.toDouble()) {
                            if (gameSession == "Open") {
                                openMap[tripleSevenKey] = Pair(stPoints.toInt(), gameSession)
                            } else {
                                closeMap[tripleSevenKey] = Pair(stPoints.toInt(), gameSession)
                            }
                        } else {
                            showSnackbar(
                                binding.root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    }
                }

                "2" -> {
                    // Digit 2 uses the twos arrays, which include 129 (1+2+9=12) and 110
                    // (1+1+0=2).
                    if (binding.checkSp.isChecked) {
                        var enteredCharges = 0
                        singlePannaTwos.forEach { _ ->
                            enteredCharges += stPoints.toInt()
                        }
                        val addCharges = binding.etEnterPoint.text.toString().toInt()
                        if ((enteredCharges + addCharges) <= totalBalance.toDouble()) {
                            singlePannaTwos.forEach { singleDigit ->
                                if (gameSession == "Open") {
                                    openMap[singleDigit] = Pair(stPoints.toInt(), gameSession)
                                } else {
                                    closeMap[singleDigit] = Pair(stPoints.toInt(), gameSession)
                                }
                            }
                        } else {
                            showSnackbar(
                                binding.root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    }
                    if (binding.checkDp.isChecked) {
                        var enteredCharges = 0
                        doublePannaTwos.forEach { _ ->
                            enteredCharges += stPoints.toInt()
                        }
                        val addCharges = binding.etEnterPoint.text.toString().toInt()
                        if ((enteredCharges + addCharges) <= totalBalance.toDouble()) {
                            doublePannaTwos.forEach { singleDigit ->
                                if (gameSession == "Open") {
                                    openMap[singleDigit] = Pair(stPoints.toInt(), gameSession)
                                } else {
                                    closeMap[singleDigit] = Pair(stPoints.toInt(), gameSession)
                                }
                            }
                        } else {
                            showSnackbar(
                                binding.root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    }
                    // For digit 2 the triple key added is 444, whose digits sum to 12.
                    if (binding.checkTp.isChecked) {
                        var enteredCharges = 0
                        Constants.items.forEach { _ ->
                            enteredCharges += stPoints.toInt()
                        }
                        val addCharges = binding.etEnterPoint.text.toString().toInt()
                        if ((enteredCharges + addCharges) <= totalBalance.toDouble()) {
                            if (gameSession == "Open") {
                                openMap[tripleFourKey] = Pair(stPoints.toInt(), gameSession)
                            } else {
                                closeMap[tripleFourKey] = Pair(stPoints.toInt(), gameSession)
                            }
                        } else {
                            showSnackbar(
                                binding.root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    }
                }

                "3" -> {
                    // Digit 3 uses the threes arrays, which include 120 (1+2+0=3) and 300.
                    if (binding.checkSp.isChecked) {
                        var enteredCharges = 0
                        singlePannaThrees.forEach { _ ->
                            enteredCharges += stPoints.toInt()
                        }
                        val addCharges = binding.etEnterPoint.text.toString().toInt()
                        if ((enteredCharges + addCharges) <= totalBalance.toDouble()) {
                            singlePannaThrees.forEach { singleDigit ->
                                if (gameSession == "Open") {
                                    openMap[singleDigit] = Pair(stPoints.toInt(), gameSession)
                                } else {
                                    closeMap[singleDigit] = Pair(stPoints.toInt(), gameSession)
                                }
                            }
                        } else {
                            showSnackbar(
                                binding.root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    }
                    if (binding.checkDp.isChecked) {
                        var enteredCharges = 0
                        doublePannaThrees.forEach { _ ->
                            enteredCharges += stPoints.toInt()
                        }
                        val addCharges = binding.etEnterPoint.text.toString().toInt()
                        if ((enteredCharges + addCharges) <= totalBalance.toDouble()) {
                            doublePannaThrees.forEach { singleDigit ->
                                if (gameSession == "Open") {
                                    openMap[singleDigit] = Pair(stPoints.toInt(), gameSession)
                                } else {
                                    closeMap[singleDigit] = Pair(stPoints.toInt(), gameSession)
                                }
                            }
                        } else {
                            showSnackbar(
                                binding.root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    }
                    // For digit 3 the triple key added is 111, whose digits sum to 3.
                    if (binding.checkTp.isChecked) {
                        var enteredCharges = 0
                        Constants.items.forEach { _ ->
                            enteredCharges += stPoints.toInt()
                        }
                        val addCharges = binding.etEnterPoint.text.toString().toInt()
                        if ((enteredCharges + addCharges) <= totalBalance.toDouble()) {
                            if (gameSession == "Open") {
                                openMap[tripleOneKey] = Pair(stPoints.toInt(), gameSession)
                            } else {
                                closeMap[tripleOneKey] = Pair(stPoints.toInt(), gameSession)
                            }
                        } else {
                            showSnackbar(
                                binding.root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    }
                }

                "4" -> {
                    // Digit 4 uses the fours arrays, which include 130 (1+3+0=4) and 400.
                    if (binding.checkSp.isChecked) {
                        var enteredCharges = 0
                        singlePannaFours.forEach { _ ->
                            enteredCharges += stPoints.toInt()
                        }
                        val addCharges = binding.etEnterPoint.text.toString().toInt()
                        if ((enteredCharges + addCharges) <= totalBalance.toDouble()) {
                            singlePannaFours.forEach { singleDigit ->
                                if (gameSession == "Open") {
                                    openMap[singleDigit] = Pair(stPoints.toInt(), gameSession)
                                } else {
                                    closeMap[singleDigit] = Pair(stPoints.toInt(), gameSession)
                                }
                            }
                        } else {
                            showSnackbar(
                                binding.root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    }
                    if (binding.checkDp.isChecked) {
                        var enteredCharges = 0
                        doublePannaFours.forEach { _ ->
                            enteredCharges += stPoints.toInt()
                        }
                        val addCharges = binding.etEnterPoint.text.toString().toInt()
                        if ((enteredCharges + addCharges) <= totalBalance.toDouble()) {
                            doublePannaFours.forEach { singleDigit ->
                                if (gameSession == "Open") {
                                    openMap[singleDigit] = Pair(stPoints.toInt(), gameSession)
                                } else {
                                    closeMap[singleDigit] = Pair(stPoints.toInt(), gameSession)
                                }
                            }
                        } else {
                            showSnackbar(
                                binding.root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    }
                    // For digit 4 the triple key added is 888, whose digits sum to 24.
                    if (binding.checkTp.isChecked) {
                        var enteredCharges = 0
                        Constants.items.forEach { _ ->
                            enteredCharges += stPoints.toInt()
                        }
                        val addCharges = binding.etEnterPoint.text.toString().toInt()
                        if ((enteredCharges + addCharges) <= totalBalance.toDouble()) {
                            if (gameSession == "Open") {
                                openMap[tripleEightKey] = Pair(stPoints.toInt(), gameSession)
                            } else {
                                closeMap[tripleEightKey] = Pair(stPoints.toInt(), gameSession)
                            }
                        } else {
                            showSnackbar(
                                binding.root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    }
                }

                "5" -> {
                    // Digit 5 uses the fives arrays, which include 140 (1+4+0=5) and 500.
                    if (binding.checkSp.isChecked) {
                        var enteredCharges = 0
                        singlePannaFives.forEach { _ ->
                            enteredCharges += stPoints.toInt()
                        }
                        val addCharges = binding.etEnterPoint.text.toString().toInt()
                        if ((enteredCharges + addCharges) <= totalBalance.toDouble()) {
                            singlePannaFives.forEach { singleDigit ->
                                if (gameSession == "Open") {
                                    openMap[singleDigit] = Pair(stPoints.toInt(), gameSession)
                                } else {
                                    closeMap[singleDigit] = Pair(stPoints.toInt(), gameSession)
                                }
                            }
                        } else {
                            showSnackbar(
                                binding.root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    }
                    if (binding.checkDp.isChecked) {
                        var enteredCharges = 0
                        doublePannaFives.forEach { _ ->
                            enteredCharges += stPoints.toInt()
                        }
                        val addCharges = binding.etEnterPoint.text.toString().toInt()
                        if ((enteredCharges + addCharges) <= totalBalance.toDouble()) {
                            doublePannaFives.forEach { singleDigit ->
                                if (gameSession == "Open") {
                                    openMap[singleDigit] = Pair(stPoints.toInt(), gameSession)
                                } else {
                                    closeMap[singleDigit] = Pair(stPoints.toInt(), gameSession)
                                }
                            }
                        } else {
                            showSnackbar(
                                binding.root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    }
                    // For digit 5 the triple key added is 555, whose digits sum to 15.
                    if (binding.checkTp.isChecked) {
                        var enteredCharges = 0
                        Constants.items.forEach { _ ->
                            enteredCharges += stPoints.toInt()
                        }
                        val addCharges = binding.etEnterPoint.text.toString().toInt()
                        if ((enteredCharges + addCharges) <= totalBalance.toDouble()) {
                            if (gameSession == "Open") {
                                openMap[tripleFiveKey] = Pair(stPoints.toInt(), gameSession)
                            } else {
                                closeMap[tripleFiveKey] = Pair(stPoints.toInt(), gameSession)
                            }
                        } else {
                            showSnackbar(
                                binding.root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    }
                }

                "6" -> {
                    // Digit 6 uses the sixes arrays, which include 123 (1+2+3=6) and 600.
                    if (binding.checkSp.isChecked) {
                        var enteredCharges = 0
                        singlePannaSixes.forEach { _ ->
                            enteredCharges += stPoints.toInt()
                        }
                        val addCharges = binding.etEnterPoint.text.toString().toInt()
                        if ((enteredCharges + addCharges) <= totalBalance.toDouble()) {
                            singlePannaSixes.forEach { singleDigit ->
                                if (gameSession == "Open") {
                                    openMap[singleDigit] = Pair(stPoints.toInt(), gameSession)
                                } else {
                                    closeMap[singleDigit] = Pair(stPoints.toInt(), gameSession)
                                }
                            }
                        } else {
                            showSnackbar(
                                binding.root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    }
                    if (binding.checkDp.isChecked) {
                        var enteredCharges = 0
                        doublePannaSixes.forEach { _ ->
                            enteredCharges += stPoints.toInt()
                        }
                        val addCharges = binding.etEnterPoint.text.toString().toInt()
                        if ((enteredCharges + addCharges) <= totalBalance.toDouble()) {
                            doublePannaSixes.forEach { singleDigit ->
                                if (gameSession == "Open") {
                                    openMap[singleDigit] = Pair(stPoints.toInt(), gameSession)
                                } else {
                                    closeMap[singleDigit] = Pair(stPoints.toInt(), gameSession)
                                }
                            }
                        } else {
                            showSnackbar(
                                binding.root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    }
                    // For digit 6 the triple key added is 222, whose digits sum to 6.
                    if (binding.checkTp.isChecked) {
                        var enteredCharges = 0
                        Constants.items.forEach { _ ->
                            enteredCharges += stPoints.toInt()
                        }
                        val addCharges = binding.etEnterPoint.text.toString().toInt()
                        if ((enteredCharges + addCharges) <= totalBalance.toDouble()) {
                            if (gameSession == "Open") {
                                openMap[tripleTwoKey] = Pair(stPoints.toInt(), gameSession)
                            } else {
                                closeMap[tripleTwoKey] = Pair(stPoints.toInt(), gameSession)
                            }
                        } else {
                            showSnackbar(
                                binding.root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    }
                }

                "7" -> {
                    // Digit 7 uses the sevens arrays, which include 124 (1+2+4=7) and 700.
                    if (binding.checkSp.isChecked) {
                        var enteredCharges = 0
                        singlePannaSevens.forEach { _ ->
                            enteredCharges += stPoints.toInt()
                        }
                        val addCharges = binding.etEnterPoint.text.toString().toInt()
                        if ((enteredCharges + addCharges) <= totalBalance.toDouble()) {
                            singlePannaSevens.forEach { singleDigit ->
                                if (gameSession == "Open") {
                                    openMap[singleDigit] = Pair(stPoints.toInt(), gameSession)
                                } else {
                                    closeMap[singleDigit] = Pair(stPoints.toInt(), gameSession)
                                }
                            }
                        } else {
                            showSnackbar(
                                binding.root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    }
                    if (binding.checkDp.isChecked) {
                        var enteredCharges = 0
                        doublePannaSevens.forEach { _ ->
                            enteredCharges += stPoints.toInt()
                        }
                        val addCharges = binding.etEnterPoint.text.toString().toInt()
                        if ((enteredCharges + addCharges) <= totalBalance.toDouble()) {
                            doublePannaSevens.forEach { singleDigit ->
                                if (gameSession == "Open") {
                                    openMap[singleDigit] = Pair(stPoints.toInt(), gameSession)
                                } else {
                                    closeMap[singleDigit] = Pair(stPoints.toInt(), gameSession)
                                }
                            }
                        } else {
                            showSnackbar(
                                binding.root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    }
                    // For digit 7 the triple key added is 999, whose digits sum to 27.
                    if (binding.checkTp.isChecked) {
                        var enteredCharges = 0
                        Constants.items.forEach { _ ->
                            enteredCharges += stPoints.toInt()
                        }
                        val addCharges = binding.etEnterPoint.text.toString().toInt()
                        if ((enteredCharges + addCharges) <= totalBalance.toDouble()) {
                            if (gameSession == "Open") {
                                openMap[tripleNineKey] = Pair(stPoints.toInt(), gameSession)
                            } else {
                                closeMap[tripleNineKey] = Pair(stPoints.toInt(), gameSession)
                            }
                        } else {
                            showSnackbar(
                                binding.root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    }
                }

                "8" -> {
                    // Digit 8 uses the eights arrays, which include 125 (1+2+5=8) and 800.
                    if (binding.checkSp.isChecked) {
                        var enteredCharges = 0
                        singlePannaEights.forEach { _ ->
                            enteredCharges += stPoints.toInt()
                        }
                        val addCharges = binding.etEnterPoint.text.toString().toInt()
                        if ((enteredCharges + addCharges) <= totalBalance.toDouble()) {
                            singlePannaEights.forEach { singleDigit ->
                                if (gameSession == "Open") {
                                    openMap[singleDigit] = Pair(stPoints.toInt(), gameSession)
                                } else {
                                    closeMap[singleDigit] = Pair(stPoints.toInt(), gameSession)
                                }
                            }
                        } else {
                            showSnackbar(
                                binding.root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    }
                    if (binding.checkDp.isChecked) {
                        var enteredCharges = 0
                        doublePannaEights.forEach { _ ->
                            enteredCharges += stPoints.toInt()
                        }
                        val addCharges = binding.etEnterPoint.text.toString().toInt()
                        if ((enteredCharges + addCharges) <= totalBalance.toDouble()) {
                            doublePannaEights.forEach { singleDigit ->
                                if (gameSession == "Open") {
                                    openMap[singleDigit] = Pair(stPoints.toInt(), gameSession)
                                } else {
                                    closeMap[singleDigit] = Pair(stPoints.toInt(), gameSession)
                                }
                            }
                        } else {
                            showSnackbar(
                                binding.root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    }
                    // For digit 8 the triple key added is 666, whose digits sum to 18.
                    if (binding.checkTp.isChecked) {
                        var enteredCharges = 0
                        Constants.items.forEach { _ ->
                            enteredCharges += stPoints.toInt()
                        }
                        val addCharges = binding.etEnterPoint.text.toString().toInt()
                        if ((enteredCharges + addCharges) <= totalBalance.toDouble()) {
                            if (gameSession == "Open") {
                                openMap[tripleSixKey] = Pair(stPoints.toInt(), gameSession)
                            } else {
                                closeMap[tripleSixKey] = Pair(stPoints.toInt(), gameSession)
                            }
                        } else {
                            showSnackbar(
                                binding.root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    }
                }

                "9" -> {
                    // Digit 9 uses the nines arrays, which include 126 (1+2+6=9) and 900.
                    if (binding.checkSp.isChecked) {
                        var enteredCharges = 0
                        singlePannaNines.forEach { _ ->
                            enteredCharges += stPoints.toInt()
                        }
                        val addCharges = binding.etEnterPoint.text.toString().toInt()
                        if ((enteredCharges + addCharges) <= totalBalance.toDouble()) {
                            singlePannaNines.forEach { singleDigit ->
                                if (gameSession == "Open") {
                                    openMap[singleDigit] = Pair(stPoints.toInt(), gameSession)
                                } else {
                                    closeMap[singleDigit] = Pair(stPoints.toInt(), gameSession)
                                }
                            }
                        } else {
                            showSnackbar(
                                binding.root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    }
                    if (binding.checkDp.isChecked) {
                        var enteredCharges = 0
                        doublePannaNines.forEach { _ ->
                            enteredCharges += stPoints.toInt()
                        }
                        val addCharges = binding.etEnterPoint.text.toString().toInt()
                        if ((enteredCharges + addCharges) <= totalBalance.toDouble()) {
                            doublePannaNines.forEach { singleDigit ->
                                if (gameSession == "Open") {
                                    openMap[singleDigit] = Pair(stPoints.toInt(), gameSession)
                                } else {
                                    closeMap[singleDigit] = Pair(stPoints.toInt(), gameSession)
                                }
                            }
                        } else {
                            showSnackbar(
                                binding.root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    }
                    // For digit 9 the triple key added is 333, whose digits sum to 9.
                    if (binding.checkTp.isChecked) {
                        var enteredCharges = 0
                        Constants.items.forEach { _ ->
                            enteredCharges += stPoints.toInt()
                        }
                        val addCharges = binding.etEnterPoint.text.toString().toInt()
                        if ((enteredCharges + addCharges) <= totalBalance.toDouble()) {
                            if (gameSession == "Open") {
                                openMap[tripleThreeKey] = Pair(stPoints.toInt(), gameSession)
                            } else {
                                closeMap[tripleThreeKey] = Pair(stPoints.toInt(), gameSession)
                            }
                        } else {
                            showSnackbar(
                                binding.root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    }
                }
            }

            // mutableMapOf keeps insertion order, so Open rows come first, in the order their
            // entries were first added, followed by Close rows in the same manner.
            for ((key, value) in openMap) {
                Constants.items.add(SingleDigitModel(key, value.first, value.second))
            }

            for ((key, value) in closeMap) {
                Constants.items.add(SingleDigitModel(key, value.first, value.second))
            }

            // Clearing the points field fires its watcher with empty text, which is read as 0, so
            // no warning opens.
            binding.etEnterPoint.setText("")
            // Focus moves to the digit field before that field is cleared. The cleared text is
            // empty, so the digit watcher does not move focus back to the points field.
            binding.etSingleDigit.requestFocus()
            binding.etSingleDigit.setText("")

            // The adapter and totals are refreshed even when every check failed. In that case they
            // show the maps' earlier contents.
            adapter.setItems(Constants.items)
            updateData()

            // This method only ever shows these views. They are hidden again only when the delete
            // handler empties the list.
            if (Constants.items.size != 0) {
                binding.bottombar.constraintLayout.visibility = View.VISIBLE
                binding.recyclerview.visibility = View.VISIBLE
                binding.tvSingleDigit.visibility = View.VISIBLE
                binding.tvEnterPoint.visibility = View.VISIBLE
                binding.tvGameType.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Returns true, after setting an error on the offending field, when either string contains a
     * comma, dot or minus. For example, points of 1.5 flag etEnterPoint. The digit field is
     * checked first, so each call sets at most one error.
     */
    private fun isNotValidDigitPoint(context: Context, stDigits: String, stPoints: String): Boolean {
        if (stDigits.contains(",") || stDigits.contains(".") || stDigits.contains("-")) {
            binding.etSingleDigit.error = "Invalid Points"
            return true
        }

        if (stPoints.contains(",") || stPoints.contains(".") || stPoints.contains("-")) {
            binding.etEnterPoint.error = "Invalid Points"
            return true
        }
        return false
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun updateData() {
        var totalBid = 0
        var totalPoint = 0
        for (i in 0 until Constants.items.size) {
            if (Constants.items[i].enterPoint != 0) {
                totalBid++
                totalPoint += Constants.items[i].enterPoint
            }
        }
        binding.bottombar.tvTotalBid.text = "$totalBid"
        binding.bottombar.tvTotalPoint.text = "$totalPoint"
    }

    /**
     * Session chooser: a full-screen dialog on a transparent background with one row per session.
     * Each row is styled green with a running message when its flag is set, and red with a
     * time-over message otherwise.
     */
    private fun showSuccessDialog() {

        val dialog = AlertDialog.Builder(this@SPDPTPActivity)
        val dialogSuccessBinding = GameTypeDialogBinding.inflate(layoutInflater)
        dialog.setView(dialogSuccessBinding.root)
        val dialogBuilder = dialog.create()
        dialogBuilder.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBuilder.show()

        dialogSuccessBinding.tvOpenGame.text = "$gameName Open"
        dialogSuccessBinding.tvCloseGame.text = "$gameName Close"

        dialogBuilder.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // The close control cancels the dialog and leaves the session text unchanged.
        dialogSuccessBinding.close.setOnClickListener {
            dialogBuilder.cancel()
        }

        // The open flag alone decides the Open row's icon, background, colour and message. The
        // close flag does the same for the Close row below.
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

        // Both branches dismiss the dialog, but only an open session also writes Open into the
        // field, which generateSpMotor reads on the next Add.
        dialogSuccessBinding.llOpen.setOnClickListener {
            if (open) {
                binding.etSelectGameType.setText("Open")
                dialogBuilder.dismiss()
            } else {
                dialogBuilder.dismiss()
            }
        }

        // Same rule for Close: the text changes only when the close flag is true, otherwise the
        // tap just dismisses.
        dialogSuccessBinding.llClose.setOnClickListener {
            if (close) {
                binding.etSelectGameType.setText("Close")
                dialogBuilder.dismiss()
            } else {
                dialogBuilder.dismiss()
            }
        }

    }

    /**
     * Blocking warning for points above 1000. It cannot be dismissed by back or an outside tap, so
     * OK is the only way out, and it empties the points field first.
     */
    private fun showWarningDialog() {
        val dialog = AlertDialog.Builder(this@SPDPTPActivity)
        val dialogWarningBinding = DialogWarningBinding.inflate(layoutInflater)
        dialog.setView(dialogWarningBinding.root)
        val dialogBuilder = dialog.create()
        dialogBuilder.setCancelable(false)
        dialogBuilder.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBuilder.show()

        dialogWarningBinding.btnOk.setOnClickListener {
            // Setting the text to null empties the field. The points watcher then reads 0, so the
            // warning does not reopen.
            binding.etEnterPoint.text = null
            dialogBuilder.dismiss()
        }
    }

}
