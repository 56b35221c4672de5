/*
 * Lets the user build a list of single-digit bids, each a digit, a point amount and an Open or
 * Close session, and then submit them through a bottom sheet. Every bid lives in the shared global
 * list Constants.items. The adapter shows that list, and updateData turns it into the bid count
 * and point total in the bottom bar. The submit check and the bottom sheet both read those totals
 * back from the bottom bar's text. The wallet balance comes from a preference flow, and it must
 * have produced a value before Add or Submit is pressed, because both parse totalBalance.
 */
package com.obvavik.ui.activities.single_digit

import com.obvavik.ui.activities.BaseActivity
import com.obvavik.ui.activities.MainActivity
import android.content.Intent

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
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.obvavik.Constants
import com.obvavik.R
import com.obvavik.data.model.SingleDigitModel
import com.obvavik.databinding.ActivitySingleDigitBinding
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
import kotlin.properties.Delegates

@AndroidEntryPoint(BaseActivity::class)
class SingleDigitActivity : Hilt_SingleDigitActivity() {
    lateinit var totalBalance: String
    lateinit var binding: ActivitySingleDigitBinding
    lateinit var adapter: SinglePanaAdapter
    /**
     * Delegates.notNull throws if read before it is assigned, so open and close must be set from
     * the intent before the session text or the picker dialog reads them.
     */
    private var open by Delegates.notNull<Boolean>()
    /**
     * Index of the existing entry that matches a new bid on digit and session. The Add handler
     * reads it only when its duplicate scan found a match.
     */
    var position = 0
    private var close by Delegates.notNull<Boolean>()
    private val mainVM by viewModels<MainViewModel>()
    var gameName: String? = null
    override fun initViewBinding() {
        binding = ActivitySingleDigitBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun observeViewModel() {

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts each visit with a fresh empty list. Without this, entries left in the global list
        // by an earlier screen would be shown and counted in the totals and the balance check.
        Constants.items = arrayListOf()
        Utils.setOnApplyTopWindowInsetsListener(binding.tvTitle)
        Utils.setOnApplyTopWindowInsetsListener(binding.rlPrice)
        Utils.setOnApplyTopWindowInsetsListener(binding.ivBack)

        val providerId = intent.getStringExtra("provider_id")
        val gameType = intent.getStringExtra("gameType")
        val openClose = intent.getStringExtra("openClose")
        binding.etSingleDigit.requestFocus()


        // Expects a value such as "true-false", which gives open = true and close = false. If the
        // extra is missing, both comparisons see null and both flags become false.
        val openCloseList = openClose?.split("-")
        open =  openCloseList?.get(0) == "true"
        close =  openCloseList?.get(1) == "true"
        gameName = intent.getStringExtra("gameName")

        binding.tvTitle.text = "$gameName - Single Digit"
        binding.tvTitle.isSelected = true

        // The bottom bar, the list and its column headers stay hidden until the first bid is
        // added.
        binding.bottombar.constraintLayout.visibility = View.GONE
        binding.recyclerview.visibility = View.GONE
        binding.tvSingleDigit.visibility = View.GONE
        binding.tvEnterPoint.visibility = View.GONE
        binding.tvGameType.visibility = View.GONE


        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        if (gameType == "2" || gameType == "3") {
            binding.llGameType.visibility = View.GONE
        } else {
            binding.llGameType.visibility = View.VISIBLE
        }


        // On the digit field, Done only hides the keyboard. On the points field, Done presses Add.
        binding.etSingleDigit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.hideKeyboard()
                true
            } else {
                false
            }
        }

