/*
 * Runs the withdraw-funds screen. Each resume asks the view model for the withdraw terms. That
 * result sets the min and max limits, shows the HTML terms dialog and loads the bank list, whose
 * current account makes the bank row visible. As the user types, a 5% fee preview updates. Submit
 * checks the amount, stores it in checkedAmount and asks whether a withdrawal is allowed. That
 * answer shows the server's commission and sends the request, delayed 2000 ms when earlier
 * requests exist. The withdraw result shows a dialog and refreshes the stored wallet balance once.
 */
package com.obvavik.ui.activities

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.obvavik.R
import com.obvavik.data.model.request.WithdrawReq
import com.obvavik.data.model.response.BankRes
import com.obvavik.data.model.response.BankRow
import com.obvavik.data.model.response.CanWithdrawFundRes
import com.obvavik.data.model.response.WalletBalanceRes
import com.obvavik.data.model.response.WithdrawScreenPopupRes
import com.obvavik.data.model.response.WithdrawnRequestRes
import com.obvavik.databinding.ActivityWithdrawFundBinding
import com.obvavik.databinding.DialogErrorBinding
import com.obvavik.databinding.DialogRequestAddBankBinding
import com.obvavik.databinding.DialogSuccessBinding
import com.obvavik.databinding.WithdrawTermsConditionsLayoutBinding
import com.obvavik.ui.viewmodel.MainViewModel
import com.obvavik.utils.DataState
import com.obvavik.utils.Status
import com.obvavik.utils.Utils
import com.task.utils.observe
import com.task.utils.showSnackbar
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Every network step below is answered through one of the observers in observeViewModel. The min,
 * max, checkedAmount and actionPerformed fields carry state from one handler to the next.
 */
@AndroidEntryPoint(BaseActivity::class)
class WithdrawFundActivity : Hilt_WithdrawFundActivity() {
    lateinit var binding: ActivityWithdrawFundBinding
    /**
     * Both limits stay 0 until the terms popup succeeds. Until then any positive amount is above
     * max: typing 5 clears the field, and Submit shows the error.
     */
    var min = 0
    var max = 0
    private lateinit var preferenceDataStoreHelper: PreferenceDataStoreHelper
    private val mainVm: MainViewModel by viewModels()
    /**
     * onCreate reads binding right after super.onCreate, so this must have run by then.
     */
    override fun initViewBinding() {
        binding = ActivityWithdrawFundBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Each observer gets LOADING, SUCCESS and ERROR states. Most of them show or hide the progress
     * bar to match.
     */
    override fun observeViewModel() {
        observe(mainVm.withdrawAmtRes, ::handleWithdrawResult)
        observe(mainVm.bankListInfo, ::handleBankListResult)
        observe(mainVm.withdrawScreenPopupInfo, ::handleWithScreenPopup)
        observe(mainVm.getUserWalletBalanceInfo, ::handleUserWalletBalance)
        observe(mainVm.canWithdrawFundInfo, ::handleCanWithdrawFundResult)
    }

    /**
     * Sent as the page number, with a page size of "10", when the bank list is requested.
     */
    var currentPage = 1
    var bankRow: BankRow? = null
    var totalPage = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)


        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        preferenceDataStoreHelper = PreferenceDataStoreHelper(this)
        lifecycleScope.launch {
            mainVm.getValueAsFlowDouble(
                PreferenceDataStoreConstants.BALANCE,
                0.0
            ).collect {

            }
        }
        lifecycleScope.launch {
            mainVm.getValueAsFlow(PreferenceDataStoreConstants.MOBILE_NUMBER, "").collect {

            }
        }
        lifecycleScope.launch {
            mainVm.getValueAsFlow(PreferenceDataStoreConstants.USERNAME, "").collect {

            }
        }
        // Starting cap of six characters. setMaxLength replaces it with the digit count of max
        // once the limits arrive.
        binding.etAmout.filters = arrayOf(InputFilter.LengthFilter(6))

