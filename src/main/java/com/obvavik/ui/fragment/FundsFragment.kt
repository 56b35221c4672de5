/*
 * Shows the funds screen: a toolbar padded below the status bar, a live balance read from stored
 * preferences through MainViewModel, and a set of rows that each open a separate activity.
 * onCreateView sets binding, and onViewCreated then wires all listeners and the collector, so
 * nothing here may touch binding before inflation. The menu icon and the title both open the
 * host's navigation drawer and record this screen in Utils.lastPosition. The balance collector
 * runs in the view's lifecycle scope, so it is cancelled when the view is destroyed.
 */
package com.obvavik.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.obvavik.R
import com.obvavik.databinding.FragmentFundsBinding
import com.obvavik.ui.activities.AddBankActivity
import com.obvavik.ui.activities.AddFundActivity
import com.obvavik.ui.activities.BankDetailsActivity
import com.obvavik.ui.activities.DepositFundHistoryActivity
import com.obvavik.ui.activities.FundRequestActivity
import com.obvavik.ui.activities.MainActivity
import com.obvavik.ui.activities.TransactionHistoryActivity
import com.obvavik.ui.activities.WithdrawFundActivity
import com.obvavik.ui.activities.WithdrawFundHistoryActivity
import com.obvavik.ui.viewmodel.MainViewModel
import com.obvavik.utils.Utils
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_FundsFragment as a subclass of BaseFragment, so this class gets both
 * injection and BaseFragment's behaviour through it.
 */
@AndroidEntryPoint(BaseFragment::class)
class FundsFragment : Hilt_FundsFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentFundsBinding

    /**
     * viewModels() scopes this instance to the fragment, so it is separate from any MainViewModel
     * that the activity holds.
     */
    private val mainVm: MainViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentFundsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun observeViewModel() {
        // not required here take value from dataStore

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the status bar insets to pad only the toolbar's top. Returning CONSUMED stops child
        // views from also receiving these insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rlToolbar) { v, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            v.setPadding(0, systemBarsInsets.top, 0, 0)
            WindowInsetsCompat.CONSUMED
        }

        // The cast requires the host to be MainActivity; any other host throws ClassCastException
        // here.
        binding.ivMenu.setOnClickListener {
            (activity as MainActivity).binding.drawer.openDrawer(GravityCompat.START)
            Utils.lastPosition = R.id.fundsFragment

        }
        // Does the same as the menu icon, so tapping the title also opens the drawer.
        binding.tvTitle.setOnClickListener {
            (activity as MainActivity).binding.drawer.openDrawer(GravityCompat.START)
            Utils.lastPosition = R.id.fundsFragment

        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Emits the stored BALANCE, or 0.00 when none is stored, and each emission replaces
            // the label. Kotlin prints a Double with its shortest form, so 0.00 shows as ₹0.0 and
            // 1234.5 shows as ₹1234.5.
            mainVm.getValueAsFlowDouble(PreferenceDataStoreConstants.BALANCE, 0.00).collect {
                binding.tvBalance.text = "₹$it"
            }
        }

        // Each row builds an explicit Intent from the hosting activity to its target screen and
        // starts it; `also` only names the class as `it`.
        binding.llAddFunds.setOnClickListener {
            AddFundActivity::class.java.also {
                val nextScreenIntent = Intent(requireActivity(), it)
                startActivity(nextScreenIntent)
            }
        }
        binding.llWithdrawFunds.setOnClickListener {
            WithdrawFundActivity::class.java.also {
                val nextScreenIntent = Intent(requireActivity(), it)
                startActivity(nextScreenIntent)
            }
        }
        // `apply` only scopes the call to this view, so the row behaves like the plain
        // setOnClickListener rows.
        binding.llBankDetails.apply {
            setOnClickListener {
                AddBankActivity::class.java.also {
                    val nextScreenIntent = Intent(requireActivity(), it)
                    startActivity(nextScreenIntent)
                }
            }
        }
        binding.llBankDetailsHistory.setOnClickListener {
            BankDetailsActivity::class.java.also {
                val nextScreenIntent = Intent(requireActivity(), it)
                startActivity(nextScreenIntent)
            }
        }

        binding.llTransactionHistory.setOnClickListener {
            TransactionHistoryActivity::class.java.also {
                val nextScreenIntent = Intent(requireActivity(), it)
                // Only this row adds an extra, a "title" string for the opened screen.
                nextScreenIntent.putExtra("title", "Transaction History")
                startActivity(nextScreenIntent)
            }
        }

        binding.llWithdrawHistory.setOnClickListener {
            WithdrawFundHistoryActivity::class.java.also {
                val nextScreenIntent = Intent(requireActivity(), it)
                startActivity(nextScreenIntent)
            }
        }

        binding.llDepositHistory.apply {
            setOnClickListener {
                DepositFundHistoryActivity::class.java.also {
                    val nextScreenIntent = Intent(requireActivity(), it)
                    startActivity(nextScreenIntent)
                }
            }
        }

        binding.llFundRequest.apply {
            setOnClickListener {
                FundRequestActivity::class.java.also {
                    val nextScreenIntent = Intent(requireActivity(), it)
                    startActivity(nextScreenIntent)
                }
            }
        }
    }
}
