/*
 * Shows this device's deposit fund history one page of 10 rows at a time, with Next, Prev and a
 * strip of page numbers. Every request goes through mainVM.userDipositFund, and each DataState it
 * emits on userDipositFundInfo comes back through handleDepositHistoryResult. That handler shows
 * or hides progress, replaces the list adapter, copies totalPage and currentPage from the reply,
 * greys the Next and Prev labels at the ends and redraws the page strip. A failed request or a
 * reply without data hides the list and pagination and shows the error text.
 */
package com.obvavik.ui.activities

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
import com.obvavik.data.model.response.UserDepositHistoryRes
import com.obvavik.databinding.ActivityDepositFundHistoryBinding
import com.obvavik.ui.adapter.DepositFundHistoryAdapter
import com.obvavik.ui.viewmodel.MainViewModel
import com.obvavik.utils.DataState
import com.obvavik.utils.Status
import com.obvavik.utils.Utils
import com.task.utils.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class DepositFundHistoryActivity : Hilt_DepositFundHistoryActivity() {

    /**
     * Used in onCreate right after super.onCreate returns, so initViewBinding must already have
     * set it by then.
     */
    lateinit var binding: ActivityDepositFundHistoryBinding
    private val mainVM: MainViewModel by viewModels()
    /**
     * Stays 0 until the first successful reply, so Next does nothing before then because 1 < 0 is
     * false.
     */
    var totalPage = 0
    var currentPage = 1
    override
    fun observeViewModel() = observe(mainVM.userDipositFundInfo, this::handleDepositHistoryResult)
    override
    fun initViewBinding() {
        binding = ActivityDepositFundHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setStatusBarColor(ContextCompat.getColor(this,R.color.primary))
        // The first request is for page 1, matching the initial value of currentPage.
        mainVM.userDipositFund(Utils.getDeviceId(this),currentPage.toString(),"10")

        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Resets to the list layout, which the error branches in handleDepositHistoryResult can
        // later hide.
        binding.tvError.visibility = View.GONE
        binding.llPagination.visibility = View.VISIBLE
        binding.recyclerview.visibility = View.VISIBLE
        binding.tvNext.setOnClickListener {
            // Advances the counter before the reply arrives. The reply then overwrites it with the
            // server's currentPage.
            if (currentPage < totalPage){
                currentPage ++
                mainVM.userDipositFund(Utils.getDeviceId(this),currentPage.toString(),"10")
            }
        }

        binding.tvPrev.setOnClickListener {
            // Stops at page 1, so Prev never requests page 0.
            if (currentPage != 1){
                currentPage --
                mainVM.userDipositFund(Utils.getDeviceId(this),currentPage.toString(),"10")
            }
        }
    }

    private fun handleDepositHistoryResult(result: DataState<UserDepositHistoryRes?>) {
        when (result.status) {
            Status.SUCCESS -> {
                hideProgressBar()
                // If the reply has error = true, only the progress bar is hidden and the screen
                // keeps its last state.
                if (!result.data!!.error) {
                    val data = result.data.userDepositHistoryData
                    if (data != null) {
                        // The server's values replace the local counters, so taps on Next, Prev
                        // and page numbers all end in the same state.
                        totalPage = data.totalPage
                        currentPage = data.currentPage
                        // A new adapter for each reply shows only the rows of the page just
                        // received.
                        val adapter = DepositFundHistoryAdapter(data.userDepositHistoryDataRow)
                        binding.recyclerview.adapter=adapter
                        // For example, with 3 pages on page 3, Next turns grey, although the click
                        // guard at Next is what blocks the request.
                        if(data.totalPage == data.currentPage) {
                            binding.tvNext.setTextColor(resources.getColor(R.color.grey))
                        } else {
                            binding.tvNext.setTextColor(resources.getColor(R.color.white))
                        }

                        if (1 == data.currentPage) {
                            binding.tvPrev.setTextColor(resources.getColor(R.color.grey))
                        } else {
                            binding.tvPrev.setTextColor(resources.getColor(R.color.white))
                        }
                        pagination(data.totalPage,data.currentPage)
                    }else{
                        binding.tvError.visibility = View.VISIBLE
                        binding.llPagination.visibility = View.GONE
                        binding.recyclerview.visibility = View.GONE
                    }
                }
            }
            Status.LOADING -> {
                showProgressBar()
            }
            Status.ERROR -> {
                hideProgressBar()
                binding.tvError.visibility = View.VISIBLE
                binding.llPagination.visibility = View.GONE
                binding.recyclerview.visibility = View.GONE
            }
            else -> {}
        }
    }
    /**
     * Draws at most five numbers, keeping the current page in the middle where possible. With 8
     * pages on page 6, startPage = max(1, min(6-2, 8-5+1)) = 4, so pages 4 to 8 show. On page 2,
     * min(0, 4) gives 0, which is raised to 1, so pages 1 to 5 show.
     */
    fun pagination(totalPage: Int, currentPage: Int) {
        // Clears the previous strip, or the numbers would pile up with every reply.
        binding.llPages.removeAllViews()
        val maxPagesToShow = 5
        // Show a window of up to five page numbers around the current page
        val numPagesToShow = minOf(maxPagesToShow, totalPage)
        val startPage = maxOf(1, minOf(currentPage - numPagesToShow / 2, totalPage - numPagesToShow + 1))
        // This end is exclusive, so the loop below covers exactly numPagesToShow pages.
        val endPage = startPage + numPagesToShow
        for (page in startPage..<endPage) {
            val paginationTextView = MaterialTextView(this)
            paginationTextView.layoutParams = ViewGroup.LayoutParams(resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._24sdp), resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._24sdp))
            paginationTextView.ellipsize = TextUtils.TruncateAt.END
            paginationTextView.typeface = ResourcesCompat.getFont(this, R.font.outfit_medium)
            paginationTextView.gravity = Gravity.CENTER
            paginationTextView.includeFontPadding = false
            paginationTextView.maxLines = 1

            // Only the current page number gets the filled background.
            if (page == currentPage) {
                paginationTextView.setBackgroundResource(R.drawable.background_rounded_fill_4sdp_primary)
            }
            paginationTextView.text = page.toString()
            paginationTextView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            paginationTextView.setTextColor(ContextCompat.getColor(this, R.color.white))
            paginationTextView.setOnClickListener {
                // Only requests the page. currentPage changes when the reply arrives and
                // handleDepositHistoryResult reads it back.
                mainVM.userDipositFund(Utils.getDeviceId(this),page.toString(),"10")
            }
            binding.llPages.addView(paginationTextView)
        }
    }

}
