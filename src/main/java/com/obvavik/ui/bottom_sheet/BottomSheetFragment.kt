/*
 * Shows a bottom sheet that sums up the bids held in the shared items list, lets the user delete
 * them and sends them to the server. onCreateView fills in the header and totals, lists the
 * entries with non-zero points, and wires up deletion and submit. updateData recomputes the totals
 * from items after each change. A submit goes through MainViewModel.submitBid, and its result
 * reaches handleSubmitBidResult; a successful, in-time response there requests the wallet balance,
 * whose result reaches handleUserWalletBalance, which saves the new balance, closes the sheet and
 * shows the success dialog. Both handlers share the progress dialog in loProgressDialog.
 */
package com.obvavik.ui.bottom_sheet

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.obvavik.Constants.Companion.items
import com.obvavik.data.model.SingleDigitModel
import com.obvavik.data.model.request.BidData
import com.obvavik.data.model.request.SubmitBidReq
import com.obvavik.data.model.response.SubmitBidRes
import com.obvavik.data.model.response.WalletBalanceRes
import com.obvavik.databinding.DialogSuccessBinding
import com.obvavik.databinding.DialogWarningBinding
import com.obvavik.databinding.SinglePanaBottomSheetBinding
import com.obvavik.ui.adapter.SinglePanaAdapter
import com.obvavik.ui.viewmodel.MainViewModel
import com.obvavik.utils.Common
import com.obvavik.utils.DataState
import com.obvavik.utils.Status
import com.obvavik.utils.Utils
import com.task.utils.observe
import com.task.utils.showSnackbar
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * The constructor carries the sheet's data: balance is parsed as a Double, providerId and gameType
 * as Int on submit, and totalPoint as Int for the balance check. backAdapter receives the full
 * items list after a deletion, and constraintLayout is hidden once no bids remain.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class BottomSheetFragment(
    var totalBid: String,
    var totalPoint: String,
    val balance: String,
    val isBulk: Boolean,
    val providerId: String,
    val gameType: String,
    val backAdapter: SinglePanaAdapter?,
    val constraintLayout: ConstraintLayout,
    val title: String,
    public var onDeleteUpdate: ((Int) -> Unit)? = null
) : Hilt_BottomSheetFragment() {
    /**
     * Set in onCreateView and read by updateData and both handlers, so none of them may run before
     * it is assigned.
     */
    lateinit var binding: SinglePanaBottomSheetBinding
    lateinit var activity: Activity
    /**
     * Holds the progress dialog opened when a submit starts loading, so that either handler can
     * dismiss it later.
     */
    var loProgressDialog: Dialog? = null
    private var onItemClickListener: OnItemClickListener? = null
    private lateinit var preferenceDataStoreHelper: PreferenceDataStoreHelper
    private val mainVM: MainViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = SinglePanaBottomSheetBinding.inflate(inflater, container, false)
        activity = requireActivity()
        // A gameType of "2" prefixes the title with Starline and "3" with Jackpot; any other value
        // shows the title unchanged.
        binding.title.text = when (gameType) {
            "2" -> "Starline $title"
            "3" -> "Jackpot $title"
            else -> {
                title
            }
        }
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        val months = arrayOf(
            "January",
            "February",
            "March",
            "April",
            "May",
            "June",
            "July",
            "August",
            "September",
            "October",
            "November",
            "December"
        )

        // Calendar.MONTH is zero-based, which matches the array: a MONTH of 2 picks March.
        binding.tvDate.text = "${months[month]} $day, $year"


        // Submit results and wallet results arrive through these two handlers; the wallet request
        // is only made from the submit handler, so they run in that order.
        observe(this, mainVM.submitBidInfo, ::handleSubmitBidResult)
        observe(this, mainVM.getUserWalletBalanceInfo, ::handleUserWalletBalance)

        // When the dialog shows, its Material sheet container is opened fully expanded, and
        // skipCollapsed makes a hide go straight to hidden instead of stopping at the collapsed
        // height.
        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet =
                d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
        }
        binding.tvBeforeBalance.text = balance
        // Runs after binding is assigned, since updateData writes to its views.
        updateData()
        // Must be set before handleUserWalletBalance can reach SUCCESS, because that handler
        // writes the new balance through it.
        preferenceDataStoreHelper = PreferenceDataStoreHelper(activity)
        val adapter = SinglePanaAdapter()
        binding.recyclerview.adapter = adapter

        // Filter items with enterPoint not equal to 0
        var filteredItems = items.filter { it.enterPoint != 0 } as ArrayList<SingleDigitModel>
        // The cast above holds because the standard filter collects into an ArrayList.
        adapter.setItems(filteredItems)

        adapter.setOnItemClickListener(object : SinglePanaAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Handle item click if needed
            }

            // The position is in the filtered list shown here; the entry's index in the shared
            // items list is passed on. When onDeleteUpdate is set, the callback does the removal;
            // otherwise the entry is removed from the shared items list here. This sheet then
            // shows the filtered list again and the screen's adapter the full one.
            override fun onDeleteItemClick(position: Int) {
                // indexOf finds the first entry of items equal to the one shown at this row,
                // mapping the sheet's position back to the shared list.
                val index = items.indexOf(filteredItems[position])
                if(onDeleteUpdate!=null){
                    onDeleteUpdate?.invoke(index)
                }else {
                    items.removeAt(index)
                }
                filteredItems = items.filter { it.enterPoint != 0 } as ArrayList<SingleDigitModel>
                adapter.setItems(filteredItems)
                backAdapter?.setItems(items)
                // Update total bids and total points after deletion
                totalBid = items.size.toString()
                updateData()
                // Read back from the view that updateData just refreshed, so the submit check uses
                // the point sum after the deletion.
                totalPoint = binding.tvTotalPoints.text.toString()

                // Hide constraintLayout and dismiss if no bids remain after deletion
                if (filteredItems.size == 0) {
                    constraintLayout.visibility = View.GONE
                    this@BottomSheetFragment.dismiss()
                }
            }
        })
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnSubmit.setOnClickListener { dismiss() }

        binding.btnSubmit.setOnClickListener {
            Log.d("TAG8522", "onCreateView: "+ totalPoint.toInt())
            Log.d("TAG8522", "onCreateView == : "+ binding.tvBeforeBalance.text.toString().toDouble())
            // Compares the whole-number point total with the balance shown before the bid: with
            // totalPoint "150" and a balance of "200.0", 150 <= 200.0 passes and the bids are
            // sent; with "250" the snackbar is shown instead. totalPoint.toInt() throws if the
            // text is not a whole number.
            if (totalPoint.toInt()<=binding.tvBeforeBalance.text.toString().toDouble()){
            // In bulk mode only entries with non-zero points become BidData, each with its digit,
            // its points and its own gameType.
            if (isBulk) {
            val bidData = ArrayList<BidData>()
            for (i in 0..<items.size) {
                if (items[i].enterPoint != 0) {
                    bidData.add(
                        BidData(
                            items[i].singleDigit.toString(),
                            items[i].enterPoint.toString(),
                            items[i].gameType
                        )
                    )
                }
            }
            // The request carries the provider and game type as Int, so both strings must hold
            // whole numbers or toInt throws.
            val singleDigitReq = SubmitBidReq(
                providerId.toInt(),
                bidData,
                gameType.toInt()
            )
                    val gson = Gson()
                    val json = gson.toJson(singleDigitReq)
                    Log.d("BID_BODY", " $json")
            // The response comes back through handleSubmitBidResult via the observer registered
            // above.
            mainVM.submitBid(Utils.getDeviceId(activity), singleDigitReq)
        } else {
            // Here every entry in items is sent, whatever its points.
            val bidData = ArrayList<BidData>()
            for (i in 0..<items.size) {
                bidData.add(
                    BidData(
                        items[i].singleDigit.toString(),
                        items[i].enterPoint.toString(),
                        items[i].gameType
                    )
                )
            }
            val singleDigitReq = SubmitBidReq(
                providerId.toInt(),
                bidData,
                gameType.toInt()
            )
                val gson = Gson()
                val json = gson.toJson(singleDigitReq)
                Log.d("BID_BODY---", " $singleDigitReq")
                Log.d("BID_BODY", " $json")
            mainVM.submitBid(Utils.getDeviceId(activity), singleDigitReq)
            }
            } else {
                binding.root.showSnackbar("Your wallet balance is Low, Please add fund", timeout = 2000)
            }

        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted so it runs after the view is laid out inside the dialog; the sheet is expanded
        // and dragging is turned off, so it cannot be pulled down.
        view.post {
            val bottomSheet =
                dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = false
            }
        }

        binding.recyclerview.isScrollbarFadingEnabled = false // Keep the scrollbar always visible
    }

    @SuppressLint("SetTextI18n")
    fun updateData() {
        // Counts the entries with non-zero points and sums their points: points of 10, 0 and 25
        // give 2 bids and 35 points.
        var bids = 0
        var points = 0
        for (i in 0..<items.size) {
            if (items[i].enterPoint != 0) {
                bids += 1
                points += items[i].enterPoint
            }
        }
        // The balance after the bid is the starting balance minus the points, as a Double: a
        // balance of "500" and 35 points show 465.0.
        binding.tvAfterWalletBalance.text = (balance.toDouble() - points).toString()
        binding.tvTotalBids.text = bids.toString()
        binding.tvTotalPoints.text = points.toString()


    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * The host must set this before a submit completes, since both dialogs call it with !!.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    /**
     * onItemClick is called when the success dialog is confirmed, and openHomeScreen when the
     * bid-time warning is confirmed.
     */
    interface OnItemClickListener {
        fun onItemClick()
        fun openHomeScreen()
    }

    /**
     * Multiplies by the screen density and rounds: 10f at a density of 2.0 gives 20.
     */
    fun conversionToDP(px: Float): Int {
        return (px * resources.displayMetrics.density).roundToInt()
    }

    private fun showSuccessDialog() {
        val builder = AlertDialog.Builder(activity)
        val binding = DialogSuccessBinding.inflate(layoutInflater)
        builder.setView(binding.root)
        val dialog = builder.create()
        val window = dialog.window
        // The transparent window background lets the inflated layout's own shape show without the
        // default dialog frame.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        binding.btnOk.setOnClickListener {
            dialog.dismiss()
            onItemClickListener!!.onItemClick()
        }

    }
    /**
     * A successful submit leads to a wallet refresh unless the bid time has elapsed. The progress
     * dialog opened on LOADING is dismissed by the wallet handler, when the bid time has elapsed,
     * when the response reports an error, or on error.
     */
    private fun handleSubmitBidResult(it: DataState<SubmitBidRes>) {
        when (it.status) {
            Status.SUCCESS -> {
                // data must be present on SUCCESS; !! throws otherwise.
                val response = it.data!!
                if (!response.error) {
                    // When the bid time has elapsed, the sheet closes and the server's message is
                    // shown in a warning, with no wallet refresh.
                    if (response.bidTimeElapsed) {
                        if (!activity.isFinishing) {
                            Common.dismissProgressDialog(loProgressDialog)
                        }
                        dismiss()
                        showWarningDialog(response.msg)
                    } else {
                        mainVM.getUserWalletBalance(Utils.getDeviceId(activity))
                    }

                } else {
                    if (!activity.isFinishing) {
                        Common.dismissProgressDialog(loProgressDialog)
                    }
                    // A missing message yields an empty snackbar text.
                    binding.root.showSnackbar(response.msg ?: "", timeout = 2000)
                }
            }

            Status.LOADING -> {
                loProgressDialog = Common.showProgressDialog(activity)
            }

            Status.ERROR -> {
                if (!activity.isFinishing) {
                    Common.dismissProgressDialog(loProgressDialog)
                }
                // message must be set on ERROR; !! throws otherwise.
                binding.root.showSnackbar(it.message!!, timeout = 2000)

            }
        }

    }
    private fun handleUserWalletBalance(it: DataState<WalletBalanceRes>) {
        when (it.status) {
            Status.SUCCESS -> {
                if (!activity.isFinishing) {
                    Common.dismissProgressDialog(loProgressDialog)
                }
                val response = it.data!!
                if (!response.error) {

                    // The new balance is written asynchronously, so dismiss() and the success
                    // dialog do not wait for the write. It runs in the screen's scope: this sheet
                    // is dismissed at once, and its own scope would cancel the write.
                    requireActivity().lifecycleScope.launch {
                        preferenceDataStoreHelper.putPreference(
                            PreferenceDataStoreConstants.BALANCE,
                            response.data.userBalance
                        )
                    }
                    mainVM.getBalance()
                    dismiss()
                    showSuccessDialog()
                }
            }

            // Nothing happens here: the progress dialog opened for the submit stays on screen
            // until SUCCESS or ERROR below.
            Status.LOADING -> {
            }

            Status.ERROR -> {
                if (!activity.isFinishing) {
                    Common.dismissProgressDialog(loProgressDialog)
                }
                binding.root.showSnackbar(it.message!!, timeout = 2000)
            }
        }

    }
    private fun showWarningDialog(msg: String?) {
        val builder = AlertDialog.Builder(context)
        val binding = DialogWarningBinding.inflate(layoutInflater)
        builder.setView(binding.root)
        val dialog = builder.create()
        // Not cancelable, so the user has to press OK, which sends them to the home screen through
        // the listener.
        dialog.setCancelable(false)
        binding.tvMessage.text = msg
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        binding.btnOk.setOnClickListener {
            dialog.dismiss()
            onItemClickListener!!.openHomeScreen()
        }
    }
}
