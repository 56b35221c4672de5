/*
 * Shows the device's bank details history ten rows per page, with Prev, Next and numbered page
 * buttons. The request is keyed by Utils.getDeviceId. onCreate requests page 1. Every later
 * request comes from a tap on Prev, Next or a page number. Each DataState emitted by
 * mainVM.getBankDetailsInfo reaches getBankDetails. That method toggles the progress dialog and
 * fills the list. It stores the server's currentPage and totalPage and greys out Prev or Next at
 * the ends. It then rebuilds the number strip with pagination.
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
import com.obvavik.data.model.response.GetBankDetailsRes
import com.obvavik.databinding.ActivityBankDetailsBinding
import com.obvavik.ui.adapter.BankDetailsHistoryAdapter
import com.obvavik.ui.viewmodel.MainViewModel
import com.obvavik.utils.DataState
import com.obvavik.utils.Status
import com.obvavik.utils.Utils
import com.task.utils.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class BankDetailsActivity : Hilt_BankDetailsActivity() {
    lateinit var binding: ActivityBankDetailsBinding
    private val mainVM: MainViewModel by viewModels()
    /**
     * One-based page number. The server's currentPage replaces it after each successful response,
     * so the value shown always matches what was returned.
     */
    var currentPage:Int=1
    /**
     * Stays 0 until the first non-empty response arrives, so Next does nothing before then.
     */
    var totalPage=0
    override fun initViewBinding() {
        binding = ActivityBankDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun observeViewModel() {
        observe(this, mainVM.getBankDetailsInfo, ::getBankDetails)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // BaseActivity.onCreate inflates binding and registers the observer, so binding is ready
        // from the next line on.
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
        mainVM.getBankDetails(
            Utils.getDeviceId(this),currentPage.toString(),
            "10"
        )
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.tvError.visibility=View.GONE
        binding.llPagination.visibility=View.VISIBLE
        binding.recyclerview.visibility=View.VISIBLE
        binding.tvNext.setOnClickListener {
            // Requests only while the current page is before the last page known from the
            // server.
            if(currentPage<totalPage) {
                // Incremented before the request goes out; the value in the response then
                // overwrites it.
                currentPage++
                mainVM.getBankDetails(
                    Utils.getDeviceId(this), currentPage.toString(),
                    "10"
                )
            }
        }
        binding.tvPrev.setOnClickListener {
            // Prev stops at page 1.
            if(currentPage!=1) {
                currentPage--
                mainVM.getBankDetails(
                    Utils.getDeviceId(this), currentPage.toString(),
                    "10"
                )
            }
        }
    }
    fun pagination(totalPage: Int, currentPage: Int) {
        binding.llPages.removeAllViews()

        // Calculate the range of page numbers to display
        val numPagesToShow = minOf(5, totalPage)
        // Centres the current page in a window of up to five pages, shifted left near the end. For
        // totalPage 12 and currentPage 7, the start is max(1, min(5, 8)) = 5, giving pages 5–9.
        // For currentPage 11 it is min(9, 8) = 8, giving 8–12. For totalPage 3 and currentPage 1
        // it is max(1, min(0, 1)) = 1, giving 1–3.
        val startPage = maxOf(1, minOf(currentPage - numPagesToShow / 2, totalPage - numPagesToShow + 1))
        // Exclusive bound, because the loop uses until.
        val endPage = startPage + numPagesToShow

        // Add clickable pagination items
        for (page in startPage until endPage) {
            val paginationItem = MaterialTextView(this)
            val params = ViewGroup.LayoutParams(
                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._24sdp),
                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._24sdp)
            )
            paginationItem.layoutParams = params
            paginationItem.ellipsize = TextUtils.TruncateAt.END
            paginationItem.typeface = ResourcesCompat.getFont(
                this,
                R.font.outfit_medium
            )
            paginationItem.gravity= Gravity.CENTER
            paginationItem.includeFontPadding=false
            paginationItem.maxLines=1
            // The click listener below requests the page held in this value.
            val pageNumber = page
            if (pageNumber == currentPage) {
                // Apply selected page item style
                paginationItem.setBackgroundResource(R.drawable.background_rounded_fill_4sdp_primary)
            }

            paginationItem.text = pageNumber.toString()
            paginationItem.textAlignment = View.TEXT_ALIGNMENT_CENTER
            paginationItem.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            // Leaves local state alone; the highlight and currentPage only change when the
            // response comes back through getBankDetails.
            paginationItem.setOnClickListener {
                // Load the tapped page
                mainVM.getBankDetails(
                    Utils.getDeviceId(this),pageNumber.toString(),
                    "10"
                )
            }
            binding.llPages.addView(paginationItem)
        }

    }

    private fun getBankDetails(result: DataState<GetBankDetailsRes>) {
        when (result.status) {
            Status.LOADING -> showProgressBar()
            Status.SUCCESS -> {
                hideProgressBar()
                val totOrderData = result.data!!
                // When the error flag is set, only the progress dialog is hidden and the previous
                // page stays on screen.
                if (!totOrderData.error ) {
                    val requestResponse = totOrderData.getBankDetailsData
                    // A null payload or an empty row list shows the error text and hides the list
                    // and pagination. The return skips updating totalPage and currentPage, so they
                    // keep their earlier values.
                    if (requestResponse == null || requestResponse.rows.size==0) {
                        binding.tvError.visibility=View.VISIBLE
                        binding.llPagination.visibility=View.GONE
                        binding.recyclerview.visibility=View.GONE
                        return
                    }
                    binding.recyclerview.adapter=  BankDetailsHistoryAdapter(requestResponse.rows)
                    totalPage=requestResponse.totalPage
                    currentPage=requestResponse.currentPage
                    // Grey marks the last page, where the Next click check also blocks a request.
                    if(requestResponse.totalPage==requestResponse.currentPage){
                        binding.tvNext.setTextColor(resources.getColor(R.color.grey))
                    }
                    else{
                        binding.tvNext.setTextColor(resources.getColor(R.color.white))
                    }
                    if(1==requestResponse.currentPage){
                        binding.tvPrev.setTextColor(resources.getColor(R.color.grey))
                    }
                    else{
                        binding.tvPrev.setTextColor(resources.getColor(R.color.white))
                    }
                    pagination(
                        requestResponse.totalPage,
                       requestResponse.currentPage
                    )
                }
            }

            // A failed request hides the list and pagination, the same as an empty result.
            Status.ERROR -> {
                binding.tvError.visibility=View.VISIBLE
                binding.llPagination.visibility=View.GONE
                binding.recyclerview.visibility=View.GONE
                hideProgressBar()
            }

            else -> {}
        }
    }

}
