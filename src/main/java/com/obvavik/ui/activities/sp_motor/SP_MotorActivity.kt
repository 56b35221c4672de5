/*
 * A bid-entry screen that turns a typed set of digits into bids. Every three-digit pana in a fixed
 * list whose digits all appear in the input gets a bid for the same typed points, in the selected
 * Open or Close session. Intent extras decide which sessions can be chosen and feed the submit
 * sheet. A balance flow collected in onCreate keeps totalBalance current, and both the add check
 * and the submit check compare against it. Added bids live in openMap and closeMap, and the shared
 * Constants.items list is rebuilt from them after each add and trimmed on delete. The adapter and
 * the bottom-bar totals display that list.
 */
package com.obvavik.ui.activities.sp_motor

import com.obvavik.ui.activities.BaseActivity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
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
import com.obvavik.databinding.ActivitySpMotorBinding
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
 * Hilt entry point, so mainVM can be obtained through viewModels() with its dependencies injected.
 */
@AndroidEntryPoint(BaseActivity::class)
class SP_MotorActivity : Hilt_SP_MotorActivity() {

    /**
     * Assigned in initViewBinding. Every use of binding in onCreate and later assumes that call
     * has already happened.
     */
    lateinit var binding: ActivitySpMotorBinding
    private val mainVM: MainViewModel by viewModels()
    lateinit var adapter: SinglePanaAdapter
    lateinit var totalBalance: String
    /**
     * Non-null delegates: reading open or close before onCreate parses the "openClose" extra
     * throws instead of giving a default.
     */
    private var open by Delegates.notNull<Boolean>()
    private var close by Delegates.notNull<Boolean>()
    /**
     * Read from the intent and shown in the header and in both session labels of the game-type
     * dialog.
     */
    var gameName: String? = null