        binding.etAmout.setOnClickListener {
            // Moves the cursor to the end of the text on every tap.
            binding.etAmout.setSelection(binding.etAmout.text.toString().length)
        }
        binding.btnSubmit.setOnClickListener {
            val amount = binding.etAmout.text.toString().trim()
            // The checks run in order. Empty text, a leading zero, out-of-range values and a
            // missing bank account each stop before any request is made. With min 100, max 25000
            // and input "50", only tvError is shown.
            if (amount.length == 0) {
                binding.root.showSnackbar("Please enter amount", 2000)
            } else if (amount.startsWith("0")) {
                // The text watcher parses "0500" as 500 and accepts it, so leading zeros are only
                // caught here.
                binding.etAmout.text.clear()
            } else if (amount.toInt() < min) {
                binding.tvError.visibility = View.VISIBLE
            } else if (amount.toInt() > max) {
                binding.tvError.visibility = View.VISIBLE
            } else if (binding.llSelectBank.visibility != View.VISIBLE) {
                // The caution dialog's OK opens AddBankActivity. Returning runs onResume, which
                // reloads the terms and the bank list.
                showCautionDialog("You have to add bank account \nBefore withdrawing fund!")
            } else {
                // Disables Submit until a result re-enables it, so one tap sends one check.
                // handleWithdrawResult and the dialogs read checkedAmount later.
                binding.btnSubmit.setBackgroundResource(R.drawable.background_rounded_fill_30sdp_txt_primary)
                binding.btnSubmit.isEnabled = false
                checkedAmount = amount.toInt()
                mainVm.checkCanWithdrawFund(Utils.getDeviceId(this), binding.etAmout.text.toString().trim().toInt())
            }
        }

