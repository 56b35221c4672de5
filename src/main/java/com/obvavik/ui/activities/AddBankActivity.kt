/*
 * Shows the user's saved bank accounts so one can be made current, or a form to add a new account
 * when none are listed or the list request fails. On create it asks for the first page of bank
 * details, and that result decides which view appears. In the form, an 11-character IFSC code
 * starts a lookup that fills bank name, branch, city and state; the add button checks the fields
 * and sends an AddBankReq. Picking a listed bank calls changeCurrentBank, and its success
 * re-requests the list. All four results arrive through the observers set up in observeViewModel.
 */
package com.obvavik.ui.activities

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.obvavik.R
import com.obvavik.data.model.request.AddBankReq
import com.obvavik.data.model.response.AddBankRes
import com.obvavik.data.model.response.BankChangeRes
import com.obvavik.data.model.response.GetBankDetailsRes
import com.obvavik.data.model.response.GetBankDetailsRow
import com.obvavik.data.model.response.IfscRes
import com.obvavik.databinding.ActivityAddBankBinding
import com.obvavik.ui.adapter.AddBankDetailsAdapter
import com.obvavik.ui.viewmodel.BankAuthViewModel
import com.obvavik.ui.viewmodel.MainViewModel
import com.obvavik.utils.CapitalizeTextWatcher
import com.obvavik.utils.DataState
import com.obvavik.utils.LetterInputFilter
import com.obvavik.utils.Status
import com.obvavik.utils.Utils
import com.task.utils.hideKeyboard
import com.task.utils.observe
import com.task.utils.showSnackbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Hilt injects this activity, and the viewModels() delegates below supply the two view models it
 * talks to.
 */
@AndroidEntryPoint(BaseActivity::class)
class AddBankActivity : Hilt_AddBankActivity() {

    lateinit var binding: ActivityAddBankBinding
    private val mainVM: MainViewModel by viewModels()
    private val bankAuthVM: BankAuthViewModel by viewModels()
    /**
     * This is a val that never advances, so both bank list requests ask for page 1 with page size
     * "10", passed as strings.
     */
    private val currentPage = 1
    /**
     * Assigned only when the bank list comes back non-empty, and used only right after that
     * assignment; reading it earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var adapter: AddBankDetailsAdapter


    override fun initViewBinding() {
        binding = ActivityAddBankBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Each DataState emitted by a view model is routed to the handler below that matches its
     * response type.
     */
    override fun observeViewModel() {

        observe(this, mainVM.addBankInfo, ::addBankResult)
        observe(this, bankAuthVM.ifscBasedInfo, ::handleIfscBasedInfo)
        observe(this, mainVM.getBankDetailsInfo, ::getBankDetails)
        observe(this, mainVM.changeBankInfo, ::handleChangeBankResult)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)

