/*
 * Runs a bet-entry screen for three-digit triple pana numbers. A number is accepted only if it
 * matches an entry in the "triple_pana" array of an asset JSON file; it is then paired with a
 * point amount and the Open/Close session label, and the Add button merges it into the shared
 * Constants.items list. The balance collected from MainViewModel is kept in totalBalance and
 * checked against the running point total before each add and again on submit. After each add or
 * delete, updateData recomputes the bid count and point total shown in the bottom bar, and submit
 * passes those totals and the adapter to BottomSheetFragment. A global layout listener hides that
 * bar while the soft keyboard is up.
 */
package com.obvavik.ui.activities.triple_pana

import com.obvavik.ui.activities.BaseActivity

import android.annotation.SuppressLint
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
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.obvavik.Constants
import com.obvavik.R
import com.obvavik.data.model.SingleDigitModel
import com.obvavik.databinding.ActivityTriplePanaBinding
import com.obvavik.databinding.DialogWarningBinding
import com.obvavik.databinding.GameTypeDialogBinding
import com.obvavik.ui.activities.MainActivity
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
 * Hilt generates Hilt_TriplePanaActivity, which extends BaseActivity, and the viewModels()
 * injection of mainVM relies on it.
 */
@AndroidEntryPoint(BaseActivity::class)
class TriplePanaActivity : Hilt_TriplePanaActivity() {

    lateinit var binding: ActivityTriplePanaBinding
    lateinit var adapter: SinglePanaAdapter

    /**
     * Delegates.notNull throws if these are read before they are assigned. onCreate sets both from
     * the "openClose" extra, and the session label and showSuccessDialog read them later.
     */
    private var open by Delegates.notNull<Boolean>()
    private var close by Delegates.notNull<Boolean>()

    lateinit var totalBalance: String

    /**
     * Holds the index found by the duplicate search in the Add handler. It is only read when that
     * search found a match.
     */
    var position = 0

    private val mainVM: MainViewModel by viewModels()

    var gameName: String? = null