    override fun initViewBinding() {
        binding = ActivitySpMotorBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Left empty. The balance is collected directly in onCreate instead.
     */
    override fun observeViewModel() {

    }

    var singlePanaList: ArrayList<String> = ArrayList()
    /**
     * Each entry is a three-character digit string. generateSpMotor reads exactly the first three
     * characters of every entry. The display order comes from the maps, not from this array.
     */
    private val singlePannaArray = arrayOf(
        "127", "128", "129", "120", "130", "140", "123", "124",
        "125", "126", "136", "137", "138", "139", "149", "159",
        "150", "160", "134", "135", "145", "146", "147", "148",
        "158", "168", "169", "179", "170", "180", "190", "236",
        "156", "157", "167", "230", "178", "250", "189", "234",
        "235", "245", "237", "238", "239", "249", "240", "269",
        "260", "270", "280", "290", "246", "247", "248", "258",
        "259", "278", "279", "289", "370", "380", "345", "256",
        "257", "267", "268", "340", "350", "360", "389", "470",
        "390",
        "346", "347", "348", "349", "359", "369", "379", "460",
        "489", "480", "490", "356", "357", "358", "368", "378",
        "450", "479", "560", "570", "580", "590", "456", "367",
        "458", "459", "469", "569", "579", "589", "670", "680",
        "690", "457", "467", "468", "478", "578", "678", "679",
        "689", "789", "780", "790", "890", "567", "568"
    )

    @SuppressLint("MissingInflatedId", "SetTextI18n", "ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
        // A fresh shared list on every creation, so the adapter, the totals and the submit sheet
        // start empty along with the two maps.
        Constants.items = arrayListOf()
        val provideId = intent.getStringExtra("provider_id")
        val gameType = intent.getStringExtra("gameType")
        val openClose = intent.getStringExtra("openClose")
        binding.recyclerview.isScrollbarFadingEnabled = false
        binding.etSingleDigit.requestFocus()
        // The extra has the form "x-y". For example, "true-false" makes open true and close false.
        // Without the extra, list is null and both flags become false.
        val list = openClose?.split("-")
        open = list?.get(0) == "true"
        close = list?.get(1) == "true"
        gameName = intent.getStringExtra("gameName")
        binding.textView.text = "$gameName - SP Motor"
        binding.textView.isSelected = true
        if (gameType == "2" || gameType == "3") binding.llGameType.visibility = View.GONE
        else binding.llGameType.visibility = View.VISIBLE
        binding.ivBack.setOnClickListener { onBackPressed() }
        // All list-related views stay hidden until the first bid is added. generateSpMotor shows
        // them again.
        binding.bottombar.constraintLayout.visibility = View.GONE
        binding.recyclerview.visibility = View.GONE
        binding.tvSingleDigit.visibility = View.GONE
        binding.tvEnterPoint.visibility = View.GONE
        binding.tvGameType.visibility = View.GONE
        val etSingleDigit = binding.etSingleDigit
        val etEnterPoint = binding.etEnterPoint
        // Runs for as long as lifecycleScope lives. Each emitted Double updates the label and the
        // stored string, for example 250.0 becomes "250.0".
        lifecycleScope.launch {
            mainVM.getValueAsFlowDouble(PreferenceDataStoreConstants.BALANCE, 0.0).collect {
                binding.tvBalance.text = "₹$it"
                totalBalance = it.toString()
            }
        }
        binding.etEnterPoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any value above 1000 opens the warning dialog, whose OK clears this field.
                // LengthFilter(4) caps typing at 9999, so a value like 1500 can reach this point.
                if (s.toString().isNotEmpty() && s.toString().toInt() > 1000) {
                    showWarningDialog()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.etSingleDigit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().length == 10) {
                    binding.etEnterPoint.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.etSingleDigit.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.hideKeyboard()
                true
            } else {
                false
            }
        }
        binding.etEnterPoint.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Done on the points field triggers the Add click, so the keyboard path runs
                // through the same checks as tapping Add.
                binding.tvAdd.performClick()
                true
            } else {
                false
            }
        }
        etSingleDigit.filters = arrayOf<InputFilter>(LengthFilter(10))
        etEnterPoint.filters = arrayOf<InputFilter>(LengthFilter(4))
        // The initial session is Open when open is true, otherwise Close. The dialog only replaces
        // it with a session that is still running.
        binding.etSelectGameType.setText(if (open) "Open" else "Close")
        binding.etSelectGameType.setOnClickListener { showSuccessDialog() }

        adapter = SinglePanaAdapter()
        binding.recyclerview.adapter = adapter
        binding.tvAdd.setOnClickListener {
            val stDigits = binding.etSingleDigit.text.toString().trim()
            val stPoints = binding.etEnterPoint.text.toString().trim()
            // Checks run in this order and stop at the first failure, leaving both inputs as
            // typed. A digit string needs at least four characters, so "1234" passes and "123" is
            // rejected. A leading zero in the points, as in "050", is refused further down even
            // though the value is positive.
            if (stDigits.isNullOrEmpty() || stDigits.length < 4) {
                binding.etSingleDigit.error = "Invalid Pana"
                binding.etSingleDigit.requestFocus()
            } else if (stPoints.isNullOrEmpty()) {
                binding.etEnterPoint.error = "Please Enter Points"
                binding.etEnterPoint.requestFocus()
            } else if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                binding.etEnterPoint.error = "Invalid Points"
            } else if (isNotValidDigitPoint(this, stDigits, stPoints)) {
                binding.etSingleDigit.error = "Invalid Pana"
            } else if (stPoints.first().toString() == "0") {
                binding.root.showSnackbar(
                    "Please enter valid point",
                    2000,
                )
            } else if (stPoints.toInt() < 1) {
                binding.root.showSnackbar(
                    "Note : Bid Point can't be less than \n₹1 !!!",
                    2000,
                )
            } else if (stPoints.toInt() > 1000) {
                binding.root.showSnackbar(
                    "Note : Bid Point can't be more than \n₹1000 !!!",
                    2000,
                )
            } else {
                // The session passed on is the selector's text, which the shown code only ever
                // sets to "Open" or "Close".
                generateSpMotor(
                    stDigits = binding.etSingleDigit.text.toString().trim(),
                    stPoints = binding.etEnterPoint.text.toString().trim(),
                    gameType = binding.etSelectGameType.text.toString().trim()
                )
            }
        }
        adapter.setOnItemClickListener(object : SinglePanaAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {}

            @SuppressLint("NotifyDataSetChanged")
            override fun onDeleteItemClick(position: Int) {
                // The position comes from the adapter and indexes Constants.items directly, so the
                // adapter must be showing this same list.
                // The row leaves its map too, or the next Add would rebuild it from there.
                Constants.items[position].let { (if (it.gameType == "Open") openMap else closeMap).remove(it.singleDigit) }
                // Removed only after the map lookup above, because that lookup needs the item
                // still in place at this position.
                Constants.items.removeAt(position)
                adapter.setItems(Constants.items)
                updateData()
                // The bottom bar and the list hide once the last bid is gone. The layout listener
                // only brings the bar back when the list is non-empty.
                if (Constants.items.size == 0) {
                    binding.bottombar.constraintLayout.visibility = View.GONE
                    binding.recyclerview.visibility = View.GONE
                }
            }
        })
        val constraintLayout = binding.cnLayout
        // The ConstraintSet is cloned once. Every layout pass below changes it and applies it
        // again.
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)
        // Moves the scroll area above the keyboard while it is shown, otherwise above the bottom bar
        binding.cnLayout.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            binding.cnLayout.getWindowVisibleDisplayFrame(r)
            val screenHeight: Int = binding.cnLayout.rootView.height
            // For example, a screen height of 2000 with r.bottom at 1300 gives 700, which is above
            // 300 (15%), so the keyboard counts as shown and the bottom bar is hidden.
            val keypadHeight = screenHeight - r.bottom
            if (keypadHeight > screenHeight * 0.15) {
                constraintSet.connect(
                    R.id.scrollView2,
                    ConstraintSet.BOTTOM,
                    R.id.rl_bottom,
                    ConstraintSet.TOP
                )
                constraintSet.applyTo(constraintLayout)
                binding.bottombar.constraintLayout.visibility = View.GONE
            } else {
                // With the keyboard hidden and no bids, nothing is applied, so the last applied
                // constraints stay in place.
                if (Constants.items.size != 0) {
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
        binding.bottombar.tvSubmit.setOnClickListener {
            // Compares the total shown by updateData with the balance. For example, a total of 600
            // against "500.0" shows the snackbar and opens no sheet.
            if (binding.bottombar.tvTotalPoint.text.toString().toInt() > totalBalance.toDouble()) {
                binding.root.showSnackbar(
                    "Your wallet balance is Low, Please add fund",
                    2000,
                )
            } else {
                // The !! operators require both intent extras to be present. The onDeleteUpdate
                // callback removes the item at the given index and its map entry, keeping the maps
                // in step the same way onDeleteItemClick does.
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
                bottomSheetFragment.setOnItemClickListener(object :
                    BottomSheetFragment.OnItemClickListener {
                    // onItemClick returns to the previous screen. openHomeScreen starts
                    // MainActivity, and finishAffinity closes this activity together with the
                    // others below it in the task.
                    override fun onItemClick() {
                        onBackPressedDispatcher.onBackPressed()
                    }

                    override fun openHomeScreen() {
                        startActivity(Intent(this@SP_MotorActivity, MainActivity::class.java))
                        finishAffinity()
                    }
                })
            }
        }
    }

    /**
     * Returns true and shows one snackbar when the digits, or else the points, contain a comma, a
     * dot or a minus sign. The digits are checked first, so only one message appears.
     */
    fun isNotValidDigitPoint(
        context: Context,
        stDigits: String,
        stPoints: String
    ): Boolean {
        return if (stDigits.contains(",") || stDigits.contains(".") || stDigits.contains("-")) {
            binding.root.showSnackbar(
                "Please Add Valid Bids!!!",
                2000
            )
            true
        } else if (stPoints.contains(",") || stPoints.contains(".") || stPoints.contains("-")) {
            binding.root.showSnackbar(
                "Please Enter Valid Point!!!",
                2000
            )
            true
        } else {
            false
        }
    }

    /**
     * These maps live as long as the activity and are never cleared. The bid list is rebuilt from
     * them on every add, so they hold every pana added and not deleted.
     */
    val openMap = HashMap<String, Pair<Int, String>>()
    /**
     * Same shape as openMap, a pana mapped to its points and session name, but for Close bids
     * only.
     */
    val closeMap = HashMap<String, Pair<Int, String>>()
    @SuppressLint("NotifyDataSetChanged")
    private fun generateSpMotor(stDigits: String, stPoints: String, gameType: String) {
        var isValid = false
        var totalPoint = 0
        // The starting total covers every current bid in both sessions, not just the selected one.
        Constants.items.forEach { totalPoint += it.enterPoint }
        // The sum of the current bids plus the typed points for each matching pana, less any
        // points that pana already holds in this session, must not exceed the balance. If it
        // does, nothing is generated and both inputs are left as typed.
        val pnt = binding.etEnterPoint.text.toString().toInt()
        val matched = singlePannaArray.filter { p -> p.all { stDigits.contains(it) } }
        val target = when (gameType) { "Open" -> openMap; "Close" -> closeMap; else -> null }
        // For example, the digits "1234" match "123", "124", "134" and "234". With 10 points, and
        // "123" already holding 5 in openMap, extra is 4 × 10 − 5 = 35. Any session other than
        // Open or Close adds nothing.
        val extra = if (target == null) 0 else matched.sumOf { pnt - (target[it]?.first ?: 0) }
        if (totalPoint + extra > totalBalance.toDouble()) {
            binding.root.showSnackbar(
                "Your wallet balance is Low, Please add fund",
                2000
            )
        } else {
            // Every single pana whose three digits all occur in the entered digits gets a bid
            singlePannaArray.forEach {
                val digits = it.map { it }.toCharArray()
                val ones = digits[0].toString()
                val twos = digits[1].toString()
                val threes = digits[2].toString()
                // The order of digits and repeated digits in the input do not matter, only whether
                // each digit is present. Adding the same pana again overwrites its points: "123"
                // at 5 and then at 10 keeps 10.
                if (stDigits.contains(ones) && stDigits.contains(twos) && stDigits.contains(threes)) {
                    if (gameType == "Open") openMap[it] = Pair(stPoints.toInt(), gameType)
                    else if (gameType == "Close") closeMap[it] = Pair(stPoints.toInt(), gameType)
                    // Set only when at least one pana matched. If none matched, the list is still
                    // rebuilt unchanged and the inputs are still cleared below.
                    isValid = true
                }
            }
            // The shared list is rebuilt from the maps, open entries first and then close. HashMap
            // iteration order decides the order within each group.
            Constants.items.clear()
            openMap.forEach {
                val bidItem = SingleDigitModel(it.key, it.value.first, it.value.second)
                Constants.items.add(bidItem)
            }
            closeMap.forEach {
                val bidItem = SingleDigitModel(it.key, it.value.first, it.value.second)
                Constants.items.add(bidItem)
            }
            if (!isValid) {
                binding.etSingleDigit.error = "Invalid Pana"
            }
            // Both inputs are cleared and focus returns to the digits field, ready for the next
            // set.
            binding.etEnterPoint.setText("")
            binding.etSingleDigit.requestFocus()
            binding.etSingleDigit.setText("")
            adapter.setItems(Constants.items)
            updateData()
            // These views are only made visible here. Hiding them again is left to the delete
            // path.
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
     * Counts only items with non-zero points. For example, four bids of 10 show 4 bids and 40
     * points. A zero-point item would count toward neither total.
     */
    private fun updateData() {
        var totalBid = 0
        var totalPoint = 0
        val size = Constants.items.size
        for (i in 0 until size) {
            if (Constants.items[i].enterPoint != 0) {
                totalBid += 1
                totalPoint += Constants.items[i].enterPoint
            }
        }
        binding.bottombar.tvTotalBid.text = totalBid.toString()
        binding.bottombar.tvTotalPoint.text = totalPoint.toString()
    }

    /**
     * Opens a full-screen dialog showing whether each session is running. Tapping a running
     * session writes "Open" or "Close" into the selector. Tapping a session that is over only
     * closes the dialog.
     */
    @SuppressLint("SetTextI18n")
    private fun showSuccessDialog() {
        val builder = AlertDialog.Builder(this)
        val dialogSuccessBinding = GameTypeDialogBinding.inflate(layoutInflater)
        builder.setView(dialogSuccessBinding.root)
        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        dialogSuccessBinding.tvOpenGame.text = "$gameName Open"
        dialogSuccessBinding.tvCloseGame.text = "$gameName Close"
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialogSuccessBinding.close.setOnClickListener { dialog.cancel() }
        // Each session's icon, background, colour and message follow its flag alone, so both
        // sessions, one of them or neither can show as running.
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
     * The dialog cannot be cancelled, so OK is the only way out. Clearing the field there fires
     * onTextChanged with empty text, which does not reopen the dialog.
     */
    private fun showWarningDialog() {
        val warningBuilder = AlertDialog.Builder(this)
        val warningBinding = DialogWarningBinding.inflate(layoutInflater)
        warningBuilder.setView(warningBinding.root)
        val warningDialog = warningBuilder.create()
        warningDialog.setCancelable(false)
        warningDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        warningDialog.show()
        warningBinding.btnOk.setOnClickListener {
            binding.etEnterPoint.setText(null)
            warningDialog.dismiss()
        }
    }
}
