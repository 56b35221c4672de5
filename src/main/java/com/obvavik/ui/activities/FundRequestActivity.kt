/*
 * Shows fund-request history one server page at a time, with previous and next buttons and a row
 * of page-number labels. onCreate asks the view model for page 1 with a page size of "10", and
 * each tap on tvNext or tvPrev changes currentPage and asks for that page again. Every response
 * state comes back through observeViewModel into handleFundRequestResult. That method switches
 * between the list and the error text, greys the buttons at either end and calls pagination.
 * pagination stores the page count that the next button checks and rebuilds the page labels.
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
import com.obvavik.data.model.response.FundRequestDataResponse
import com.obvavik.data.model.response.MultipleFundRequestRes
import com.obvavik.data.model.response.SingleFundRequestRes
import com.obvavik.databinding.ActivityFundRequestBinding
import com.obvavik.ui.adapter.FundHistoryAdapter
import com.obvavik.ui.viewmodel.MainViewModel
import com.obvavik.utils.DataState
import com.obvavik.utils.Status
import com.obvavik.utils.Utils
import com.task.utils.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class FundRequestActivity : Hilt_FundRequestActivity() {

    lateinit var binding: ActivityFundRequestBinding
    private val mainVM: MainViewModel by viewModels()
    /**
     * Starts at 0, so the next button does nothing until a successful response reaches pagination
     * and sets the real count.
     */
    var totalPage = 0
    /**
     * The 1-based page last asked for. The click handlers change it before the response arrives,
     * and it is never set from the server's current_page.
     */
    var currentPage = 1
    override fun observeViewModel() {
        // Loading, success and error states from fundRequestInfo all go to
        // handleFundRequestResult, which is the only code that changes the list views after
        // start-up.
        observe(this, mainVM.fundRequestInfo, ::handleFundRequestResult)
    }

    override fun initViewBinding() {
        binding = ActivityFundRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)

        // The page number and the page size are passed as strings, in the same form the click
        // handlers use.
        mainVM.fundRequest(Utils.getDeviceId(this), currentPage.toString(),
            "10")
        // Before the first response the list and pagination bar are shown and the error text is
        // hidden. handleFundRequestResult changes this for each response.
        binding.tvError.visibility = View.GONE
        binding.llPagination.visibility = View.VISIBLE
        binding.recyclerview.visibility = View.VISIBLE

        binding.tvNext.setOnClickListener {
            // totalPage holds the last page count stored by pagination(). The click only requests
            // the next page while the current page is before that last page.
            if (currentPage < totalPage) {
                currentPage += 1
                mainVM.fundRequest(Utils.getDeviceId(this),
                    currentPage.toString(), "10")
            }

        }
        binding.tvPrev.setOnClickListener {
            // Stops at the first page, so currentPage never goes below 1.
            if (currentPage != 1) {
                currentPage -= 1
                mainVM.fundRequest(Utils.getDeviceId(this),
                    currentPage.toString(), "10")
            }

        }
        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

    }

    /**
     * Handles two response shapes in different ways. In SingleFundRequestRes, null rows hide the
     * list and the pagination bar, while empty rows show the error text and keep the bar. In
     * MultipleFundRequestRes, null rows and empty rows both hide the bar. When the response's
     * error flag is true, neither branch changes the views, so the page shown before stays on
     * screen.
     */
    fun handleFundRequestResult(
        result: DataState<FundRequestDataResponse?>
    ) {

         when (result.status) {
            Status.SUCCESS -> {
                hideProgressBar()
                if (result.data is SingleFundRequestRes) {
                    val fundRequestData = result.data
                    if (!fundRequestData.error){
                        if (fundRequestData.data.rows != null) {
                            if (fundRequestData.data != null&&fundRequestData.data.rows.size!=0) {
                                val adapter = FundHistoryAdapter(fundRequestData.data.rows)
                                binding.recyclerview.adapter = adapter
                                binding.tvError.visibility = View.GONE
                                binding.recyclerview.visibility = View.VISIBLE

                                // Next is greyed when current_page equals total_page, for example
                                // page 3 of 3. Only the colour changes, and the click is still
                                // limited by the totalPage check.
                                if (fundRequestData.data.total_page==
                                    fundRequestData.data.current_page){
                                    binding.tvNext.setTextColor(resources.getColor(R.color.grey))
                                }else{
                                    binding.tvNext.setTextColor(resources.getColor(R.color.white))

                                }

                                if (1==fundRequestData.data.current_page){
                                    binding.tvPrev.setTextColor(resources.getColor(R.color.grey))
                                }else{
                                    binding.tvPrev.setTextColor(resources.getColor(R.color.white))

                                }

                                // Uses the server's page numbers, so the highlighted label follows
                                // the response and not the local currentPage field.
                                pagination(fundRequestData.data.total_page.toInt(),
                                    fundRequestData.data.current_page.toInt())

                            } else {
                                // An empty page in this response shape shows the error text in place
                                // of the list and keeps the pagination bar so another page can be chosen.
                                binding.tvError.visibility = View.VISIBLE
                                binding.recyclerview.visibility = View.GONE
                            }
                        } else {
                            binding.llPagination.visibility = View.GONE
                            binding.tvError.visibility = View.VISIBLE
                            binding.llPagination.visibility = View.GONE
                            binding.recyclerview.visibility = View.GONE
                        }
                    }
                }

                else if (result.data is MultipleFundRequestRes) {
                    // The is-check above smart-casts result.data, so its error flag and its data
                    // are read directly.
                    val fundRequestData = result.data
                    if (!fundRequestData.error){
                        if (result.data != null && fundRequestData.data.rows != null&&fundRequestData.data.rows.size!=0) {
                            val adapter = FundHistoryAdapter(fundRequestData.data.rows)
                            binding.recyclerview.adapter = adapter

                            if (fundRequestData.data.total_page==
                                fundRequestData.data.current_page){
                                binding.tvNext.setTextColor(resources.getColor(R.color.grey))
                            }else{
                                binding.tvNext.setTextColor(resources.getColor(R.color.white))

                            }

                            if (1==fundRequestData.data.current_page){
                                binding.tvPrev.setTextColor(resources.getColor(R.color.grey))
                            }else{
                                binding.tvPrev.setTextColor(resources.getColor(R.color.white))

                            }

                            pagination(fundRequestData.data.total_page.toInt(),
                                fundRequestData.data.current_page.toInt())

                        } else {
                            binding.llPagination.visibility = View.GONE
                            binding.tvError.visibility = View.VISIBLE
                            binding.llPagination.visibility = View.GONE
                            binding.recyclerview.visibility = View.GONE
                        }
                    }
                }else{
                    // Any other data, including null, shows only the error text.
                    binding.tvError.visibility = View.VISIBLE
                    binding.llPagination.visibility = View.GONE
                    binding.recyclerview.visibility = View.GONE
                }
            }

            // Loading only shows the progress bar and leaves the list, the error text and the bar
            // as they were.
            Status.LOADING -> {
                showProgressBar()
            }

            // A failed request hides the list and the pagination bar, so paging can't continue
            // from this screen until another response succeeds.
            Status.ERROR -> {
                hideProgressBar()
                binding.tvError.visibility = View.VISIBLE
                binding.llPagination.visibility = View.GONE
                binding.recyclerview.visibility = View.GONE
            }

            else -> {}
        }
    }

    fun pagination(totalPage: Int, currentPage: Int) {
        // Keep the page count so the "next" button stops at the last page
        this.totalPage = totalPage
        val totalNumberOfPages = totalPage
        val currentPageNumber = currentPage
        var pageNumbers = ArrayList<Int>()
        // Clears the old labels so that each response replaces the row instead of adding to it.
        binding.llPages.removeAllViews()

        val numPagesToShow = 5 // Number of pages to show in the pagination
        // At most five labels, fewer when there are fewer pages. For example, 3 pages give 3
        // labels.
        val numPagesInRange =
            minOf(numPagesToShow, totalNumberOfPages) // Number of pages in the range

        // Centres the window on the current page and keeps it inside the range 1 to the last page.
        // With 10 pages and page 9: min(9-2=7, 10-5+1=6)=6, so the labels show 6 to 10. With page
        // 2: min(0, 6)=0, raised to 1, so the labels show 1 to 5. With 0 pages, start is 1 and end
        // is 1, so no labels appear.
        val start = maxOf(
            1, minOf(
                currentPageNumber - numPagesInRange / 2,
                totalNumberOfPages - numPagesInRange + 1
            )
        )
        val end = start + numPagesInRange
        for (i in start until end) {
            pageNumbers.add(i)

        }
        for (count in pageNumbers) {
            val textView = MaterialTextView(this).apply {
                // Each label is a fixed 24sdp square.
                layoutParams = ViewGroup.LayoutParams(
                    resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._24sdp),
                    resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._24sdp)
                )
                ellipsize = TextUtils.TruncateAt.END
                typeface = ResourcesCompat.getFont(context, R.font.outfit_medium)
                gravity = Gravity.CENTER
                includeFontPadding = false
                maxLines = 1
                // This compares against the parameter, which is the server's page, and not the
                // currentPage field.
                if (count == currentPage)
                    setBackgroundResource(R.drawable.background_rounded_fill_4sdp_primary)
                text = count.toString()
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                setTextColor(ContextCompat.getColor(this@FundRequestActivity, R.color.white))
                // Page numbers are display-only
                setOnClickListener {
                }

            }
            binding.llPages.addView(textView)
        }

    }
}
