/*
 * Screen where the user enters a deposit amount, checks it against minimum and maximum limits, and
 * hands the returned payment link to an external app. onCreate wires the amount field, the preset
 * amount buttons and the submit button, and starts coroutines that copy the stored balance, mobile
 * number and username into the header. Results come back through the observers registered in
 * observeViewModel. The limits handler fills min and max, and the deposit handler opens the
 * payment link or an HTML notice. The payment app's reply arrives in onActivityResult under
 * request code 100, which shows a success dialog and refreshes the wallet balance.
 */
package com.obvavik.ui.activities

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvavik.R
import com.obvavik.data.model.request.DepositReq
import com.obvavik.data.model.response.AllPG
import com.obvavik.data.model.response.DepositRes
import com.obvavik.data.model.response.PaymentGateWayRes
import com.obvavik.data.model.response.WalletBalanceRes
import com.obvavik.data.model.response.WithdrawScreenPopupRes
import com.obvavik.databinding.ActivityAddFundBinding
import com.obvavik.databinding.DialogSuccessBinding
import com.obvavik.databinding.ProviderDialogDesignBinding
import com.obvavik.databinding.WithdrawTermsConditionsLayoutBinding
import com.obvavik.ui.adapter.PGAdapter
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

@AndroidEntryPoint(BaseActivity::class)
class AddFundActivity : Hilt_AddFundActivity() {
    lateinit var binding: ActivityAddFundBinding
    private val mainVM by viewModels<MainViewModel>()
    private lateinit var pgAdapter: PGAdapter
    /**
     * Shared by showAllPGDialog, which creates it, and the adapter's item listener, which cancels
     * it, so an item selection before the dialog exists would hit an uninitialized lateinit.
     */
    private lateinit var dialog: Dialog
    private val allPgList: ArrayList<AllPG> = arrayListOf()
    private lateinit var preferenceDataStoreHelper: PreferenceDataStoreHelper
    /**
     * Deposit limits set only by handleWithScreenPopup. Until that response arrives both stay 0,
     * so any nonzero amount is above max and gets cleared.
     */
    var min = 0
    var max = 0