        binding.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Done hides the keyboard and returns true to consume the action; any other action returns
        // false so the default handling still runs.
        binding.etIfscNumber.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard(v)
                true
            } else false
        }

        binding.etAccountHolder.isLongClickable = false
        binding.etAccountHolder.setTextIsSelectable(false)
        // Block the copy/paste selection menu on the account holder field
        binding.etAccountHolder.customSelectionActionModeCallback = object : ActionMode.Callback {
            // Returning false cancels the action mode, so no copy, cut or paste menu is ever
            // shown.
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

            override fun onDestroyActionMode(mode: ActionMode?) {
            }
        }
        // Returning true consumes the long press, so no text selection can start.
        binding.etAccountHolder.setOnLongClickListener { true }

        val accountNameWatcher = CapitalizeTextWatcher(binding.etAccountHolder)
        binding.etAccountHolder.addTextChangedListener(accountNameWatcher)

        // The 25 is handed to LetterInputFilter, which replaces any filters already set on the
        // field.
        val maxLength = 25
        binding.etAccountHolder.filters = arrayOf<InputFilter>(LetterInputFilter(maxLength))
        disableAutoFill(binding.etAccountHolder)



        binding.etAccountHolder.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Not needed
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Not needed
            }

            // Strips leading spaces, e.g. " Ram" becomes "Ram". The setText call runs this watcher
            // again, but the new text no longer starts with a space, so it stops after one pass.
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: return
                if (text.startsWith(" ")) {
                    // Detach the capitalizing watcher while the text is rewritten
                    binding.etAccountHolder.removeTextChangedListener(accountNameWatcher)
                    val trimmed = text.trimStart()
                    binding.etAccountHolder.setText(trimmed)
                    // setText puts the cursor at the start, so it is moved to the end of the
                    // trimmed text, index 3 for "Ram".
                    binding.etAccountHolder.setSelection(trimmed.length)
                    binding.etAccountHolder.addTextChangedListener(accountNameWatcher)
                }
            }
        })
        binding.etIfscNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Not needed
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // If s were null this would give the string "null", whose length of 4 falls into
                // the clearing branch.
                val ifscCode = s.toString().trim()

                // Look up the bank once a full 11-character IFSC code is entered
                if (ifscCode.isNotEmpty() && ifscCode.length == 11) {
                    // Runs on every change that leaves the length at 11, so replacing one
                    // character of a full code starts a fresh lookup.
                    bankAuthVM.getBankDataAccordingToIfsc(ifscCode)
                } else {
                    // Any other length clears the derived fields so details from an earlier code
                    // don't linger. The empty bank name is then caught by the add-button check as
                    // an invalid IFSC.
                    binding.etBankName.setText("")
                    binding.etBankBranch.setText("")
                    binding.etBankCity.setText("")
                    binding.etBankState.setText("")
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Not needed
            }
        })
        // Everything starts hidden until getBankDetails decides between the saved-bank list and
        // the add form.
        binding.btnChangeBank.visibility = View.GONE
        binding.bankDetailsRec.visibility = View.GONE
        binding.btnAddBank.visibility = View.GONE
        binding.scrollLl.visibility = View.GONE

        binding.btnAddBank.setOnClickListener {
            // Locale.ROOT keeps the uppercasing the same whatever the device locale is; the
            // account number below is only trimmed.
            val bankName: String = binding.etBankName.text.toString().trim().uppercase(Locale.ROOT)
            val accountNameHolder: String =
                binding.etAccountHolder.text.toString().trim().uppercase(Locale.ROOT)
            val bankBranchName: String =
                binding.etBankBranch.text.toString().trim().uppercase(Locale.ROOT)
            val accountNumber: String = binding.etAccountNammer.text.toString().trim()
            val ifscNumber: String =
                binding.etIfscNumber.text.toString().trim().uppercase(Locale.ROOT)
            val city: String = binding.etBankCity.text.toString().trim().uppercase(Locale.ROOT)
            val state: String = binding.etBankState.text.toString().trim().uppercase(Locale.ROOT)
            // Check if all required fields are filled
            if (accountNameHolder.isEmpty()) {
                showSnackbar(binding.root, "Please enter account name holder", 2000)
            } else if (accountNumber.isEmpty()) {
                showSnackbar(binding.root, "Please enter account number", 2000)
            } else if (ifscNumber.isEmpty()) {
                showSnackbar(binding.root, "Please enter ifsc number", 2000)
            } else if (bankName.isEmpty()) {
                // The bank name and branch are only filled by the IFSC lookup, so when they are
                // empty the user is asked for a valid IFSC rather than for these fields.
                showSnackbar(binding.root, "Please enter valid ifsc number", 2000)
            } else if (bankBranchName.isEmpty()) {
                showSnackbar(binding.root, "Please enter valid ifsc number", 2000)
            } else {
                // The arguments are positional, so their order must match the AddBankReq
                // constructor. State and city are sent as they are, even when empty.
                val addBankReq = AddBankReq(
                    bankName, accountNameHolder, ifscNumber,
                    "", accountNumber, bankBranchName, "0",
                    state, city
                )
                mainVM.addBank(Utils.getDeviceId(this), addBankReq)
            }
        }
        // Swaps the saved-bank list for the empty add form without asking for the list again.
        binding.btnChangeBank.setOnClickListener {
            binding.btnChangeBank.visibility = View.GONE
            binding.bankDetailsRec.visibility = View.GONE
            binding.btnAddBank.visibility = View.VISIBLE
            binding.scrollLl.visibility = View.VISIBLE
            binding.etAccountHolder.requestFocus()
            showSoftKeyboard(binding.etAccountHolder)
        }
        // Initial request; its result in getBankDetails picks the first view to show.
        mainVM.getBankDetails(Utils.getDeviceId(this), "$currentPage", "10")

    }

    /**
     * On success with no error flag it refreshes the wallet balance, shows the server message and
     * leaves through back dispatch. A server error only shows the message and keeps the form.
     * result.data!! throws if a success carries no data.
     */
    private fun addBankResult(result: DataState<AddBankRes>) {
        when (result.status) {
            Status.SUCCESS -> {
                hideProgressBar()
                if (!result.data!!.error) {
                    mainVM.getUserWalletBalance(Utils.getDeviceId(this))
                    showSnackbar(binding.root, "" + result.data?.msg, 2000)
                    onBackPressedDispatcher.onBackPressed()
                } else {
                    showSnackbar(binding.root, "" + result.data?.msg, 2000)
                }
            }

            Status.LOADING -> showProgressBar()
            Status.ERROR -> {
                hideProgressBar()
                showSnackbar(binding.root, result.message!!, 2000)
            }

            else -> {}
        }
    }

    /**
     * No progress bar is shown for this lookup, and LOADING falls through to the empty else
     * branch.
     */
    private fun handleIfscBasedInfo(result: DataState<IfscRes>) {
        when (result.status) {
            Status.SUCCESS -> {
                // Lookup fields are copied as given, so a null value from the response clears the
                // matching field.
                if (result.data != null) {
                    binding.llInfo.visibility = View.VISIBLE
                    binding.etBankName.setText(result.data?.bank_name)
                    binding.etBankBranch.setText(result.data?.bank_branch)
                    binding.etBankState.setText(result.data?.state)
                    binding.etBankCity.setText(result.data?.city)
                }
            }

            Status.ERROR -> {
                showSnackbar(binding.root, result.message!!, 2000)
                // INVISIBLE, unlike GONE, keeps the space the info block takes up in the layout.
                binding.llInfo.visibility = View.INVISIBLE
                binding.etBankName.setText("")
                binding.etBankBranch.setText("")
                binding.etBankCity.setText("")
                binding.etBankState.setText("")
            }

            else -> {}
        }
    }

    /**
     * Only a success with no error flag and at least one row shows the list. An empty list, a
     * server error flag or a request error all show the add form with focus on the account holder
     * field.
     */
    private fun getBankDetails(result: DataState<GetBankDetailsRes>) {
        when (result.status) {
            Status.SUCCESS -> {
                hideProgressBar()
                if (!result.data!!.error) {
                    // Null data, a null getBankDetailsData or null rows all count as 0 rows here.
                    if ((result.data?.getBankDetailsData?.rows?.size ?: 0) != 0) {
                        binding.btnChangeBank.visibility = View.VISIBLE
                        binding.bankDetailsRec.visibility = View.VISIBLE
                        // A new adapter and listener are built on every success, so the refresh
                        // after a bank change rebuilds the list from fresh rows.
                        adapter = AddBankDetailsAdapter(result.data!!.getBankDetailsData!!.rows)
                        binding.bankDetailsRec.adapter = adapter
                        adapter.setOnSelectedListener(object :
                            AddBankDetailsAdapter.OnBankSelectedListener {
                            override fun onBankSelect(item: GetBankDetailsRow) {
                                mainVM.changeCurrentBank(
                                    Utils.getDeviceId(this@AddBankActivity),
                                    item.bankId
                                )
                            }
                        })
                    } else {
                        binding.scrollLl.visibility = View.VISIBLE
                        binding.btnAddBank.visibility = View.VISIBLE
                        binding.bankDetailsRec.visibility = View.GONE
                        binding.etAccountHolder.requestFocus()
                        showSoftKeyboard(binding.etAccountHolder)
                    }
                } else {
                    binding.bankDetailsRec.visibility = View.GONE
                    binding.btnChangeBank.visibility = View.GONE
                    binding.scrollLl.visibility = View.VISIBLE
                    binding.btnAddBank.visibility = View.VISIBLE
                    binding.etAccountHolder.requestFocus()
                    showSoftKeyboard(binding.etAccountHolder)
                }
            }

            Status.LOADING -> showProgressBar()
            Status.ERROR -> {
                hideProgressBar()
                binding.bankDetailsRec.visibility = View.GONE
                binding.btnChangeBank.visibility = View.GONE
                binding.scrollLl.visibility = View.VISIBLE
                binding.btnAddBank.visibility = View.VISIBLE
                binding.etAccountHolder.requestFocus()
                showSoftKeyboard(binding.etAccountHolder)
            }

            else -> {}
        }
    }

    /**
     * On success it re-requests the same first page, which runs getBankDetails again and rebuilds
     * the list. toString() turns a null message into the text "null".
     */
    private fun handleChangeBankResult(result: DataState<BankChangeRes>) {
        when (result.status) {
            Status.SUCCESS -> {
                hideProgressBar()
                if (!result.data!!.error) {
                    mainVM.getBankDetails(Utils.getDeviceId(this), "$currentPage", "10")
                    showSnackbar(binding.root, result.data?.msg.toString(), 2000)
                } else {
                    showSnackbar(binding.root, result.data?.msg.toString(), 2000)
                }
            }

            Status.LOADING -> showProgressBar()
            Status.ERROR -> {
                hideProgressBar()
                showSnackbar(binding.root, result.message.toString(), 2000)
            }

            else -> {}
        }
    }

    /**
     * Autofill exists only from API 26, hence the check. The flag excludes this field and any
     * descendants from autofill.
     */
    private fun disableAutoFill(editText: EditText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            editText.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }
    }

    /**
     * Both callers request focus just before this; the call then reaches the input method 200 ms
     * later on the UI thread. SHOW_IMPLICIT marks it as not an explicit user request.
     */
    private fun showSoftKeyboard(view: View) {
        // Show the keyboard after a short delay
        view.postDelayed({
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }, 200)
    }
}