        binding.etEnterPoint.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.tvAdd.performClick()
                true
            } else {
                false
            }
        }


        binding.etEnterPoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Any value above 1000 opens the warning dialog. For example, typing "1001" passes at
            // "100" and triggers on the fourth digit. The six-character filter keeps the number
            // within Int range (at most 999999).
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if(p0.toString().isNotEmpty()) {
                    val point = p0.toString().toInt()
                    if(point> 1000) {
                        showWarningDialog()
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

        val etSingleDigit = binding.etSingleDigit
        val etEnterPoint = binding.etEnterPoint
        // The digit field takes one character and the points field takes up to six.
        etSingleDigit.filters = arrayOf(InputFilter.LengthFilter(1))
        etEnterPoint.filters = arrayOf(InputFilter.LengthFilter(6))
        // once the digit is entered, continue with the points field
        etSingleDigit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Focus moves to the points field as soon as a digit has been typed.
            override fun afterTextChanged(p0: Editable?) {
                if (p0 != null && p0.length == 1) {
                    etEnterPoint.requestFocus()
                }
            }
        })
        // The default session follows the open flag: "Open" when the open session is running,
        // otherwise "Close", even when close is false as well.
        binding.etSelectGameType.setText(if (open) "Open" else "Close")
        binding.etSelectGameType.setOnClickListener {
            showSuccessDialog()
        }
        adapter = SinglePanaAdapter()
        binding.recyclerview.adapter = adapter

        // Add requires both fields to be filled and the points to be non-zero. It then merges the
        // bid or appends it, but only if the new total still fits in the balance.
        binding.tvAdd.setOnClickListener {


            if (binding.etSingleDigit.text.toString().isNotEmpty() && binding.etEnterPoint.text.toString()
                    .isNotEmpty()
            ) {
                val singleDigit = binding.etSingleDigit.text.toString().trim().toInt()
                val enterPoint = binding.etEnterPoint.text.toString().trim().toInt()
                val selectType = binding.etSelectGameType.text.toString().trim()

                if (enterPoint!=0) {
                    val singlePanaModel =
                        SingleDigitModel(singleDigit.toString(), enterPoint, selectType)
                    binding.bottombar.constraintLayout.visibility = View.VISIBLE
                    binding.recyclerview.visibility = View.VISIBLE
                    binding.tvSingleDigit.visibility = View.VISIBLE
                    binding.tvEnterPoint.visibility = View.VISIBLE
                    binding.tvGameType.visibility = View.VISIBLE
                    // check duplicate element
                    var newMap = false

                    // Looks for an entry with the same digit and the same session. For example,
                    // with the list [5, 100, Open], adding 5 with 50 on Open sets position to 0,
                    // while adding 5 on Close creates a new entry.
                    for (i in Constants.items.indices) {
                        if(Constants.items[i].singleDigit!!.toInt() == singleDigit && Constants.items[i].gameType == selectType) {
                            newMap=true
                            position = i
                            break
                        } else {
                            newMap = false
                        }
                    }

                // Sums the points already in the list. The check below adds the new points to that
                // sum and compares the result with the balance. For example, with a balance of
                // 500, 300 already listed and 250 new, 550 > 500, so a snackbar is shown and
                // nothing changes.
                var gamePoint = 0
                for (list in Constants.items) {
                    gamePoint += list.enterPoint
                }
                    if ((gamePoint+enterPoint) > totalBalance.toDouble()) {
                        binding.root.showSnackbar("Your wallet balance is Low, Please add fund", 2000)
                    }
                    else {
                        // A matching entry is changed in place, so its point amount grows and the
                        // list keeps a single row for that digit and session.
                        if (newMap) {
                            var sum = 0
                            sum = Constants.items[position].enterPoint
                            Constants.items[position].enterPoint = sum + enterPoint
                        } else {
                            Constants.items.add(singlePanaModel)
                        }
                        // Pushes the list back to the adapter, clears both fields, returns focus
                        // to the digit field for the next bid, and recomputes the totals.
                        adapter.setItems(Constants.items)
                        binding.etSingleDigit.setText("")
                        binding.etEnterPoint.setText("")
                        binding.etSingleDigit.requestFocus()
                        updateData()
                    }
                } else {
                    binding.root.showSnackbar("Please fill all field", 2000)
                }
            } else {
                binding.root.showSnackbar("Please fill all field", 2000)
            }
        }
        adapter.setOnItemClickListener(object : SinglePanaAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {

            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onDeleteItemClick(position: Int) {
                // Removes the entry at the adapter position and refreshes the totals. updateData
                // makes the bottom bar visible, so the empty check must come after it to hide the
                // bar and the list again.
                Constants.items.removeAt(position)
                adapter.setItems(Constants.items)
                updateData()
                if (Constants.items.size == 0) {
                    binding.bottombar.constraintLayout.visibility = View.GONE
                    binding.recyclerview.visibility = View.GONE
                }
            }

        })
        // The collector keeps running while the activity's lifecycle scope is active, so
        // totalBalance follows every later balance change.
        lifecycleScope.launch {
            mainVM.getValueAsFlowDouble(PreferenceDataStoreConstants.BALANCE, 0.0).collect {
                totalBalance = it.toString()
            }
        }
        binding.cnLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
             override fun onGlobalLayout() {
                // Compares the visible frame with the root height to detect the on-screen
                // keyboard. For example, with a root of 2000 px and a frame bottom of 1400, the
                // 600 px gap is over 300 (15%), so the bottom bar hides. When the keyboard closes,
                // the bar comes back only if bids exist.
                val r = Rect()
                binding.cnLayout.getWindowVisibleDisplayFrame(r)
                val screenHeight: Int = binding.cnLayout.rootView.height
                val keypadHeight = screenHeight - r.bottom

                if (keypadHeight > screenHeight * 0.15) {
                    binding.bottombar.constraintLayout.visibility = View.GONE
                } else {
                    if (Constants.items.size != 0) {

                       binding.bottombar.constraintLayout.visibility = View.VISIBLE
                    }
                }

            }
        })
        // The total is read back from the bottom bar text that updateData writes. The bottom sheet
        // needs the provider_id and gameType extras to be present, because they are forced
        // non-null here.
        binding.bottombar.tvSubmit.setOnClickListener {
            if (binding.bottombar.tvTotalPoint.text.toString().toInt() > totalBalance.toDouble()) {
                binding.root.showSnackbar("Your wallet balance is Low, Please add fund", 2000)
            } else {
                val bottomSheetFragment = BottomSheetFragment(
                    binding.bottombar.tvTotalBid.text.toString(),
                    binding.bottombar.tvTotalPoint.text.toString(), totalBalance,false, providerId!!, gameType!!, adapter, binding.bottombar.constraintLayout,
                    binding.tvTitle.text.toString()
                )
                bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
                bottomSheetFragment.setOnItemClickListener(object : BottomSheetFragment.OnItemClickListener {
                    @SuppressLint("NotifyDataSetChanged")
                    override fun onItemClick() {
                        // After the bottom sheet reports success, the global list is replaced with
                        // an empty one, and updateData then shows zero bids and zero points.
                        Constants.items = arrayListOf()
                        updateData()

                    }

                    override fun openHomeScreen() {
                        // finishAffinity closes this activity and the ones below it in the task,
                        // so the user lands on the new main screen.
                        startActivity(Intent(this@SingleDigitActivity, MainActivity::class.java))
                        finishAffinity()
                    }

                })


            }
        }


    }


    @SuppressLint("NotifyDataSetChanged")
    private fun updateData() {
        // Counts only entries with non-zero points. For example, points of 100, 0 and 50 give 2
        // bids and 150 points. Add never stores zero, so normally every entry counts.
        var totalBid = 0
        var totalPoint = 0
        for (i in Constants.items.indices) {
            if(Constants.items[i].enterPoint!=0) {
                totalBid++
                totalPoint += Constants.items[i].enterPoint
            }
        }
        binding.bottombar.tvTotalBid.text = totalBid.toString()
        binding.bottombar.tvTotalPoint.text = totalPoint.toString()
        binding.bottombar.constraintLayout.visibility = View.VISIBLE
        binding.tvSingleDigit.visibility = View.VISIBLE
        binding.recyclerview.visibility = View.VISIBLE
        binding.tvEnterPoint.visibility = View.VISIBLE
        binding.tvGameType.visibility = View.VISIBLE
    }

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
        if(open) {
            dialogSuccessBinding.llOpen.setBackgroundResource(R.drawable.open_game_type_bg)
            dialogSuccessBinding.openMessage.setTextColor(Color.parseColor("#83D746"))
            dialogSuccessBinding.openMessage.text = "Bid running for Open"
        } else {
            dialogSuccessBinding.llOpen.setBackgroundResource(R.drawable.close_game_type_bg)
            dialogSuccessBinding.openMessage.setTextColor(Color.parseColor("#CB3841"))
            dialogSuccessBinding.openMessage.text = "Bid time over for Open"
        }

        if(close) {
            dialogSuccessBinding.llClose.setBackgroundResource(R.drawable.open_game_type_bg)
            dialogSuccessBinding.closeMessage.setTextColor(Color.parseColor("#83D746"))
            dialogSuccessBinding.closeMessage.text = "Bid running for Close"
        } else {
            dialogSuccessBinding.llClose.setBackgroundResource(R.drawable.close_game_type_bg)
            dialogSuccessBinding.closeMessage.setTextColor(Color.parseColor("#CB3841"))
            dialogSuccessBinding.closeMessage.text = "Bid time over for Close"
        }
        dialogSuccessBinding.llOpen.setOnClickListener{
            if(open) {
                binding.etSelectGameType.setText("Open")
                dialog.dismiss()
            }else {
                dialog.dismiss()
            }
        }
        dialogSuccessBinding.llClose.setOnClickListener{
            if(close) {
                binding.etSelectGameType.setText("Close")
                dialog.dismiss()
            }else {
                dialog.dismiss()
            }
        }


    }
    /**
     * The dialog cannot be cancelled, so OK is the only way out, and OK clears the points field.
     * Clearing the field fires onTextChanged with empty text, which skips the limit check, so the
     * dialog does not reopen.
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