        binding.etAmout.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty text resets the figures and hides the error. Other non-numeric text makes
                // toInt throw, and the empty catch swallows it.
                if (s.isNullOrEmpty()) {
                    binding.tvError.visibility = View.INVISIBLE
                    binding.tvTotalPrice.text = "₹0"
                    binding.tvFees.text = "₹0"
                    binding.tvTotal.text = "₹0"
                    return
                }
                try {
                    val amt = s.toString().toInt()
                    if (amt.toString().isEmpty()) {
                        binding.tvError.visibility = View.INVISIBLE
                    } else if (amt.toString().startsWith("0")) {
                        binding.etAmout.text.clear()
                    } else if (amt < min) {
                        binding.tvError.text = "Please enter min ${min} or max ${max}"
                        binding.tvError.visibility = View.VISIBLE
                    } else if (amt > max) {
                        // clear() fires onTextChanged again with empty text, which hides the
                        // error. The next two lines then run and leave it visible.
                        binding.etAmout.text.clear()
                        binding.tvError.text = "Please enter min ${min} or max ${max}"
                        binding.tvError.visibility = View.VISIBLE
                    } else {
                        binding.tvTotalPrice.text = "₹$amt"
                        // Integer division truncates before applying the 5%. 250 gives fees 10 and
                        // total 240, while 99 gives fees 0. The server's commission shown later
                        // can differ.
                        val fees = (amt / 100) * 5
                        binding.tvFees.text = "₹$fees"
                        binding.tvTotal.text = "₹${amt - fees}"
                        binding.tvError.visibility = View.INVISIBLE
                    }
                } catch (ex: java.lang.Exception) {

                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })


    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first. Each return to this screen shows the terms
        // dialog again and refreshes the bank list.
        mainVm.withdrawScreenTerms(Utils.getDeviceId(this))

    }
    /**
     * Once a withdrawal has succeeded, later SUCCESS results go to the error dialog with the
     * server message. actionPerformed2 limits the balance refresh to one store per activity
     * instance.
     */
    private var actionPerformed = false
    private var actionPerformed2 = false
    private var checkedAmount = 0
    private fun handleWithdrawResult(result: DataState<WithdrawnRequestRes>) {
        when (result.status) {
            Status.SUCCESS -> {
                hideProgressBar()
                result.data!!.let {

                    // Both dialogs leave the screen when OK is pressed.
                    if (it.error || actionPerformed) {
                        showErrorDialog(it.msg)
                    } else {
                        // Requests the new balance before showing success. handleUserWalletBalance
                        // then stores it.
                        mainVm.getUserWalletBalance(Utils.getDeviceId(this))
                        showSuccessDialog(it.msg)
                        actionPerformed = true
                    }
                }
            }

            Status.LOADING -> {
                showProgressBar()

            }

            Status.ERROR -> {
                hideProgressBar()
                binding.root.showSnackbar(
                    result.message!!, 2000
                )
                // A failed request restores the normal Submit background and enables the button
                // again so the user can retry.
                binding.btnSubmit.setBackgroundResource(R.drawable.background_rounded_fill_30sdp_primary)
                binding.btnSubmit.isEnabled = true

            }
        }

    }

    private fun handleCanWithdrawFundResult(result: DataState<CanWithdrawFundRes>) {
        when (result.status) {
            Status.SUCCESS -> {
                hideProgressBar()
                result.data!!.let {
                    // requestCount says whether earlier withdrawal requests exist. With none, the
                    // request is sent at once and no breakdown is shown.
                    if (!it.error){
                        if (it.requestCount != 0){
                            // With requestedAmount 1000 and commission 5, this gives 1000 × 0.05 =
                            // 50.0. The fee line then reads "- ₹50.0".
                            val withDfees = it.requestedAmount *(it.commission/100.0)
                            binding.llWithdrawCondition.visibility = View.VISIBLE
                            binding.tvCommission.text = "(${it.commission}% fees)"
                            binding.tvTotalPrice.text = "₹${it.requestedAmount}"
                            binding.commission.text = "${it.commission}% fees"
                            binding.tvFees.text = "- ₹${withDfees}"
                            binding.tvTotal.text = "₹${it.amountAfterCommission}"
                            if (it.canWithdraw){
                                // Holds the fee breakdown on screen for 2000 ms before sending the
                                // request. The amount sent is the one checked when Submit was
                                // tapped.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    lifecycleScope.launch {
                                        // The user id is read once from preferences, defaulting to
                                        // 0 when none is stored.
                                        val userId = mainVm.getValueAsFlowInt(PreferenceDataStoreConstants.USER_ID, 0)
                                            .first()
                                        mainVm.withdrawAmtData(
                                            Utils.getDeviceId(this@WithdrawFundActivity),
                                            WithdrawReq(userId, checkedAmount)
                                        )
                                    }
                                }, 2000)
                            }else{
                                // The error dialog's OK re-enables Submit but also leaves the
                                // screen.
                                showErrorDialog("Today's Withdraw limit is over. Try 24hrs later!")
                            }
                        }else{
                            lifecycleScope.launch {
                                val userId = mainVm.getValueAsFlowInt(PreferenceDataStoreConstants.USER_ID, 0)
                                    .first()
                                mainVm.withdrawAmtData(
                                    Utils.getDeviceId(this@WithdrawFundActivity),
                                    WithdrawReq(userId, checkedAmount)
                                )
                            }

                        }
                    } else {
                        // The server refused the check, so the message is shown and Submit is
                        // re-enabled. The screen stays open.
                        binding.root.showSnackbar(it.msg, 2000)
                        binding.btnSubmit.setBackgroundResource(R.drawable.background_rounded_fill_30sdp_primary)
                        binding.btnSubmit.isEnabled = true
                    }
                }
            }

            Status.LOADING -> {
                showProgressBar()

            }

            Status.ERROR -> {
                hideProgressBar()
                binding.root.showSnackbar(
                    result.message!!, 2000
                )
                binding.btnSubmit.setBackgroundResource(R.drawable.background_rounded_fill_30sdp_primary)
                binding.btnSubmit.isEnabled = true

            }
        }

    }

    private fun handleBankListResult(result: DataState<BankRes>) {
        when (result.status) {
            Status.SUCCESS -> {
                hideProgressBar()
                result.data!!.let {
                    if (it.bankData.rows.size != 0) {
                        var row: BankRow? = null
                        // Picks the first row whose is_current is 1. The !! below requires such a
                        // row whenever the list is non-empty.
                        for (item in it.bankData.rows) {
                            if (item.is_current == 1) {
                                row = item
                                break
                            }
                        }
                        binding.llSelectBank.visibility = View.VISIBLE
                        binding.withdrawTo.visibility = View.VISIBLE
                        binding.tvName.text = row!!.account_holder
                        binding.tvAccountNumber.text = row.bank_account_number
                        binding.tvBankName.text = row.bank_name

                    } else {
                        // Hiding the bank row makes Submit show the add-bank caution instead of
                        // sending a request.
                        binding.llSelectBank.visibility = View.GONE
                        binding.withdrawTo.visibility = View.GONE

                    }
                }
            }

            Status.LOADING -> {
                showProgressBar()

            }

            Status.ERROR -> {
                hideProgressBar()
                binding.root.showSnackbar(
                    result.message!!, 2000
                )

            }
        }

    }

    private fun handleUserWalletBalance(result: DataState<WalletBalanceRes>) {
        when (result.status) {
            Status.SUCCESS -> {
                result.data!!.let {
                    if (!it.error) {
                        // The balance is written to preferences and the view model is asked for it
                        // only on the first successful result.
                        if (!actionPerformed2) {
                            lifecycleScope.launch {
                                preferenceDataStoreHelper.putPreference(
                                    PreferenceDataStoreConstants.BALANCE,
                                    result.data!!.data!!.userBalance
                                )

                            }
                            mainVm.getBalance()
                            actionPerformed2 = true
                        }
                    }
                }
            }

            // No progress bar here, since this refresh runs while the success dialog is showing.
            Status.LOADING -> {
            }

            Status.ERROR -> {
                binding.root.showSnackbar(
                    result.message!!, 2000
                )
            }
        }

    }

    private fun handleWithScreenPopup(res: DataState<WithdrawScreenPopupRes>) {
        when (res.status) {
            Status.SUCCESS -> {
                hideProgressBar()
                res.data!!.let {
                    // When error is true nothing changes, so min and max keep their earlier
                    // values, which are 0 on first load.
                    if (it.error == false) {
                        mainVm.bankList(
                            Utils.getDeviceId(this@WithdrawFundActivity),
                            currentPage.toString(), "10"
                        )
                        // Limits are truncated to Int. The input length cap follows the digit
                        // count of max, so 25000 allows 5 characters.
                        min = it.data!!.min_withdraw.toInt()
                        max = it.data!!.max_withdraw.toInt()
                        setMaxLength(binding.etAmout, max.toString().length)
                        termsAndConditionDialog(it.data!!.popup_msg)
                    }

                }
            }

            Status.LOADING -> {
                showProgressBar()

            }

            Status.ERROR -> {
                hideProgressBar()
                binding.root.showSnackbar(
                    res.message!!, 2000
                )

            }
        }

    }

    /**
     * Builds a non-cancelable dialog that renders msg as HTML in a WebView with JavaScript
     * enabled. The only way out is OK, which moves focus to the amount field.
     */
    private fun termsAndConditionDialog(msg: String) {
        val dialog = AlertDialog.Builder(this@WithdrawFundActivity)
        val dialogBinding = WithdrawTermsConditionsLayoutBinding.inflate(layoutInflater)
        dialog.setView(dialogBinding.root)
        dialog.setCancelable(false)
        val alertDialog = dialog.create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding.webView.settings.javaScriptEnabled = true
        dialogBinding.webView.loadDataWithBaseURL(
            null,
            msg,
            "text/html", "utf-8", null
        )
        dialogBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Zooms relative to the current scale so the page ends at scaleFactor.
                val scaleFactor = 1.0f
                val scale = dialogBinding.webView.getScale()
                val zoomFactor = scaleFactor / scale
                dialogBinding.webView.zoomBy(zoomFactor)
            }

        }
        dialogBinding.btnOk.setOnClickListener {
            alertDialog.dismiss()
            binding.etAmout.requestFocus()
        }
        alertDialog.show()


    }

    fun parseHtml(htmlString: String): SpannableStringBuilder {
        val htmlAsSpanned = Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY, null, null)
        return htmlAsSpanned as SpannableStringBuilder
    }

    private fun showMinMaxErrorDialog(msg: String) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        val dialogBinding = DialogErrorBinding.inflate(layoutInflater)
        builder.setView(dialogBinding.root)
        dialogBinding.tvMsg.text = msg

        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        dialogBinding.btnOk.setOnClickListener {
            binding.etAmout.text.clear()
            dialog.dismiss()
        }
    }

    /**
     * Error dialog that cannot be cancelled. Its OK restores Submit and then navigates back,
     * ending this screen.
     */
    private fun showErrorDialog(msg: String) {
        val builder = AlertDialog.Builder(this)
        val dialogBinding = DialogErrorBinding.inflate(layoutInflater)
        builder.setView(dialogBinding.root)
        dialogBinding.tvMsg.text = msg

        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        dialogBinding.btnOk.setOnClickListener {
            dialog.dismiss()
            binding.btnSubmit.setBackgroundResource(R.drawable.background_rounded_fill_30sdp_primary)
            binding.btnSubmit.isEnabled = true
            onBackPressedDispatcher.onBackPressed()
        }
    }



    /**
     * Its OK opens AddBankActivity and leaves this screen on the back stack. Closing it any other
     * way is blocked, because it is made non-cancelable after show.
     */
    private fun showCautionDialog(message: String) {
        val builder = AlertDialog.Builder(this)
        val dialogBinding = DialogRequestAddBankBinding.inflate(layoutInflater)
        builder.setView(dialogBinding.root)


        dialogBinding.tvMessage.text = message
        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        dialog.setCancelable(false)
        dialogBinding.btnOk.setOnClickListener {
            val intent = Intent(this, AddBankActivity::class.java)
            startActivity(intent)
            dialog.dismiss()
        }
    }

    /**
     * Unlike the error dialog, this one stays cancelable. Cancelling it skips the OK handler, so
     * Submit stays disabled and the screen stays open.
     */
    private fun showSuccessDialog(message: String) {
        val builder = AlertDialog.Builder(this)
        val dialogBinding = DialogSuccessBinding.inflate(layoutInflater)
        builder.setView(dialogBinding.root)


        dialogBinding.tvMessage.text = message
        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        dialogBinding.btnOk.setOnClickListener {
            dialog.dismiss()
            binding.btnSubmit.setBackgroundResource(R.drawable.background_rounded_fill_30sdp_primary)
            binding.btnSubmit.isEnabled = true
            onBackPressedDispatcher.onBackPressed()

        }
    }

    /**
     * Replaces every existing filter, including the six-character cap set in onCreate.
     */
    private fun setMaxLength(editText: EditText, maxLength: Int) {
        val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        editText.filters = filters
    }
}
