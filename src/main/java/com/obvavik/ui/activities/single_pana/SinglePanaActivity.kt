/*
 * Builds a list of single pana bids for one game and sends the totals to a bottom sheet for
 * submission. Each bid is a three-digit pana picked from a list loaded from the assets, a point
 * amount, and an Open or Close session. Bids live in the shared Constants.items list. The Add
 * button either merges a repeat of the same pana and session into its existing entry or appends a
 * new one, and updateData then recomputes the bid count and point sum shown in the bottom bar. The
 * wallet balance is collected into totalBalance, which both Add and Submit compare against, and a
 * global layout listener hides the bottom bar while the soft keyboard is up.
 */
package com.obvavik.ui.activities.single_pana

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
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obvavik.Constants
import com.obvavik.R
import com.obvavik.data.model.SingleDigitModel
import com.obvavik.databinding.ActivitySinglePanaBinding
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
import kotlin.properties.Delegates
import org.json.JSONObject

@AndroidEntryPoint(BaseActivity::class)
class SinglePanaActivity : Hilt_SinglePanaActivity() {

    /**
     * onCreate reads this on almost every line after super.onCreate, so it must already be
     * assigned by then.
     */
    lateinit var binding: ActivitySinglePanaBinding
    lateinit var adapter: SinglePanaAdapter
    var gameName: String? = null
    private var mBehavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * Index in Constants.items of the entry matched by the most recent Add. It is only meaningful
     * when that lookup found a match.
     */
    var position = 0
    lateinit var totalBalance: String
    /**
     * The valid panas read from single_pana.json. It backs the autocomplete list and every pana
     * validity check on this screen.
     */
    var singlePanaList = arrayListOf<String>()
    private val mainVM: MainViewModel by viewModels()
    /**
     * The notNull delegate throws if either flag is read before it is assigned. Both are set in
     * onCreate before any listener can read them.
     */
    private var open by Delegates.notNull<Boolean>()
    private var close by Delegates.notNull<Boolean>()

    override fun initViewBinding() {
        binding = ActivitySinglePanaBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun observeViewModel() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
        // Each visit to the screen starts with an empty shared list, so bids from an earlier visit
        // are neither shown nor counted.
        Constants.items = arrayListOf()
        val providerId = intent.getStringExtra("provider_id")
        val gameType = intent.getStringExtra("gameType")
        val openClose = intent.getStringExtra("openClose")
        binding.recyclerview.isScrollbarFadingEnabled = false
        // openClose is split on a dash, so "true-false" gives open true and close false. A null
        // extra makes both flags false, because the safe calls yield null and null is not equal to
        // "true".
        open = openClose?.split("-")?.get(0) == "true"
        close = openClose?.split("-")?.get(1) == "true"
        gameName = intent.getStringExtra("gameName")
        binding.textView.text = "$gameName - Single Pana"
        binding.textView.isSelected = true
        // The summary bar, list and column headers stay hidden until the first bid is added.
        binding.bottombar.constraintLayout.visibility = View.GONE
        binding.recyclerview.visibility = View.GONE
        binding.tvSingleDigit.visibility = View.GONE
        binding.tvEnterPoint.visibility = View.GONE
        binding.tvGameType.visibility = View.GONE

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // Game types "2" and "3" hide the session picker, but etSelectGameType is still filled
        // below and is used as each bid's type.
        if (gameType == "2" || gameType == "3") {
            binding.llGameType.visibility = View.GONE
        } else {
            binding.llGameType.visibility = View.VISIBLE
        }

        lifecycleScope.launch {
            // Each emitted balance updates both the label and totalBalance for as long as the
            // lifecycle scope is active.
            mainVM.getValueAsFlowDouble(PreferenceDataStoreConstants.BALANCE, 0.0)
                .collect { amount ->
                    binding.tvBalance.text = "₹$amount"
                    totalBalance = amount.toString()
                }
        }

        binding.etEnterPoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any amount above 1000 opens the warning dialog, and its OK button clears the
                // field. The six-character filter keeps the number within Int range.
                if (s.toString().isNotEmpty() && s.toString().toInt() > 1000) {
                    showWarningDialog()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        val etSingleDigit = binding.etSingleDigit
        val etEnterPoint = binding.etEnterPoint

        // Load JSON data
        val jsonString = Utils.readJSONFromAssets(this, "single_pana.json")
        val jsonObject = JSONObject(jsonString)
        // The asset must hold a "single_pana" array of strings. Each one is copied in order into
        // singlePanaList.
        val singlePanaArray = jsonObject.getJSONArray("single_pana")
        for (i in 0 until singlePanaArray.length()) {
            singlePanaList.add(singlePanaArray.getString(i))
        }

        // Set up the AutoCompleteTextView with the list
        val adapterSinglePana = ArrayAdapter(
            this,
            R.layout.select_dialog_single_choice,
            singlePanaList
        )

        etSingleDigit.setAdapter(adapterSinglePana)

        // Three characters for a pana and at most six for points.
        etSingleDigit.filters = arrayOf(InputFilter.LengthFilter(3))
        etEnterPoint.filters = arrayOf(InputFilter.LengthFilter(6))

        // Done on the pana field only hides the keyboard. Done on the points field, further down,
        // triggers Add instead.
        binding.etSingleDigit.setOnEditorActionListener(OnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v!!.hideKeyboard()
                return@OnEditorActionListener true
            }
            false
        })

