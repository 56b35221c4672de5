/*
 * Shows a paged passbook of transactions. onCreate requests page 1 with page size "10" for this
 * device, and each DataState from userPassbookInfo goes to handlePassbookResult. A successful,
 * non-empty page replaces the list adapter and copies current_page and total_page into currentPage
 * and totalPage. It also greys the Next/Prev labels at the ends and rebuilds the numbered page row
 * through pagination. Next and Prev step currentPage before they request, while the numbered
 * buttons request a page directly and rely on the response to set it.
 */
package com.obvavik.ui.activities

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.textview.MaterialTextView
import com.obvavik.R
import com.obvavik.data.model.response.UserPassbookRes
import com.obvavik.databinding.ActivityTransactionHistoryBinding
import com.obvavik.ui.adapter.TransactionHistoryAdapter
import com.obvavik.ui.viewmodel.MainViewModel
import com.obvavik.utils.DataState
import com.obvavik.utils.Status
import com.obvavik.utils.Utils
import com.task.utils.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class TransactionHistoryActivity : Hilt_TransactionHistoryActivity() {
    lateinit var binding: ActivityTransactionHistoryBinding
    private val mainVM: MainViewModel by viewModels()
    override fun observeViewModel() {
        observe(mainVM.userPassbookInfo, ::handlePassbookResult)
    }

    /**
     * The Next/Prev handlers share this page state, and every successful non-empty response
     * overwrites it; totalPage stays 0 until the first such response.
     */
    var currentPage = 1
    var totalPage = 0
    /**
     * Set to this in onCreate and used as the Context for the views, fonts and colours built
     * later.
     */
    lateinit var activity : Activity
    override fun initViewBinding() {
        binding = ActivityTransactionHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
        intent.getStringExtra("title")
        binding.tvTitle.text = getString(R.string.passbook)
        activity = this
        binding.tvError.visibility = View.GONE
        binding.llPagination.visibility = View.VISIBLE
        binding.recyclerview.visibility = View.VISIBLE
        // Pages are 1-based, and both the page number and the page size are sent as strings.
        mainVM.userPassbook(Utils.getDeviceId(activity),currentPage.toString(),"10")

        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.tvNext.setOnClickListener {
            // Next only advances while currentPage differs from the server-reported totalPage.
            if (!(currentPage ==totalPage)){
                currentPage +=1
                mainVM.userPassbook(Utils.getDeviceId(activity),currentPage.toString(),"10")
            }
        }
        binding.tvPrev.setOnClickListener {
            // Prev never steps below page 1.
            if (!(currentPage ==1)){
                currentPage -=1
                mainVM.userPassbook(Utils.getDeviceId(activity),currentPage.toString(),"10")
            }
        }
    }
    /**
     * Rebuilds the numbered row as a window of at most five consecutive pages, keeping the current
     * page near the middle and sliding at either end. Example: totalPage 10 and currentPage 7 give
     * startPage max(1, min(5, 6)) = 5, so pages 5 to 9. With currentPage 9, min(7, 6) = 6 gives
     * pages 6 to 10.
     */
    fun pagination(totalPage: Int, currentPage: Int) {
        // Clear existing pagination buttons for display pagination code.
        binding.llPages.removeAllViews()

        // Determine the range of pages to display (up to 5 pages around the current page)
        val numPagesToShow = minOf(5, totalPage)
        val startPage = maxOf(1, minOf(currentPage - numPagesToShow / 2, totalPage - numPagesToShow + 1)) // Start page within range
        val endPage = startPage + numPagesToShow // End page without exceeding total pages

        // endPage is exclusive, so the last button is startPage + numPagesToShow - 1, which the
        // min in startPage keeps at or below totalPage; a totalPage of 0 yields no buttons.
        for (page in startPage until endPage) {
            val button = MaterialTextView(activity)

            // set the layout params
            val layoutParams = ViewGroup.LayoutParams(
                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._24sdp),
                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._24sdp)
            )
            button.layoutParams = layoutParams

            // set the ellipsize
            button.ellipsize = TextUtils.TruncateAt.END

            // set the font family
            button.setTypeface(ResourcesCompat.getFont(activity, R.font.outfit_medium))

            // set the gravity
            button.gravity = Gravity.CENTER

            // set the include font pad
            button.includeFontPadding = false

            // set the maximum line
            button.maxLines = 1

            // Highlight the current page button
            if (page == currentPage) {
                // set the background round color
                button.setBackgroundResource(R.drawable.background_rounded_fill_4sdp_primary)
            }

            // set the text page number
            button.text = page.toString()

            // set the text alignement
            button.textAlignment = View.TEXT_ALIGNMENT_CENTER

            // set the text color
            button.setTextColor(ContextCompat.getColor(activity, R.color.white))

            // This requests the page directly without touching currentPage. currentPage is updated
            // from the response in handlePassbookResult.
            button.setOnClickListener {
                mainVM.userPassbook(Utils.getDeviceId(activity),page.toString(),"10")
            }
            binding.llPages.addView(button)
        }
    }

    /**
     * Only a SUCCESS with error false and at least one row updates the list and page state. An
     * empty or missing page shows tvError and hides the pager and the list.
     */
    private fun handlePassbookResult(it: DataState<UserPassbookRes?>) {
        when (it.status) {
            Status.SUCCESS -> {
                hideProgressBar()
                if (!it.data!!.error) {
                    if (it.data!!.userPassbookData != null && it.data!!.userPassbookData!!.userDepositHistoryDataRow.size!=0)
                    {
                        val transactionHistoryAdapter = TransactionHistoryAdapter(it.data!!.userPassbookData!!.userDepositHistoryDataRow)
                        binding.recyclerview.adapter = transactionHistoryAdapter
                        // Server values replace the local page state, so a numbered-button request
                        // is reflected here and the Next/Prev guards see the confirmed page.
                        totalPage = it.data!!.userPassbookData!!.total_page
                        currentPage = it.data!!.userPassbookData!!.current_page
                        // The grey colour only marks the ends; the click guards in onCreate are
                        // what stop paging past them.
                        if (it.data!!.userPassbookData!!.total_page == it.data!!.userPassbookData!!.current_page){
                            binding.tvNext.setTextColor(activity.resources.getColor(R.color.grey))
                        }else{
                            binding.tvNext.setTextColor(activity.resources.getColor(R.color.white))
                        }
                        if (1 == it.data!!.userPassbookData!!.current_page){
                            binding.tvPrev.setTextColor(activity.resources.getColor(R.color.grey))
                        }else{
                            binding.tvPrev.setTextColor(activity.resources.getColor(R.color.white))
                        }
                        pagination(it.data!!.userPassbookData!!.total_page, it.data!!.userPassbookData!!.current_page)
                    }else{
                        binding.tvError.visibility = View.VISIBLE
                        binding.llPagination.visibility = View.GONE
                        binding.recyclerview.visibility = View.GONE
                    }
                }
            }

            Status.LOADING -> showProgressBar()
            // A failed request hides both the list and the pager, leaving only the error text
            // visible.
            Status.ERROR -> {
                binding.llPagination.visibility = View.GONE
                hideProgressBar()
                binding.tvError.visibility = View.VISIBLE
                binding.llPagination.visibility = View.GONE
                binding.recyclerview.visibility = View.GONE
            }

            else -> {}
        }
    }
}