    /**
     * binding is lateinit, so this inflation must happen before any code in onCreate touches a
     * view.
     */
    override fun initViewBinding() {
        binding = ActivityTriplePanaBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = ContextCompat.getColor(this@TriplePanaActivity, R.color.primary)

        binding.etSingleDigit.requestFocus()

        // A fresh list is created on each creation, so entries from an earlier screen do not carry
        // over. The adapter, updateData and the delete callback all work on this same shared list.
        Constants.items = ArrayList()

        val provider_id = intent.getStringExtra("provider_id")
        val gameType = intent.getStringExtra("gameType")
        val openClose = intent.getStringExtra("openClose")
        binding.recyclerview.isScrollbarFadingEnabled = false

        // The extra is split on "-" and each side is compared with "true". For example,
        // "true-false" gives open = true and close = false, and any other text on a side gives
        // false.
        val split = openClose?.split("-")

        open = split?.get(0) == "true"
        close = split?.get(1) == "true"

        gameName = intent.getStringExtra("gameName")

        binding.textView.text = "$gameName - Triple Pana"
        binding.textView.isSelected = true

        // When gameType is "2" or "3", the session selector row is hidden. Any other value,
        // including a missing extra, shows it.
        if (gameType == "2" || gameType == "3") {
            binding.llGameType.visibility = View.GONE
        } else {
            binding.llGameType.visibility = View.VISIBLE
        }

        // Collection runs for as long as lifecycleScope is alive. Each emission refreshes both the
        // label and totalBalance; for example, 250.0 shows "₹250.0".
        lifecycleScope.launch {

            val _balance = mainVM.getValueAsFlowDouble(
                PreferenceDataStoreConstants.BALANCE, 0.0
            )

            _balance.collect {
                binding.tvBalance.text = "₹$it"
                totalBalance = it.toString()
            }
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // The list, its column headers and the bottom bar stay hidden until the first entry is
        // added.
        binding.bottombar.constraintLayout.visibility = View.GONE
        binding.recyclerview.visibility = View.GONE
        binding.tvSingleDigit.visibility = View.GONE
        binding.tvEnterPoint.visibility = View.GONE
        binding.tvGameType.visibility = View.GONE

        val etSingleDigit = binding.etSingleDigit
        val etEnterPoint = binding.etEnterPoint

        //Load Json Data
        val jsonString = Utils.readJSONFromAssets(this@TriplePanaActivity, "triple_pana.json")
        // The file is parsed once here. Both the number watcher and the Add handler search its
        // "triple_pana" array.
        val jsonObject = JSONObject(jsonString)


        // Capping the number at three characters means the watcher's length == 3 check fires
        // exactly when the entry is complete. Points are capped at six digits.
        etSingleDigit.filters = arrayOf(InputFilter.LengthFilter(3))
        etEnterPoint.filters = arrayOf(InputFilter.LengthFilter(6))


        binding.etSingleDigit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.hideKeyboard()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Pressing Done on the points field runs the same path as tapping Add.
        binding.etEnterPoint.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.tvAdd.performClick()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.etEnterPoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            // Any amount above 1000 opens the warning dialog, whose OK button clears the field.
            // For example, typing 1, 15, 150, 1500 raises it only at 1500.
            if (s.toString().isNotEmpty() && s.toString().toInt() > 1000) {
                showWarningDialog()
            }
        }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        etSingleDigit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                if (p0 != null) {
                    // Validation runs only on a full three-digit entry, using an exact string
                    // comparison against every array element. If nothing matches, the field is
                    // cleared and flagged; if a match is found, focus moves on to the points
                    // field.
                    if (p0.length == 3) {

                        val jsonArray = jsonObject.getJSONArray("triple_pana")

                        var isValidPana = false

                        for (i in 0 until jsonArray.length()) {
                            val string = jsonArray.getString(i)

                            val contentEquals = string.contentEquals(p0.toString())

                            if (contentEquals) {
                                isValidPana = true
                            }
                        }

                        if (!isValidPana) {
                            // Clearing the text calls this watcher again with empty text, which
                            // the length check ignores.
                            binding.etSingleDigit.setText(null)
                            binding.etSingleDigit.error = "Invalid Triple Pana"
                            binding.etSingleDigit.requestFocus()
                        } else {
                            etEnterPoint.requestFocus()
                        }
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        //Setup Game Type
        binding.etSelectGameType.text = if (open) "Open" else "Close"
        // The label, set just above to Open when open is true and to Close otherwise, is also the
        // gameType stored with each entry. Tapping it opens the session dialog.
        binding.etSelectGameType.setOnClickListener {
            showSuccessDialog()
        }


        // The adapter gets no data here; setItems hands it Constants.items after every add or
        // delete.
        adapter = SinglePanaAdapter()
        binding.recyclerview.adapter = adapter
        binding.tvAdd.setOnClickListener {

            // Both fields must be non-empty, otherwise only the number field gets an error and
            // nothing changes.
            if (binding.etSingleDigit.text.toString()
                    .isNotEmpty() && binding.etEnterPoint.text.toString().isNotEmpty()
            ) {

                val single_digit = binding.etSingleDigit.text.toString().trim()
                val enter_point = binding.etEnterPoint.text.toString().trim().toInt()

                val gameType = binding.etSelectGameType.text.toString().trim()

                var isValid = false

                //Checking Valid Pana
                val jsonArray = jsonObject.getJSONArray("triple_pana")

                // The number is checked against the array again at Add time, and the scan stops at
                // the first match.
                for (i in 0 until jsonArray.length()) {

                    val string = jsonArray.getString(i)

                    val contentEquals =
                        string.contentEquals(binding.etSingleDigit.text.toString().trim())

                    if (contentEquals) {
                        isValid = true
                        break
                    } else {
                        isValid = false
                    }
                }

                if (isValid) {

                    binding.bottombar.constraintLayout.visibility = View.VISIBLE

                    binding.recyclerview.visibility = View.VISIBLE
                    binding.tvSingleDigit.visibility = View.VISIBLE
                    binding.tvEnterPoint.visibility = View.VISIBLE
                    binding.tvGameType.visibility = View.VISIBLE

                    // A zero amount is rejected with an error on the points field and leaves the
                    // list untouched.
                    if (enter_point != 0) {

                        val singleDigitModel =
                            SingleDigitModel(single_digit, enter_point, gameType)

                        //Check duplicate items
                        var isSingleDigit = false

                        // Entries are treated as duplicates when both the number and the session
                        // match. For example, "111" Open 50 followed by "111" Open 20 becomes one
                        // row of 70, while "111" Close 20 adds a separate row.
                        for (i in 0 until Constants.items.size) {
                            if (Constants.items[i].singleDigit!! == single_digit && Constants.items[i].gameType == gameType) {
                                isSingleDigit = true
                                position = i
                                break
                            } else {
                                isSingleDigit = false
                            }
                        }

                        //Check For Balance
                        var totalPoint = 0

                        // The check covers the whole list plus the new amount. With existing
                        // entries of 100 and 50 and a new 30, the total of 180 must not exceed
                        // totalBalance; if it does, a snackbar is shown and the list is unchanged.
                        for (element in Constants.items) {
                            totalPoint = totalPoint + element.enterPoint
                        }

                        totalPoint += binding.etEnterPoint.text.toString().toInt()

                        if (totalPoint.toDouble() <= totalBalance.toDouble()) {

                            if (isSingleDigit) {
                                val model = Constants.items[position]

                                // The merge changes the existing model in place, and the same list
                                // is then passed back to the adapter.
                                model.enterPoint = model.enterPoint + enter_point
                            } else {
                                Constants.items.add(singleDigitModel)
                            }

                            adapter.setItems(Constants.items)

                            // Both fields are cleared and focus returns to the number so the next
                            // entry can be typed at once.
                            binding.etSingleDigit.setText("")
                            binding.etEnterPoint.setText("")

                            binding.etSingleDigit.requestFocus()

                        } else {
                            binding.root.showSnackbar("Your wallet balance is Low, Please add fund",2000)

                        }
                    } else {
                        binding.etEnterPoint.error = "Invalid Points"
                    }
                } else {
                    binding.etSingleDigit.error = "Invalid Triple Pana"
                }
                // This runs after every attempt that passed the non-empty check, including
                // rejected ones, so the bar always reflects the list as it stands.
                updateData()
            } else {
                binding.etSingleDigit.error = "Invalid Triple Pana"
            }
        }

        adapter.setOnItemClickListener(object : SinglePanaAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {

            }

            // The item is removed by its adapter position, then the adapter and totals are
            // refreshed. Once the list is empty, the list and bottom bar are hidden again.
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

        // The ConstraintSet cloned below is created once and reused by every layout callback. Each
        // connect call therefore replaces the scroll view's previous bottom anchor.
        val constraintLayout: ConstraintLayout = binding.cnLayout

        // Initialize a new ConstraintSet
        val constraintSet = ConstraintSet()
        // Clone the existing constraint layout into the constraint set
        constraintSet.clone(constraintLayout)

        binding.cnLayout.viewTreeObserver.addOnGlobalLayoutListener(OnGlobalLayoutListener {
            val r = Rect()

            binding.cnLayout.getWindowVisibleDisplayFrame(r)

            val screenHeight = binding.cnLayout.rootView.height
            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            val keypadHeight = screenHeight - r.bottom
            // The keyboard counts as shown when it covers more than 15% of the root height. For
            // example, a root of 2000 with a visible bottom of 1200 gives 800, which is above 300,
            // so the scroll view is anchored to rl_bottom and the bar is hidden.
            if (keypadHeight > screenHeight * 0.15) {

                constraintSet.connect(
                    R.id.scrollView2, ConstraintSet.BOTTOM, R.id.rl_bottom, ConstraintSet.TOP
                )
                // Apply the constraints to the constraint layout
                constraintSet.applyTo(constraintLayout)
                binding.bottombar.constraintLayout.visibility = View.GONE
            } else {
                // With the keyboard down, the scroll view is re-anchored above the bar only when
                // entries exist. With an empty list the bar stays hidden.
                if (Constants.items.size != 0) {
                    constraintSet.connect(
                        R.id.scrollView2, ConstraintSet.BOTTOM, R.id.bottombar, ConstraintSet.TOP
                    )
                    // Apply the constraints to the constraint layout
                    constraintSet.applyTo(constraintLayout)


                    binding.bottombar.constraintLayout.visibility = View.VISIBLE
                }
            }
        })


        binding.bottombar.tvSubmit.setOnClickListener {


            // The point total shown in the bar is compared with the balance. If it is affordable,
            // the sheet receives the totals, the balance, both intent extras (which must be
            // present, since !! throws otherwise), the adapter, the bar and the title.
            if (binding.bottombar.tvTotalPoint.text.toString().toInt() <= totalBalance.toDouble()) {

                val tvTotalBid = binding.bottombar.tvTotalBid.text.toString()
                val tvTotalPoint = binding.bottombar.tvTotalPoint.text.toString()
                val bottomSheetFragment = BottomSheetFragment(
                    tvTotalBid,
                    tvTotalPoint,
                    totalBalance,
                    false,
                    provider_id!!,
                    gameType!!,
                    adapter,
                    binding.bottombar.constraintLayout,
                    binding.textView.text.toString()
                )
                bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)

                bottomSheetFragment.setOnItemClickListener(object :
                    BottomSheetFragment.OnItemClickListener {
                    // The sheet's two outcomes either go back from this screen or start
                    // MainActivity. finishAffinity also closes this task's activities, so Back
                    // cannot return here.
                    override fun onItemClick() {
                        onBackPressed()
                    }

                    override fun openHomeScreen() {
                        val intent = Intent(
                            this@TriplePanaActivity, MainActivity::class.java
                        )
                        startActivity(intent)
                        finishAffinity()
                    }
                })
            } else {
                binding.root.showSnackbar("Your wallet balance is Low, Please add fund",2000)
            }

        }
    }

    /**
     * Only entries with non-zero points are counted. For example, entries of 50 and 20 give 2 bids
     * and 70 points.
     */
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
     * Left empty; the balance is collected directly in onCreate.
     */
    override fun observeViewModel() {

    }

    /**
     * Builds the session picker. Each row is styled as running or over from open and close, and
     * tapping a row changes the label only if that session is running; otherwise it just
     * dismisses. ColorDrawable(0) makes the window background transparent, and the window is then
     * stretched to full screen.
     */
    private fun showSuccessDialog() {

        val builder = AlertDialog.Builder(this)

        val dialogSuccessBinding = GameTypeDialogBinding.inflate(
            layoutInflater
        )
        builder.setView(dialogSuccessBinding.root)

        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(0)
        )
        dialog.show()

        dialogSuccessBinding.tvOpenGame.text = "$gameName Open"
        dialogSuccessBinding.tvCloseGame.text = "$gameName Close"
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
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
     * The dialog cannot be dismissed by touching outside or pressing Back, so OK is the only exit.
     * OK clears the points field, which the watcher treats as empty and ignores.
     */
    private fun showWarningDialog() {
        val builder = android.app.AlertDialog.Builder(this)
        val dialogWarningBinding: DialogWarningBinding =
            DialogWarningBinding.inflate(
                layoutInflater
            )
        builder.setView(dialogWarningBinding.root)
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(0)
        )
        dialog.show()

        dialogWarningBinding.btnOk.setOnClickListener {
            binding.etEnterPoint.setText(null)
            dialog.dismiss()
        }
    }

}