    override fun initViewBinding() {
        binding = ActivityAddFundBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Each observer routes one mainVM result stream to its handler. The handlers switch on
     * DataState.status, and most of them toggle the progress bar on LOADING and show a snackbar on
     * ERROR.
     */
    override fun observeViewModel() {
        observe(mainVM.getUserWalletBalanceInfo, ::handleUserWalletBalance)
        observe(mainVM.allPGRes, ::handlePGRes)
        observe(mainVM.depositAmtRes, ::handleDepositIntent)
        observe(
            mainVM.withdrawScreenPopupInfo,
            ::handleWithScreenPopup
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // binding must already be set when super.onCreate returns, because every line below reads
        // it.
        super.onCreate(savedInstanceState)
        window.setStatusBarColor(
            ContextCompat.getColor(
                this,
                R.color.primary
            )
        )
        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        preferenceDataStoreHelper = PreferenceDataStoreHelper(this)
        // collect never returns while the flow is active, so each stored value gets its own
        // coroutine. In a single coroutine the later collectors would never start.
        lifecycleScope.launch {
            mainVM.getValueAsFlowDouble(
                PreferenceDataStoreConstants.BALANCE, 0.0
            ).collect {
                binding.tvBalance.text = it.toString()
            }
        }
        lifecycleScope.launch {
            mainVM.getValueAsFlow(
                PreferenceDataStoreConstants.MOBILE_NUMBER, ""
            ).collect {
                binding.tvMobile.text = it
            }
        }
        lifecycleScope.launch {
            mainVM.getValueAsFlow(
                PreferenceDataStoreConstants.USERNAME, ""
            ).collect {
                binding.tvUsername.text = it
            }
        }
        // Initial six-digit cap, which also keeps toInt within Int range. setMaxLength later
        // replaces it with the digit count of max.
        binding.editText.filters = arrayOf(InputFilter.LengthFilter(6))
        binding.editText.setOnClickListener {
            // Tapping the field moves the cursor to the end of the current amount.
            binding.editText.setSelection(binding.editText.text.toString().length)
        }
        binding.tv100.setOnClickListener {
            // setText fires onTextChanged, which validates the value and marks this preset as
            // selected. The same happens for the other presets below.
            binding.editText.setText("100")
            binding.editText.setSelection(binding.editText.text.toString().length)
        }
        binding.tv500.setOnClickListener {
            binding.editText.setText("500")
            binding.editText.setSelection(binding.editText.text.toString().length)
        }
        binding.tv1000.setOnClickListener {
            binding.editText.setText("1000")
            binding.editText.setSelection(binding.editText.text.toString().length)
        }
        binding.tv2000.setOnClickListener {
            binding.editText.setText("2000")
            binding.editText.setSelection(binding.editText.text.toString().length)
        }
        binding.tv5000.setOnClickListener {
            binding.editText.setText("5000")
            binding.editText.setSelection(binding.editText.text.toString().length)
        }
        binding.tv10000.setOnClickListener {
            binding.editText.setText("10000")
            binding.editText.setSelection(binding.editText.text.toString().length)
        }
        binding.btnSubmit.setOnClickListener {
            val editTextValue = binding.editText.text.toString().trim()
            // Repeats the watcher's checks at submit time. Values below min keep the text and show
            // the error. Values above max are cleared, and values with a leading zero are cleared
            // without a message.
            if (editTextValue.isEmpty()) {
                binding.root.showSnackbar(
                    "Please enter amount", 2_000
                )
            } else if (editTextValue.startsWith("0")) {
                binding.editText.text.clear()
            } else if (editTextValue.toInt() < min) {
                binding.tvError.visibility = View.VISIBLE
            } else if (editTextValue.toInt() > max) {
                binding.editText.text.clear()
                binding.tvError.visibility = View.VISIBLE
            } else {
                // Disabled while the deposit request is in flight, so repeated taps cannot send
                // duplicate deposits. handleDepositIntent re-enables it on SUCCESS and on ERROR.
                binding.btnSubmit.isEnabled = false
                binding.btnSubmit.setBackgroundResource(R.drawable.add_fund_background_disable_btn_30sdp)
                lifecycleScope.launch {
                    // first() reads the stored user id once, defaulting to 0, rather than
                    // subscribing to later changes.
                    val userId = mainVM.getValueAsFlowInt(
                        PreferenceDataStoreConstants.USER_ID,
                        0
                    ).first()
                    val depositReq = DepositReq(
                        userId,
                        binding.editText.text.toString()
                    )
                    mainVM.depositAmountData(Utils.getDeviceId(this@AddFundActivity), depositReq)
                }
            }
        }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Runs on every edit, including the edits it makes itself. Clearing the text re-enters
            // this method with an empty string, which hides the error.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                try {
                    val s = p0.toString()
                    if (s.isEmpty()) {
                        binding.tvError.visibility = View.GONE
                    } else if (s.startsWith("0")) {
                        binding.editText.text.clear()
                    } else if (s.toInt() < min) {
                        binding.tvError.text = "Please enter value min $min or max $max"
                        binding.tvError.visibility = View.VISIBLE
                    } else if (s.toInt() > max) {
                        binding.editText.text.clear()
                        binding.tvError.text = "Please enter value min $min or max $max"
                        binding.tvError.visibility = View.VISIBLE
                    } else {
                        binding.tvError.visibility = View.GONE
                    }
                    // All presets are reset before at most one is reselected, so a custom amount
                    // such as 750 leaves none highlighted.
                    binding.tv100.isSelected = false
                    binding.tv500.isSelected = false
                    binding.tv1000.isSelected = false
                    binding.tv2000.isSelected = false
                    binding.tv5000.isSelected = false
                    binding.tv10000.isSelected = false
                    // For an empty string this toInt throws, and the catch below swallows it after
                    // the error has already been hidden, so no preset stays selected.
                    if (s.toInt() == 100) {
                        binding.tv100.isSelected = true
                    } else if (s.toInt() == 500) {
                        binding.tv500.isSelected = true
                    } else if (s.toInt() == 1000) {
                        binding.tv1000.isSelected = true
                    } else if (s.toInt() == 2000) {
                        binding.tv2000.isSelected = true
                    } else if (s.toInt() == 5000) {
                        binding.tv5000.isSelected = true
                    } else if (s.toInt() == 10000) {
                        binding.tv10000.isSelected = true
                    }
                } catch (e: Exception) {
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
        // Item selections close the provider dialog through the shared dialog field.
        pgAdapter = PGAdapter()
        pgAdapter.setOnItemClickListener(object : PGAdapter.OnItemClickListener {
            override fun onItemSelect(position: Int) {
                var userId = 0
                lifecycleScope.launch {
                    mainVM.getValueAsFlowInt(
                        PreferenceDataStoreConstants.USER_ID,
                        0
                    ).collect { userId = it }
                }
                dialog.cancel()
            }

        })
        // Requested once per onCreate with the device id. Its results reach the observers
        // registered in observeViewModel.
        mainVM.withdrawScreenTerms(
            Utils.getDeviceId(this)
        )
    }

    /**
     * Handles the payment-gateway list. A response with exactly one entry opens no dialog, and any
     * other count, including zero, opens the provider chooser.
     */
    private fun handlePGRes(res: DataState<PaymentGateWayRes>) {
        when (res.status) {
            Status.SUCCESS -> {
                hideProgressBar()
                res.data!!.let {
                    if (!it.error) {
                        if (!it.data.isEmpty() && it.data.size == 1) {
                            var userId = 0
                            lifecycleScope.launch {
                                mainVM.getValueAsFlowInt(
                                    PreferenceDataStoreConstants.USER_ID,
                                    0
                                ).collect { userId = it }
                            }
                        } else {
                            // Server data is passed to the chooser only when the error flag is
                            // false.
                            showAllPGDialog(it.data)
                        }
                    } else {
                        binding.root.showSnackbar(
                            "Something went wrong", 2_000
                        )
                    }
                }
            }

            Status.LOADING -> {
                showProgressBar()
            }

            Status.ERROR -> {
                hideProgressBar()
                binding.root.showSnackbar(
                    res.message!!, 2_000
                )
            }

            else -> {}
        }
    }

    /**
     * Turns a deposit response into either the payment app launch or, when the server flags an
     * error with popup set, an HTML notice. The submit button is restored in every non-loading
     * outcome.
     */
    private fun handleDepositIntent(res: DataState<DepositRes>) {
        when (res.status) {
            Status.SUCCESS -> {
                hideProgressBar()
                res.data!!.let {
                    if (!it.error) {
                        binding.btnSubmit.isEnabled = true
                        binding.btnSubmit.setBackgroundResource(R.drawable.background_rounded_fill_30sdp_primary)
                        // The intent string from the response becomes the URI opened by
                        // openIntentUrl.
                        openIntentUrl(it.data.intent)
                    } else {
                        binding.btnSubmit.isEnabled = true
                        binding.btnSubmit.setBackgroundResource(R.drawable.background_rounded_fill_30sdp_primary)
                        // When error is true and popup is false, only the button is restored and
                        // no message is shown.
                        if (it.popup)
                            termsAndConditionDialog(it.msg)
                    }
                }
            }

            Status.LOADING -> {
                showProgressBar()
            }

            Status.ERROR -> {
                hideProgressBar()
                binding.btnSubmit.isEnabled = true
                binding.btnSubmit.setBackgroundResource(R.drawable.background_rounded_fill_30sdp_primary)
                binding.root.showSnackbar(
                    res.message!!, 2_000
                )
            }

            else -> {}
        }
    }

    private fun openIntentUrl(paymentLink: String) {
        // Wraps the link in an ACTION_VIEW intent behind a chooser, so the user picks which
        // installed app handles it.
        val uri = Uri.parse(paymentLink)
        val upiPayIntent = Intent(Intent.ACTION_VIEW)
        upiPayIntent.data = uri

        val chooser = Intent.createChooser(upiPayIntent, "Pay with")
        // resolveActivity returns null when no app can handle the intent. In that case the
        // snackbar is shown instead of launching.
        if (chooser.resolveActivity(packageManager) != null) {
            // Request code 100 must match the branch in onActivityResult, or the payment reply is
            // ignored.
            startActivityIfNeeded(chooser, 100)
        } else {
            binding.root.showSnackbar(
                "No UPI app found, please install one to continue", 2_000
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            100 -> {
                if (data != null) {
                    // The payment app's reply is read from the "response" extra. The check is a
                    // case-insensitive substring match, so "SUCCESS" and "txnSuccess" both count,
                    // and a reply containing neither word does nothing.
                    val text = data.getStringExtra("response")
                    text?.let {
                        if (it.contains("success", true)) {
                            binding.editText.setText("")
                            showSuccessDialog("Payment is Processing")
                            // Refreshes the balance after a successful payment.
                            // handleUserWalletBalance then stores the new value.
                            mainVM.getUserWalletBalance(
                                Utils.getDeviceId(this)
                            )
                        } else if (it.contains("failure", true)) {
                            binding.root.showSnackbar("Add Fund failed.Please try again", 2000)
                        }
                    }
                }
            }
        }
    }

    /**
     * Has no LOADING branch, so a balance refresh never shows the progress bar.
     */
    private fun handleUserWalletBalance(result: DataState<WalletBalanceRes>) {
        when (result.status) {
            Status.SUCCESS -> {
                result.data!!.let {
                    if (!it.error) {
                        lifecycleScope.launch {
                            // Written to the same BALANCE key that onCreate reads through mainVM
                            // for the header.
                            preferenceDataStoreHelper.putPreference(
                                PreferenceDataStoreConstants.BALANCE,
                                result.data.data.userBalance
                            )
                        }
                        mainVM.getBalance()
                    }
                }
            }

            Status.ERROR -> {
                binding.root.showSnackbar(
                    result.message!!, 2_000
                )
            }

            else -> {}
        }
    }

    private fun handleWithScreenPopup(res: DataState<WithdrawScreenPopupRes>) {
        when (res.status) {
            Status.SUCCESS -> {
                hideProgressBar()
                res.data!!.let {
                    if (!it.error) {
                        // Both limits are converted to Int before being used by the amount checks
                        // in the watcher and the submit handler.
                        min =
                            res.data.data.min_deposit.toInt()
                        max =
                            res.data.data.max_deposit.toInt()
                        // The field's length follows the digits of max. With max 50000 the filter
                        // allows five characters, so a six-digit amount cannot be typed.
                        setMaxLength(
                            binding.editText,
                            maxLength = max.toString().length
                        )
                        binding.editText.requestFocus()
                    }
                }
            }

            Status.LOADING -> {
                showProgressBar()
            }

            Status.ERROR -> {
                hideProgressBar()
                binding.root.showSnackbar(
                    res.message!!, 2_000
                )
            }

            else -> {}
        }
    }

    private fun setMaxLength(editText: EditText, maxLength: Int) {
        // setFilters replaces the whole filter array, which drops the six-digit filter set in
        // onCreate.
        val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        editText.setFilters(filters)
    }

    /**
     * Builds a full-screen, non-cancelable chooser. Only btnCancel or an item selection closes it,
     * and each call appends to allPgList and replaces the dialog field.
     */
    private fun showAllPGDialog(list: ArrayList<AllPG>) {
        allPgList.addAll(list)
        dialog = Dialog(this)
        val binding: ProviderDialogDesignBinding =
            ProviderDialogDesignBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
        // shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        binding.pgRec.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        binding.pgRec.setAdapter(this.pgAdapter)
        // The adapter is shared with onCreate's listener, so its item positions refer to this
        // list.
        pgAdapter.setItems(list)
        dialog.setCancelable(false)

        binding.btnCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Shows server-supplied HTML in a WebView inside a non-cancelable dialog. The only way out is
     * btnOk, which clears the amount and opens AddBankActivity.
     */
    private fun termsAndConditionDialog(msg: String) {
        val builder = AlertDialog.Builder(this)
        val dialogBinding = WithdrawTermsConditionsLayoutBinding.inflate(layoutInflater)
        builder.setView(dialogBinding.root)
        builder.setCancelable(false)
        // This local dialog shadows the dialog field, so the provider dialog reference is not
        // touched.
        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogBinding.webView.settings.javaScriptEnabled = true
        // With a null base URL, relative links in msg have no origin to resolve against.
        dialogBinding.webView.loadDataWithBaseURL(null, msg, "text/html", "utf-8", null)
        dialogBinding.webView.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Returning false lets the WebView load tapped links itself instead of handing
                // them to another app.
                return false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The spinner covers the time between page start and finish, including the first
                // load of msg.
                dialogBinding.progressBar.isVisible = true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                dialogBinding.progressBar.isVisible = false
            }
        }
        dialogBinding.btnOk.setOnClickListener {
            dialog.dismiss()
            binding.editText.text.clear()
            binding.editText.requestFocus()
            val nextScreenIntent = Intent(this, AddBankActivity::class.java)
            startActivity(nextScreenIntent)
        }
        dialog.show()
    }
    /**
     * Shown after a successful payment reply. Its OK button sends a back press, which leaves this
     * screen unless another back callback intercepts it.
     */
    private fun showSuccessDialog(message: String) {
        val builder = AlertDialog.Builder(this)
        val dialogSuccessBinding = DialogSuccessBinding.inflate(layoutInflater)
        builder.setView(dialogSuccessBinding.root)
        dialogSuccessBinding.tvMessage.text = message
        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        // The listener is set after show(), which works because the click can only happen once the
        // dialog is on screen.
        dialogSuccessBinding.btnOk.setOnClickListener {
            dialog.dismiss()
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
