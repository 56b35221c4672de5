/*
 * Runs a screen where the user types a point amount and then a two-character digit, and each
 * complete digit adds or merges an entry in the shared Constants.items list. That list is shown
 * through SinglePanaAdapter, and updateData recomputes the bid count and point total in the bottom
 * bar. A balance from MainViewModel, collected as a flow, caps both adding entries and submitting.
 * A global layout listener re-anchors the scroll view and hides the bottom bar while the soft
 * keyboard is open. Submit passes the totals, extras and adapter to BottomSheetFragment, and
 * points must be entered before a digit is accepted.
 */
package com.obvavik.ui.activities.jodi_digit_bulk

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
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.obvavik.Constants
import com.obvavik.R
import com.obvavik.data.model.SingleDigitModel
import com.obvavik.databinding.ActivityJodiDigitBulkBinding
import com.obvavik.databinding.DialogWarningBinding
import com.obvavik.ui.activities.MainActivity
import com.obvavik.ui.adapter.SinglePanaAdapter
import com.obvavik.ui.bottom_sheet.BottomSheetFragment
import com.obvavik.ui.viewmodel.MainViewModel
import com.task.utils.showSnackbar
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class JodiDigitBulkActivity : Hilt_JodiDigitBulkActivity() {

    /**
     * Assigned only in initViewBinding, so every binding access below depends on that having run
     * first.
     */
    private lateinit var binding: ActivityJodiDigitBulkBinding
    lateinit var adapter: SinglePanaAdapter
    var position = 0
    /**
     * Set only inside the balance collector, so typing a digit or pressing submit before the first
     * emission throws UninitializedPropertyAccessException.
     */
    lateinit var totalBalance : String
    private val mainVM: MainViewModel by viewModels()
    /**
     * Filled from the openClose extra in onCreate; reading either flag before that throws
     * IllegalStateException.
     */
    private var open by Delegates.notNull<Boolean>()
    private var close by Delegates.notNull<Boolean>()
    var gameName: String? = null

    override fun initViewBinding() {
        binding = ActivityJodiDigitBulkBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)

        binding.etEnterPoint.requestFocus()
        // Replaces the shared global list with an empty one so totals and rows start from zero on
        // every entry into this screen.
        Constants.items = ArrayList()
        showSoftKeyboard(binding.etEnterPoint)
        val providerId = intent.getStringExtra("provider_id")
        val game_type = intent.getStringExtra("gameType")
        val openClose = intent.getStringExtra("openClose")
        binding.recyclerview.isScrollbarFadingEnabled = false
        // When present, the extra must contain a dash because index 1 is read, e.g. "true-false"
        // gives open true and close false; a null extra leaves both false.
        val parts = openClose?.split("-")
        open = parts?.get(0) == "true"
        close = parts?.get(1) == "true"
        gameName = intent.getStringExtra("gameName")
        binding.textView.text = "$gameName - Jodi Digit Bulk"
        binding.textView.isSelected = true
        with(binding){
            // The two-character cap means the digit watcher's length check passes on the second
            // character, and six digits keep the points within Int range for toInt.
            etSingleDigit.filters = arrayOf(InputFilter.LengthFilter(2))
            etEnterPoint.filters = arrayOf(InputFilter.LengthFilter(6))
        }
        binding.ivBack.setOnClickListener{
            onBackPressed()
        }
        lifecycleScope.launch {
            // Collection lasts for the activity's lifecycle scope, so each emission refreshes the
            // label and the value later comparisons use.
            mainVM.getValueAsFlowDouble(PreferenceDataStoreConstants.BALANCE, 0.0).collect {
                binding.tvBalance.text = "₹" + it
                totalBalance = it.toString()
            }
        }
        // The list, its headers and the bottom bar stay hidden until the first entry is added.
        binding.bottombar.constraintLayout.visibility = View.GONE
        binding.recyclerview.visibility = View.GONE
        binding.tvSingleDigit.visibility = View.GONE
        binding.tvEnterPoint.visibility = View.GONE
        binding.tvGameType.visibility = View.GONE

        adapter = SinglePanaAdapter()
        binding.recyclerview.adapter = adapter


        binding.etSingleDigit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            // Fires on every edit, including the setText("") below, which arrives as empty text
            // and adds nothing.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val singleDigit = s.toString()

                //check input value empty or not
                if (binding.etEnterPoint.text.length == 0) {
                    binding.etEnterPoint.error = "Please Enter Points"
                    return
                } else if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                    binding.etEnterPoint.error = "Invalid Points"
                    return
                }

                if (singleDigit.length == 2) {
                    var totalPoint = 0
                    var updated = false

                    //check amount
                    for (item in Constants.items) {
                        totalPoint += item.enterPoint
                    }

                    var i = 0
                    // Example: balance 500.0, existing total 300 and new points 250 give 550,
                    // which exceeds the balance, so a snackbar shows and nothing is added.
                    if (totalPoint + binding.etEnterPoint.text.toString()
                            .toInt() <= totalBalance.toDouble()
                    ) {


                        //add data in list check data same or not
                        while (i < Constants.items.size) {
                            if (Constants.items[i].singleDigit == singleDigit) {
                                Constants.items.add(
                                    i,
                                    SingleDigitModel(
                                        singleDigit,
                                        Constants.items[i].enterPoint + binding.etEnterPoint.text.toString()
                                            .toInt(),
                                        Constants.items[i].gameType
                                    )
                                )
                                Constants.items.removeAt(i + 1)
                                updated = true
                                break
                            }
                            i += 1
                        }

                        // New entries always get the type "Close", whatever the open and close
                        // flags hold.
                        if (!updated) {
                            val gameType = "Close"

                            Constants.items.add(
                                SingleDigitModel(
                                    singleDigit,
                                    binding.etEnterPoint.text.toString().toInt(), gameType
                                )
                            )
                        }

                        // Update the adapter with the new list
                        adapter.setItems(Constants.items)

                        // Clear the single digit field
                        binding.etSingleDigit.setText("")

                        // Show the bottom bar and recycler view and make it visible
                        updateData()
                        binding.bottombar.constraintLayout.visibility = View.VISIBLE
                        binding.recyclerview.visibility = View.VISIBLE
                        binding.tvSingleDigit.visibility = View.VISIBLE
                        binding.tvEnterPoint.visibility = View.VISIBLE
                        binding.tvGameType.visibility = View.VISIBLE
                    } else {
                        binding.root.showSnackbar("Your wallet balance is Low, Please add fund", 2000)
                    }
                }
            }
        })

        // The set is cloned once, and the listener below mutates and reapplies this same instance
        // on every layout pass.
        val mainLayout = binding.cnLayout
        val constraintSet = ConstraintSet()
        constraintSet.clone(mainLayout)
        binding.cnLayout.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            binding.cnLayout.getWindowVisibleDisplayFrame(rect)
            // get screen height and calculate keypad height
            val screenHeight = binding.cnLayout.rootView.height
            // Example: a root height of 2000 and a visible bottom of 1200 give 800, above the 300
            // threshold, so the keyboard counts as open.
            val keypadHeight = screenHeight - rect.bottom
            if (keypadHeight > screenHeight * 0.15) { // if more than 15% of the screen, its probably a keypad
                // While the keyboard is open, the scroll view is anchored to rl_bottom and the
                // bottom bar is hidden so it does not ride above the keyboard.
                constraintSet.connect(
                    R.id.scrollView2, ConstraintSet.BOTTOM,
                    R.id.rl_bottom, ConstraintSet.TOP
                )
                constraintSet.applyTo(mainLayout)
                binding.bottombar.constraintLayout.visibility = View.GONE
            } else {
                // keypad is closed
                if (Constants.items.size != 0) {
                    constraintSet.connect(
                        R.id.scrollView2, ConstraintSet.BOTTOM,
                        R.id.bottombar, ConstraintSet.TOP
                    )
                    constraintSet.applyTo(mainLayout)
                    binding.bottombar.constraintLayout.visibility = View.VISIBLE
                }
            }
        }

        adapter.setOnItemClickListener(object : SinglePanaAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {

            }

            // Removes by adapter position, then re-renders and recomputes totals; an empty list
            // hides the rows and bar, but the column headers stay visible.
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

        // Add a TextWatcher to warn when the entered points exceed 1000
        binding.etEnterPoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // A value over 1000 opens the warning dialog, whose OK button clears this field.
                if (s.toString().length > 0) {
                    val currentPoint = s.toString().toInt()
                    if (currentPoint > 1000) {
                        showWarningDialog()
                    }
                }
            }
        })
        binding.bottombar.tvSubmit.setOnClickListener {
            // The displayed total is parsed back to Int, e.g. 400 against a balance of 350.0 shows
            // the snackbar. The provider_id and gameType extras must be present, or the !!
            // operators throw.
            if(binding.bottombar.tvTotalPoint.text.toString().toInt() <= totalBalance.toDouble()){
                val bottomSheetFragment = BottomSheetFragment(binding.bottombar.tvTotalBid.text.toString(),
                    binding.bottombar.tvTotalPoint.text.toString(),
                    totalBalance,
                    false,
                    providerId!!,game_type!!,adapter,binding.bottombar.constraintLayout,binding.textView.text.toString())
                bottomSheetFragment.show(supportFragmentManager,bottomSheetFragment.tag)
                bottomSheetFragment.setOnItemClickListener (object : BottomSheetFragment.OnItemClickListener {
                    // A bottom-sheet item click returns to the previous screen.
                    override fun onItemClick() {
                        onBackPressed()
                    }

                    override fun openHomeScreen() {
                        val intent = Intent(this@JodiDigitBulkActivity, MainActivity::class.java)
                        startActivity(intent)
                        // Clears every activity in this task so MainActivity becomes the only
                        // screen left.
                        finishAffinity()
                    }

                })

            }else{
                binding.root.showSnackbar("Your wallet balance is Low, Please add fund", 2000)
            }
        }
    }

    /**
     * Counts only entries with nonzero points and sums their points, e.g. [("12",15),("34",0)]
     * gives 1 bid and 15 points.
     */
    private fun updateData() {
        var totalBid = 0
        var totalPoint = 0

        for (i in 0..<Constants.items.size) {
            if (Constants.items[i].enterPoint != 0) {
                totalBid += 1
                totalPoint += Constants.items[i].enterPoint
            }
        }

        binding.bottombar.tvTotalBid.text = totalBid.toString()
        binding.bottombar.tvTotalPoint.text = totalPoint.toString()
    }

    private fun showWarningDialog() {
        val alertDialog = AlertDialog.Builder(this)
        val alertDialogBinding = DialogWarningBinding.inflate(layoutInflater)
        alertDialog.setView(alertDialogBinding.root)


        val dialog = alertDialog.create()
        // Not cancelable, so only the OK button closes the dialog.
        dialog.setCancelable(false)
        // The transparent window background lets only the inflated layout's own drawing show.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        alertDialogBinding.btnOk.setOnClickListener {
            // Setting null re-enters the points watcher with empty text, which its length check
            // skips.
            binding.etEnterPoint.setText(null)
            dialog.dismiss()
        }
    }

    override fun observeViewModel() {

    }

    /**
     * Shows the soft keyboard
     */
    private fun showSoftKeyboard(editText: View) {
        // The 200 ms delay lets the focused field settle before the keyboard is requested;
        // SHOW_IMPLICIT marks the request as not explicitly made by the user.
        editText.postDelayed({
            // Show the soft keyboard manually using InputMethodManager
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }, 200)
    }
}
