/*
 * Shows withdrawal history one page at a time for the id from Utils.getDeviceId. onCreate asks
 * MainViewModel for page 1 and wires Next, Prev and back. Results come back through
 * observeViewModel into handleWithdrawHistoryResult, which fills the list, stores totalPage, greys
 * out the ends and rebuilds the numbered page buttons with pagination. currentPage and totalPage
 * are the shared state: every click handler changes currentPage before it sends its request, and
 * totalPage stays 0 until a successful result arrives.
 */
package com.obvavik.ui.activities

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.textview.MaterialTextView
import com.obvavik.R
import com.obvavik.data.model.response.UserDepositHistoryRes
import com.obvavik.databinding.ActivityWithdrawFundHistoryBinding
import com.obvavik.ui.adapter.WithdrawHistoryAdapter
import com.obvavik.ui.viewmodel.MainViewModel
import com.obvavik.utils.DataState
import com.obvavik.utils.Status
import com.obvavik.utils.Utils
import com.task.utils.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class WithdrawFundHistoryActivity : Hilt_WithdrawFundHistoryActivity() {

    lateinit var binding: ActivityWithdrawFundHistoryBinding

    private val mainVM: MainViewModel by viewModels()
    /**
     * Every emission of userWithdrawnInfo comes here, whether loading, error or success, so
     * results of all page requests reach the screen only through this path.
     */
    override fun observeViewModel() {
        observe(mainVM.userWithdrawnInfo, ::handleWithdrawHistoryResult)

    }

    override fun initViewBinding() {
        binding = ActivityWithdrawFundHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * currentPage is the page last requested, not the page last shown. totalPage is 0 before any
     * successful response, so Next sends nothing until one arrives.
     */
    var currentPage = 1
    var totalPage= 0
    override fun onCreate(savedInstanceState: Bundle?) {
        // The lines below read binding right after this call, so they rely on initViewBinding
        // having run during super.onCreate; an uninitialised lateinit read would throw.
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
        mainVM.userWithdrawnHistory(Utils.getDeviceId(this),currentPage.toString(), "10")
        binding.tvError.visibility = View.GONE
        binding.llPagination.visibility = View.VISIBLE
        binding.recyclerview.visibility = View.VISIBLE

        binding.tvNext.setOnClickListener {
            // The guard uses totalPage, not the text colour, so a greyed Next can still be tapped
            // but sends no request.
            if (currentPage < totalPage){

                ++currentPage;
                mainVM.userWithdrawnHistory(Utils.getDeviceId(this),currentPage.toString(), "10")
            }



        }
        binding.tvPrev.setOnClickListener {
            // Page 1 is the lower bound, so Prev on page 1 does nothing.
            if (currentPage != 1){

                --currentPage;
                mainVM.userWithdrawnHistory(Utils.getDeviceId(this),currentPage.toString(), "10")
            }
        }

        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }


    private fun handleWithdrawHistoryResult(result: DataState<UserDepositHistoryRes>) {
        when (result.status) {
            Status.LOADING -> showProgressBar()
            Status.ERROR -> {
                hideProgressBar()

             binding.tvError.visibility = View.VISIBLE
            binding.llPagination.visibility = View.GONE
                binding.recyclerview.visibility = View.GONE

            }
            Status.SUCCESS -> {
                hideProgressBar()
                val data = result.data!!
                if (!data.error) {
                    if (data.userDepositHistoryData != null){


                    // A new adapter is built for each page, so the rows replace the previous page
                    // rather than being added to it.
                    val withdrawHistoryAdapter = WithdrawHistoryAdapter(data.userDepositHistoryData.userDepositHistoryDataRow)
                    binding.recyclerview.adapter = withdrawHistoryAdapter

                        totalPage = data.userDepositHistoryData.totalPage

                        // On the last page Next turns grey, and on page 1 Prev turns grey. For
                        // example, page 3 of 3 greys Next and leaves Prev white.
                        if (data.userDepositHistoryData.totalPage == data.userDepositHistoryData.currentPage){

                            binding.tvNext.setTextColor(resources.getColor(R.color.grey))
                        }else{
                            binding.tvNext.setTextColor(resources.getColor(R.color.white))
                        }
                        if (1 == data.userDepositHistoryData.currentPage){

                            binding.tvPrev.setTextColor(resources.getColor(R.color.grey))
                        }else{
                            binding.tvPrev.setTextColor(resources.getColor(R.color.white))
                        }
                        pagination(data.userDepositHistoryData.totalPage,data.userDepositHistoryData.currentPage)
                    }

                    else{
                        binding.tvError.visibility = View.VISIBLE
                        binding.llPagination.visibility = View.GONE
                        binding.recyclerview.visibility = View.GONE
                    }

                }
            }
            else -> {

            }
        }
    }
   fun pagination(total:Int ,currentPage:Int){
       // The row is cleared first, so repeated results never stack duplicate page buttons.
       binding.llPages.removeAllViews()
       // Show at most five page numbers, centred on the current page where possible
       val startingPage = minOf(5, total)
       // With total 8 and currentPage 7, the width is 5; 7-2=5 and 8-5+1=4, so the start is 4 and
       // the pages are 4 to 8. With total 3 and currentPage 1, the start is clamped to 1 and the
       // pages are 1 to 3. With total 0 the range is empty.
       val startPage = maxOf(1, minOf(currentPage - startingPage / 2, total - startingPage + 1))
       val endPage = startPage + startingPage

       for (page in startPage until endPage) {
           val textView = MaterialTextView(this)
           textView.layoutParams = ViewGroup.LayoutParams(
               resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._24sdp),
               resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._24sdp)
           )
           textView.ellipsize = TextUtils.TruncateAt.END




           textView.setTypeface(ResourcesCompat.getFont(this, R.font.outfit_medium))
           textView.gravity = 17
           textView.includeFontPadding = false
           textView.maxLines = 1
           if (page== currentPage){
           textView.setBackgroundResource(R.drawable.background_rounded_fill_4sdp_primary);
           }
           textView.text = page.toString()
           textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
           textView.setTextColor(ContextCompat.getColor(this, R.color.white))

           textView.setOnClickListener {
               // currentPage is updated before the response arrives, so Next and Prev then step
               // from the chosen page.
               this.currentPage = page
               mainVM.userWithdrawnHistory(Utils.getDeviceId(this),page.toString(), "10")
           }
           binding.llPages.addView(textView)
           
       }
   }

}
