/*
 * Collects bids for one game: the user types a string of digits and a point value, and each entry
 * of a fixed list of three-character panas whose characters all appear in those digits becomes a
 * bid at that value. Bids live in openMap or closeMap, keyed by pana and split by session, and are
 * copied into the shared Constants.items list that the adapter shows. Intent extras set the title,
 * which sessions are open and whether the session selector is shown. A DataStore flow from the
 * view model keeps totalBalance current, and both Add and Submit compare bid totals against it.
 * Submit hands the totals, the adapter and a delete callback to a bottom sheet, which can send the
 * user back or to the home screen.
 */
package com.obvavik.ui.activities.dp_motor

import com.obvavik.ui.activities.BaseActivity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.obvavik.Constants
import com.obvavik.R
import com.obvavik.data.model.SingleDigitModel
import com.obvavik.databinding.ActivityDpmotorBinding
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
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

/**
 * Hilt generates the Hilt_DPMotorActivity base named in the extends clause, built on BaseActivity
 * as the annotation argument gives, and it supplies the view model behind mainVM.
 */
@AndroidEntryPoint(BaseActivity::class)
class DPMotorActivity : Hilt_DPMotorActivity() {
    lateinit var binding: ActivityDpmotorBinding
    lateinit var totalBalance: String
    private val mainVM: MainViewModel by viewModels()
    lateinit var adapter: SinglePanaAdapter
    /**
     * onCreate uses binding straight after super.onCreate, so this inflation has to run inside the
     * base class's onCreate.
     */
    override fun initViewBinding() {
        binding = ActivityDpmotorBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }

    /**
     * Left empty; the balance flow is collected in onCreate instead.
     */
    override fun observeViewModel() {
    }

    var singlePanaList = ArrayList<String>()
    /**
     * Filled from the "openClose" extra split on "-": "true-false" gives open = true and close =
     * false. A missing extra makes list null, so both become false. Reading either before onCreate
     * sets it throws, because of Delegates.notNull.
     */
    private var open by Delegates.notNull<Boolean>()
    private var close by Delegates.notNull<Boolean>()
    /**
     * Used in the title and in the dialog labels; a missing extra shows up as the text "null" in
     * those templates.
     */
    var gameName: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
        binding.etSingleDigit.requestFocus()
        // Gives the shared list a fresh instance for this screen; the adapter, the delete
        // handlers, the bottom sheet callback and updateData all work on this same list.
        Constants.items = ArrayList<SingleDigitModel>()
        val providerId = intent.getStringExtra("provider_id")
        val gameType = intent.getStringExtra("gameType")
        val openClose = intent.getStringExtra("openClose")
        binding.recyclerview.isScrollbarFadingEnabled = false
        val list = openClose?.split("-")
        open = list?.get(0) == "true"
        close = list?.get(1) == "true"
        gameName = intent.getStringExtra("gameName")
        binding.textView.text = gameName + " - DP Motor"
        binding.textView.isSelected = true
        // Only gameType "2" or "3" hides the session selector; any other value, null included,
        // shows it.
        if (gameType == "2" || gameType == "3") {
            binding.llGameType.visibility = View.GONE
        } else {
            binding.llGameType.visibility = View.VISIBLE
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }




        binding.etSingleDigit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Handle the "Done" action here
                v.hideKeyboard()
                true // Consume the event
            } else {
                false // Let the system handle the event
            }
        }


        // Fires on every edit. A value above 1000 opens the warning dialog, and its OK button
        // clears the field. With the four-character filter the field can hold at most 9999.
        binding.etEnterPoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Check if the entered value is greater than 1000
                if (p0.toString().isNotEmpty() && p0.toString().toInt() > 1000) {
                    showWarningDialog()
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })

        binding.etSingleDigit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Ten is the length filter's limit, so focus moves to the points field once the
                // digits field is full.
                if (s.toString().length == 10) {
                    binding.etEnterPoint.requestFocus()
                }

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Done on the points field runs the same Add path as tapping tvAdd.
        binding.etEnterPoint.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Handle the "Done" action here
                binding.tvAdd.performClick()
                true // Consume the event
            } else {
                false // Let the system handle the event
            }
        }

        // The list, the totals bar and the column headers start hidden. generateDpMotor shows them
        // once a bid exists, and deleting the last row hides the list and bar again.
        binding.bottombar.constraintLayout.visibility = View.GONE
        binding.recyclerview.visibility = View.GONE
        binding.tvSingleDigit.visibility = View.GONE
        binding.tvEnterPoint.visibility = View.GONE
        binding.tvGameType.visibility = View.GONE

        val etSingleDigit = binding.etSingleDigit
        val etEnterPoint = binding.etEnterPoint
        etSingleDigit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        etEnterPoint.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))

        // Collects the stored balance, defaulting to 0.0, while the activity's lifecycle scope
        // lives; each emission updates the label and totalBalance.
        lifecycleScope.launch {
            mainVM.getValueAsFlowDouble(
                PreferenceDataStoreConstants.BALANCE,
                0.0
            )
                .collect { it ->
                    binding.tvBalance.text = "₹$it"
                    totalBalance = it.toString()
                }
        }

        // The first label follows open alone: when open is false it reads "Close", even if close
        // is false too.
        binding.etSelectGameType.text = if (open) "Open" else "Close"
        binding.etSelectGameType.setOnClickListener {
            showSuccessDialog()
        }

        adapter = SinglePanaAdapter()
        binding.recyclerview.adapter = adapter

        // Checks run in order and stop at the first failure. The digits need at least four
        // characters. The points must be non-empty and above zero. Neither field may contain ','
        // '.' or '-'. The points may not start with '0' and must be 1 to 1000. Finally, the points
        // already bid plus this value must fit within the balance. Each failure sets a field error
        // or shows a snackbar.
        binding.tvAdd.setOnClickListener {
            val etDigits = binding.etSingleDigit.text.toString().trim()
            val points = binding.etEnterPoint.text.toString().trim()
            if (etDigits.isNotEmpty() && etDigits.length >= 4) {
                if (points.isEmpty()) {
                    binding.etEnterPoint.error = "Please Enter Points"
                    binding.etEnterPoint.requestFocus()
                } else if (binding.etEnterPoint.text.toString()
                        .toInt() <= 0
                ) {
                    binding.etEnterPoint.error = "Invalid Points"
                } else {
                    if (isNotValidDigitPoint(this, etDigits, points)) {
                        binding.etSingleDigit.error = "Invalid Pana"
                    } else {
                        // Text such as "0050" is rejected here even though it parses as 50.
                        if (points.startsWith("0")) {
                            binding.root.showSnackbar("Please enter valid point", 2000)
                        } else if (points.toInt() < 1) {
                            binding.root.showSnackbar("Note : Bid Point can't be less than \n₹1 !!!", 2000)
                        } else if (points.toInt() > 1000) {
                            binding.root.showSnackbar("Note : Bid Point can't be more than \n₹1000 !!!", 2000)
                        } else {
                            // This first balance check counts the new points only once;
                            // generateDpMotor repeats it per matched pana.
                            var totalPnt = 0
                            for (model: SingleDigitModel in Constants.items) {
                                totalPnt += model.enterPoint
                            }
                            val pnt = binding.etEnterPoint.text.toString().toInt()

                            if (totalPnt + pnt <= totalBalance.toDouble()) {
                                // The session passed is the selector's label text, "Open" or
                                // "Close".
                                generateDpMotor(
                                    binding.etSingleDigit.text.toString().trim(),
                                    binding.etEnterPoint.text.toString().trim(),
                                    binding.etSelectGameType.text.toString().trim()
                                )
                            } else {
                                binding.root.showSnackbar("Your wallet balance is Low, Please add fund", 2000)
                            }
                        }
                    }
                }
            } else {
                binding.etSingleDigit.error = "Invalid Pana"
                binding.etSingleDigit.requestFocus()
            }
        }
        adapter.setOnItemClickListener(object : SinglePanaAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
            }

            override fun onDeleteItemClick(position: Int) {
                // The position comes from the adapter and indexes Constants.items directly. The
                // list is then handed back to the adapter.
                // The row leaves its map too, or the next Add would rebuild it from there.
                Constants.items[position].let { (if (it.gameType == "Open") openMap else closeMap).remove(it.singleDigit) }
                Constants.items.removeAt(position)
                adapter.setItems(Constants.items)
                updateData()
                if (Constants.items.size == 0) {
                    binding.bottombar.constraintLayout.visibility = View.GONE
                    binding.recyclerview.visibility = View.GONE
                }
            }

        })


        // One ConstraintSet is cloned here; both branches of the layout listener change and
        // reapply this same instance.
        val constraintLayout = binding.cnLayout
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)


        // Runs on every layout pass. Example: a root height of 2000 px with a visible frame bottom
        // of 1200 gives 800, which is above 300, so the keyboard branch runs. With the keyboard
        // hidden and no bids, nothing changes, and the bar keeps whatever state it had.
        binding.cnLayout.viewTreeObserver.addOnGlobalLayoutListener {
            val r = android.graphics.Rect()
            binding.cnLayout.getWindowVisibleDisplayFrame(r)
            val screenHeight = binding.cnLayout.rootView.height

            // r.bottom is the position of the bottom of the window, excluding system windows
            val keypadHeight = screenHeight - r.bottom

            // While the keyboard is up the scroll view is anchored to rl_bottom and the totals bar
            // is hidden. When it goes down and bids exist, the scroll view is anchored back above
            // the bar.
            if (keypadHeight > screenHeight * 0.15) {
                // Keyboard is likely visible
                // Adjust ConstraintSet and apply changes
                constraintSet.connect(
                    R.id.scrollView2,
                    ConstraintSet.BOTTOM,
                    R.id.rl_bottom,
                    ConstraintSet.TOP
                )
                constraintSet.applyTo(constraintLayout)
                binding.bottombar.constraintLayout.visibility = View.GONE
            } else {
                // Keyboard is likely hidden
                if (Constants.items.size != 0) {
                    // Reconnect ConstraintSet and apply changes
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

        // Compares the shown total points, which updateData writes as an Int string, with the
        // balance. providerId and gameType are asserted non-null when the sheet is built.
        binding.bottombar.tvSubmit.setOnClickListener {
            if (binding.bottombar.tvTotalPoint.text.toString()
                    .toInt() <= totalBalance.toDouble()
            ) {
                val bottomSheetFragment = BottomSheetFragment(
                    binding.bottombar.tvTotalBid.text.toString(),
                    binding.bottombar.tvTotalPoint.text.toString(),
                    totalBalance, false, providerId!!, gameType!!, adapter, binding.bottombar
                        .constraintLayout, binding.textView.text.toString(),
                        onDeleteUpdate = { Constants.items.removeAt(it).let { r -> (if (r.gameType == "Open") openMap else closeMap).remove(r.singleDigit) } }
                )
                bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)

                // The listener is attached after show(). openHomeScreen starts MainActivity and
                // finishAffinity closes this task's activities below it.
                bottomSheetFragment.setOnItemClickListener(object : BottomSheetFragment
                .OnItemClickListener {

                    override fun onItemClick() {
                        onBackPressed()

                    }

                    override fun openHomeScreen() {
                        val intent = Intent(this@DPMotorActivity, MainActivity::class.java)
                        startActivity(intent)
                        finishAffinity()
                    }
                })
            } else {
                binding.root.showSnackbar("Your wallet balance is Low, Please add fund", 2000)
            }
        }
    }

    /**
     * Digits are checked first, so when both fields contain ',' '.' or '-' only the bids message
     * appears. Returning true also means a snackbar was shown.
     */
    fun isNotValidDigitPoint(context: Context?, stDigits: String, stPoints: String): Boolean {
        return if (stDigits.contains(",") || stDigits.contains(".") || stDigits.contains("-")) {
            binding.root.showSnackbar("Please Add Valid Bids!!!", 2000)
            true
        } else if (stPoints.contains(",") || stPoints.contains(".") || stPoints.contains("-")) {
            binding.root.showSnackbar("Please Enter Valid Point!!!", 2000)
            true
        } else {
            false
        }
    }

    /**
     * Rows with zero points count toward neither total: rows of 10, 0 and 25 give 2 bids and 35
     * points.
     */
    private fun updateData() {
        var totalBids = 0
        var totalPoints = 0
        for (i in 0 until Constants.items.size) {
            if (Constants.items[i].enterPoint != 0) {
                totalBids++
                totalPoints += Constants.items[i].enterPoint
            }
        }
        binding.bottombar.tvTotalBid.text = totalBids.toString()
        binding.bottombar.tvTotalPoint.text = totalPoints.toString()
    }

    /**
     * Keyed by pana, with the value (points, session). Adding the same pana again in the same
     * session overwrites its points instead of adding a row. The same pana can sit once in each
     * map.
     */
    val openMap = HashMap<String, Pair<Int, String>>()
    val closeMap = HashMap<String, Pair<Int, String>>()

    /**
     * The fixed candidate list that generateDpMotor tests the typed digits against. The display
     * order comes from HashMap iteration, not from this array or from entry order.
     */
    private var doublePannaArray = arrayOf(
        "118", "100", "110", "166", "112", "113", "114", "115", "116", "117", "226", "119", "200",
        "229", "220", "122", "277", "133", "224", "144", "244", "155", "228", "300", "266", "177",
        "330", "188", "233", "199", "299", "227", "255", "337", "338", "339", "448", "223", "288",
        "225", "334", "335", "336", "355", "400", "366", "466", "377", "440", "388", "488", "344",
        "499", "445", "446", "447", "556", "449", "477", "559", "550", "399", "660", "599", "455",
        "500", "600", "557", "558", "577", "668", "588", "688", "779", "699", "799", "880", "566",
        "800", "667", "677", "669", "778", "788", "770", "889", "899", "700", "990", "900"
    )
    private fun generateDpMotor(etDigits: String, points: String, gameType: String) {
        var total = 0
        var isValid = false
        for (model: SingleDigitModel in Constants.items) {
            total += model.enterPoint
        }
        // Re-reads the points field for the balance check, which counts the entered points once
        // for each matching pana, less any points that pana already holds in this session.
        val pnt = binding.etEnterPoint.text.toString().toInt()
        // Each character of a pana must occur somewhere in the digits, repeats included. With
        // "128", "118", "112" and "228" match, but "100" does not, because '0' is absent.
        val matched = doublePannaArray.filter { p -> p.all { etDigits.contains(it) } }
        val target = when (gameType) { "Open" -> openMap; "Close" -> closeMap; else -> null }
        // Each match adds the new points less what that pana already holds in the chosen session.
        // Example: 50 points and two matches, one already holding 20, gives 50 + 30 = 80. A
        // session label other than Open or Close adds 0.
        val extra = if (target == null) 0 else matched.sumOf { pnt - (target[it]?.first ?: 0) }
        // total sums every existing row across both sessions.
        if (total + extra <= totalBalance.toDouble()) {
            // Repeats the match test from above, this time writing each match into the map of its
            // session.
            for (model in doublePannaArray) {
                val digits = model.toCharArray()
                val firstDigit = digits[0].toString()
                val secondDigit = digits[1].toString()
                val thirdDigit = digits[2].toString()
                if (etDigits.contains(firstDigit) && etDigits.contains(secondDigit) && etDigits.contains(thirdDigit)) {
                    // A label other than "Open" or "Close" still marks the entry valid but stores
                    // nothing.
                    if (gameType == "Open") {
                        openMap[model] = Pair(points.toInt(), gameType)
                    } else if (gameType == "Close") {
                        closeMap[model] = Pair(points.toInt(), gameType)
                    }
                    isValid = true
                }
            }

            // The list is rebuilt from both maps, all Open rows before all Close rows. Adapter
            // positions follow this order until the next rebuild, which is why the delete handlers
            // can index the list directly.
            Constants.items.clear()
            for ((key, value) in openMap) {
                val model = SingleDigitModel(key, value.first, value.second)
                Constants.items.add(model)
            }

            for ((key, value) in closeMap) {
                val model = SingleDigitModel(key, value.first, value.second)
                Constants.items.add(model)
            }


            // isValid stays false only when no pana matched the digits.
            if (!isValid) {
                binding.etSingleDigit.error = "Invalid Pana"
            }
            // Both fields are cleared whether or not anything matched.
            binding.etEnterPoint.setText("")
            binding.etSingleDigit.setText("")
            binding.etSingleDigit.requestFocus()
            adapter.setItems(Constants.items)
            updateData()
            // The "invalid" snackbar shows only when both maps are empty. If nothing matched but
            // earlier bids exist, only the field error above appears.
            if (Constants.items.size != 0) {
                binding.bottombar.constraintLayout.visibility = View.VISIBLE
                binding.recyclerview.visibility = View.VISIBLE
                binding.tvSingleDigit.visibility = View.VISIBLE
                binding.tvEnterPoint.visibility = View.VISIBLE
                binding.tvGameType.visibility = View.VISIBLE
            } else {
                binding.root.showSnackbar("Entered pana are invalid.", 2000)
            }
        } else {
            binding.root.showSnackbar("Your wallet balance is Low, Please add fund", 2000)
        }
    }

    /**
     * A full-screen session picker with a transparent background. Picking a session whose flag is
     * false just dismisses the dialog and leaves the label unchanged.
     */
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
            LinearLayout.LayoutParams.MATCH_PARENT
        )

        dialogSuccessBinding.close.setOnClickListener {
            dialog.cancel()
        }


        // Each option's icon, background, colour and message come from its own flag.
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
     * The dialog can't be cancelled, so only OK closes it. OK clears the points field, and the
     * watcher's isNotEmpty check skips the empty text that this produces.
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
            binding.etEnterPoint.setText(null)
            dialog.dismiss()
        }
    }

}