        binding.etEnterPoint.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.tvAdd.performClick()
                return@setOnEditorActionListener true
            }
            false
        }

        // Focus is placed on the pana field first, so the delayed keyboard request applies to it.
        etSingleDigit.requestFocus()
        showSoftKeyboard(etSingleDigit)

        // Add a TextWatcher to the auto-complete text view
        etSingleDigit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Reject a two-digit prefix that no valid pana starts with
                if (s?.length == 2) {
                    val input = s.toString()
                    var isCombinationExist = false
                    for (i in 0..9) {
                        val combination = input + i
                        if (singlePanaList.contains(combination)) {
                            isCombinationExist = true
                        }
                    }
                    if (!isCombinationExist) {
                        // Clearing the text calls onTextChanged again with length 0, which matches
                        // neither branch, so there is no loop.
                        etSingleDigit.setText(null)
                        etSingleDigit.requestFocus()
                        etSingleDigit.error = "Invalid Pana"
                    }
                }

                // A full pana that is in the list moves focus to the points field. Any other
                // three-character input is cleared.
                if (s?.length == 3) {
                    val selectedItem = s.toString()

                    if (singlePanaList.contains(selectedItem)) {
                        etEnterPoint.requestFocus()
                    } else {
                        etSingleDigit.setText(null)
                        etSingleDigit.requestFocus()
                        etSingleDigit.error = "Invalid Pana"
                    }

                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // The default session is Open while the open window is running, and Close otherwise.
        binding.etSelectGameType.setText(if (open) "Open" else "Close")

        binding.etSelectGameType.setOnClickListener {
            showSuccessDialog()
        }

        adapter = SinglePanaAdapter()
        binding.recyclerview.adapter = adapter
        binding.tvAdd.setOnClickListener {
            // Checks run in this order: both fields non-empty, pana in the list, both values
            // non-zero, then the total against the wallet balance. Each failure shows its own
            // error.
            if (binding.etSingleDigit.text.toString().isNotEmpty() && binding.etEnterPoint.text.toString().isNotEmpty()) {
                val sin = binding.etSingleDigit.text.toString().trim().toInt()
                val enterPoint = binding.etEnterPoint.text.toString().trim().toInt()
                val type = binding.etSelectGameType.text.toString().trim()
                if (singlePanaList.contains(binding.etSingleDigit.text.toString().trim())) {
                    if (sin != 0 && enterPoint != 0) {
                        val items = SingleDigitModel(sin.toString(), enterPoint, type)
                        binding.bottombar.constraintLayout.visibility = View.VISIBLE
                        binding.recyclerview.visibility = View.VISIBLE
                        binding.tvSingleDigit.visibility = View.VISIBLE
                        binding.tvEnterPoint.visibility = View.VISIBLE
                        binding.tvGameType.visibility = View.VISIBLE

                        var isSingleDigit = false
                        // Looks for an existing entry with the same pana number and the same
                        // session. The break keeps position at the first match.
                        for (i in 0 until Constants.items.size) {
                            val singleDigit = Constants.items[i].singleDigit
                            if (singleDigit!!.toInt() == sin) {
                                if (Constants.items[i].gameType == type) {
                                    isSingleDigit = true
                                    position = i
                                    break
                                }
                            } else {
                                isSingleDigit = false
                            }
                        }
                        // Sums points already in the list before adding the new amount. For
                        // example, 300 existing plus 200 new gives 500, which passes only if the
                        // wallet holds at least 500.
                        var total = 0
                        for (i in Constants.items) {
                            total += i.enterPoint
                        }
                        val balance = total + binding.etEnterPoint.text.toString().toInt()
                        if (balance <= totalBalance.toDouble()) {
                            // A repeat bid is merged rather than duplicated. For example, an entry
                            // of 100 for the same pana and session plus 50 becomes 150, and the
                            // list length stays the same.
                            if (isSingleDigit) {
                                val point =
                                    Constants.items[position].enterPoint
                                val newPoint = point + enterPoint
                                Constants.items[position].enterPoint = newPoint
                            } else {
                                Constants.items.add(items)
                            }
                            // Pushes the list to the adapter, clears both fields, returns focus to
                            // the pana field, and refreshes the bottom bar totals.
                            adapter.setItems(Constants.items)
                            binding.etSingleDigit.setText("")
                            binding.etEnterPoint.setText("")
                            binding.etSingleDigit.requestFocus()
                            updateData()
                        } else {
                            binding.root.showSnackbar(
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    } else {
                        binding.etEnterPoint.error = "Invalid Point"
                    }
                } else {
                    binding.etSingleDigit.error = "Invalid pana"
                }
            } else {
                binding.etEnterPoint.error = "Please Enter Points"
            }
        }

        adapter.setOnItemClickListener(object : SinglePanaAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {

            }

            // Removes the entry at the adapter position and recomputes the totals. When the list
            // becomes empty, only the bottom bar and the list are hidden; the column headers stay
            // visible.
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
        val constraintLayout: ConstraintLayout = binding.cnLayout
        val constraintSet = ConstraintSet()
        // The set is cloned once and reused by every layout callback. Each keyboard change
        // reconnects scrollView2's bottom either to rl_bottom or to bottombar.
        constraintSet.clone(constraintLayout)
        // A keypad covering more than 15% of the screen counts as open; the bottom bar is hidden meanwhile
        binding.cnLayout.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            binding.cnLayout.getWindowVisibleDisplayFrame(r)
            val screenHeight = binding.cnLayout.rootView.height
            // The keypad height is the root height minus the bottom of the visible frame. For
            // example, a 2000 px root with a visible bottom of 1200 gives 800, which is above 300
            // (15%), so the keyboard counts as open.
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
                // With the keyboard closed and no bids, nothing changes, so scrollView2 stays
                // attached to rl_bottom and the bar stays hidden.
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
            // Checks the bar's point total against the balance again at submit time, because
            // totalBalance may have changed since the bids were added.
            if (binding.bottombar.tvTotalPoint.text.toString()
                    .toInt() <= totalBalance.toDouble()
            ) {
                // Passes the bid count, point total, balance, the provider and game type extras,
                // the adapter and the bottom bar. The !! calls throw if the launching intent
                // lacked either extra.
                val bottomSheetDialog = BottomSheetFragment(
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
                bottomSheetDialog.show(supportFragmentManager, bottomSheetDialog.tag)
                bottomSheetDialog.setOnItemClickListener(object :
                    BottomSheetFragment.OnItemClickListener {
                    // One callback returns to the previous screen. The other opens MainActivity
                    // and finishes this activity together with those below it in the task that
                    // share its affinity.
                    override fun onItemClick() {
                        onBackPressed()
                    }

                    override fun openHomeScreen() {
                        val intent = Intent(this@SinglePanaActivity, MainActivity::class.java)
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
     * Counts entries with non-zero points and sums their points. For example, entries of 100 and
     * 50 give 2 bids and 150 points. Add never stores zero points, but a merge or deletion calls
     * this too.
     */
    private fun updateData() {
        var sumBid = 0
        var sumPoint = 0
        for (i in 0 until Constants.items.size) {
            if (Constants.items[i].enterPoint != 0) {
                sumBid++
                sumPoint += Constants.items[i].enterPoint
            }
        }
        binding.bottombar.tvTotalBid.text = sumBid.toString()
        binding.bottombar.tvTotalPoint.text = sumPoint.toString()
    }

    /**
     * Shows a full-screen chooser with one row per session. Each row's icon, background and
     * message reflect the open or close flag. Tapping a row sets the session field only if that
     * session's flag is true; otherwise it just dismisses the dialog.
     */
    private fun showSuccessDialog() {
        val builder = AlertDialog.Builder(this@SinglePanaActivity)
        val dialogSuccessBinding = GameTypeDialogBinding.inflate(layoutInflater)
        builder.setView(dialogSuccessBinding.root)
        val dialog = builder.create()
        dialog.window!!.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.show()
        dialogSuccessBinding.tvOpenGame.text = "$gameName Open"
        dialogSuccessBinding.tvCloseGame.text = "$gameName Close"
        // setLayout is called after show, so it acts on the dialog's created window.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialogSuccessBinding.close.setOnClickListener {
            dialog.cancel()
        }

        if (open) {
            dialogSuccessBinding.apply {
                icBidOpen.setImageResource(R.drawable.ic_bid_time_open)
                llOpen.setBackgroundResource(R.drawable.open_game_type_bg)
                openMessage.setTextColor("#83D746".toColorInt())
                openMessage.text = "Bid running for Open"
            }
        } else {
            dialogSuccessBinding.apply {
                icBidOpen.setImageResource(R.drawable.ic_bid_time_close)
                llOpen.setBackgroundResource(R.drawable.close_game_type_bg)
                openMessage.setTextColor("#CB3841".toColorInt())
                openMessage.text = "Bid time over for Open"
            }
        }

        if (close) {
            dialogSuccessBinding.apply {
                icBidClose.setImageResource(R.drawable.ic_bid_time_open)
                llClose.setBackgroundResource(R.drawable.open_game_type_bg)
                closeMessage.setTextColor("#83D746".toColorInt())
                closeMessage.text = "Bid running for Close"
            }
        } else {
            dialogSuccessBinding.apply {
                icBidClose.setImageResource(R.drawable.ic_bid_time_close)
                llClose.setBackgroundResource(R.drawable.close_game_type_bg)
                closeMessage.setTextColor("#CB3841".toColorInt())
                closeMessage.text = "Bid time over for Close"
            }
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
     * The warning cannot be cancelled, so only its OK button closes it, and OK also clears the
     * points field. That clear fires onTextChanged with empty text, which does not reopen the
     * dialog.
     */
    private fun showWarningDialog() {
        val builder = AlertDialog.Builder(this@SinglePanaActivity)
        val dialogBinding = DialogWarningBinding.inflate(layoutInflater)
        builder.setView(dialogBinding.root)
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.window!!.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.show()
        dialogBinding.btnOk.setOnClickListener {
            binding.etEnterPoint.setText(null)
            dialog.dismiss()
        }
    }

    /**
     * Posts the keyboard request on the view's queue 200 ms later instead of calling it directly
     * during onCreate.
     */
    private fun showSoftKeyboard(view: View) {
        view.postDelayed({
            val imm =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }, 200)
    }
}
