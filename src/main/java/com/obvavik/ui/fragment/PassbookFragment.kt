/*
 * Shows the user's passbook one page at a time. It asks MainViewModel for ten rows, watches the
 * result through observeViewModel, and fills the RecyclerView and a strip of page numbers from it.
 * The Prev/Next handlers and handlePassbookResult share currentPage and totalPage. A click moves
 * currentPage and requests again, and each non-empty success overwrites both from the server
 * before pagination redraws the strip. A separate coroutine keeps the balance label in step with a
 * stored preference value.
 */
package com.obvavik.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.google.android.material.textview.MaterialTextView
import com.obvavik.R
import com.obvavik.data.model.response.UserPassbookRes
import com.obvavik.databinding.FragmentPassbookBinding
import com.obvavik.ui.activities.MainActivity
import com.obvavik.ui.adapter.TransactionHistoryAdapter
import com.obvavik.ui.viewmodel.MainViewModel
import com.obvavik.utils.DataState
import com.obvavik.utils.Status
import com.obvavik.utils.Utils
import com.task.utils.observe
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class PassbookFragment : Hilt_PassbookFragment() {
    lateinit var binding: FragmentPassbookBinding
    lateinit var activity: Activity
    private val mainVM: MainViewModel by viewModels()
    private var navController: NavController? = null
    /**
     * Starts at 0, so the Next guard blocks every click until a non-empty successful response sets
     * the real count.
     */
    var totalPage = 0
    /**
     * Page numbers are 1-based, and the first request uses page 1.
     */
    var currentPage = 1
    override fun observeViewModel() {
        observe(mainVM.userPassbookInfo, ::handlePassbookResult)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPassbookBinding.inflate(inflater, container, false)
        activity = requireActivity()
        // Asks for the first page as soon as the view is built, with the page number and page size
        // passed as strings.
        mainVM.userPassbook(
            Utils.getDeviceId(activity), currentPage.toString(), "10"
        )
        // Resets the views to the list state each time the view is recreated, because an earlier
        // empty or error result leaves them hidden.
        binding.tvError.isVisible = false
        binding.llPagination.isVisible = true
        binding.recyclerview.isVisible = true
        // Both the menu icon and the title open the host activity's drawer and record this
        // fragment's destination id in Utils.lastPosition.
        binding.let { it ->
            it.ivMenu.setOnClickListener {
                (requireActivity() as MainActivity).binding.drawer.open()
                Utils.lastPosition = R.id.passbookFragment
            }
        }
        binding.let { it ->
            it.tvTitle.setOnClickListener {
                (activity as MainActivity).binding.drawer.open()
                Utils.lastPosition = R.id.passbookFragment
            }
        }
        binding.tvTitle.isSelected = true
        // Runs in the view lifecycle scope, so collection stops when the view is destroyed. Each
        // emitted balance, defaulting to 0.0, rewrites the label with a rupee sign.
        viewLifecycleOwner.lifecycleScope.launch {
            mainVM.getValueAsFlowDouble(
                PreferenceDataStoreConstants.BALANCE, 0.0
            ).collect {
                binding.tvBalance.text = "₹$it"
            }
        }
        binding.tvNext.setOnClickListener {
            // currentPage is raised before the response arrives; a successful response then
            // replaces it with the server's current_page.
            if (currentPage < totalPage) {
                currentPage++
                mainVM.userPassbook(
                    Utils.getDeviceId(activity), currentPage.toString(), "10"
                )
            }
        }
        binding.tvPrev.setOnClickListener {
            // Keeps the page from going below 1.
            if (currentPage != 1) {
                currentPage--
                mainVM.userPassbook(
                    Utils.getDeviceId(activity), currentPage.toString(), "10"
                )
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }

    fun pagination(totalPage: Int, currentPage: Int) {
        binding.llPages.removeAllViews()

        // With totalPage 8 and currentPage 7, this gives 5, then startPage = max(1, min(5, 4)) = 4
        // and endPage 9, so pages 4 to 8 are drawn. With currentPage 1, min(-1, 4) is clamped to
        // 1, giving pages 1 to 5. With totalPage 0 the range is empty and no views are added.
        val numPagesToShow = minOf(5, totalPage)

        // Keep the current page centred in a window of at most five page numbers
        val startPage = maxOf(1, minOf(currentPage - numPagesToShow / 2, totalPage - numPagesToShow + 1))
        val endPage = startPage + numPagesToShow

        for (pageNum in startPage until endPage) {
            val textView = MaterialTextView(activity)
            textView.layoutParams = ViewGroup.LayoutParams(
                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._24sdp),
                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._24sdp)
            )
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.typeface = ResourcesCompat.getFont(activity, R.font.outfit_medium)
            textView.gravity = Gravity.CENTER
            textView.includeFontPadding = false
            textView.maxLines = 1

            // Only the current page gets the filled primary background.
            if (pageNum == currentPage)
                textView.setBackgroundResource(R.drawable.background_rounded_fill_4sdp_primary)

            textView.text = pageNum.toString()
            textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            textView.setTextColor(ContextCompat.getColor(activity, R.color.white))
            textView.setOnClickListener {
            }
            binding.llPages.addView(textView)
        }
    }


    /**
     * Maps each DataState to the progress indicator and the list, error text and pager visibility.
     */
    fun handlePassbookResult(gameListRes: DataState<UserPassbookRes>) {
        when (gameListRes.status) {
            Status.SUCCESS -> {
                hideProgressBar(activity)
                // A SUCCESS state is assumed to carry data, and the !! throws if it is null. When
                // the response's error flag is set, only the progress bar is hidden.
                val responseModel = gameListRes.data!!
                if (!responseModel.error) {
                    if (responseModel.userPassbookData != null && responseModel.userPassbookData.userDepositHistoryDataRow.size != 0) {
                        val transactionHistoryAdapter =
                            TransactionHistoryAdapter(responseModel.userPassbookData.userDepositHistoryDataRow)
                        binding.recyclerview.adapter = transactionHistoryAdapter
                        // The server's counts replace the local ones, so the Prev/Next guards
                        // follow the last successful page.
                        totalPage = responseModel.userPassbookData.total_page
                        currentPage = responseModel.userPassbookData.current_page
                        // Grey marks Next as unavailable on the last page, and Prev likewise on
                        // page 1.
                        if (responseModel.userPassbookData.total_page == responseModel.userPassbookData.current_page) {
                            binding.tvNext.setTextColor(activity.resources.getColor(R.color.grey))
                        } else binding.tvNext.setTextColor(activity.resources.getColor(R.color.white))
                        if (1 == responseModel.userPassbookData.current_page) {
                            binding.tvPrev.setTextColor(activity.resources.getColor(R.color.grey))
                        } else binding.tvPrev.setTextColor(activity.resources.getColor(R.color.white))
                        pagination(
                            responseModel.userPassbookData.total_page,
                            responseModel.userPassbookData.current_page
                        )
                    } else {
                        // A null passbook or an empty row list is shown the same way as a failed
                        // request.
                        binding.tvError.isVisible = true
                        binding.llPagination.isVisible = false
                        binding.recyclerview.isVisible = false
                    }
                }
            }

            Status.ERROR -> {
                binding.llPagination.isVisible = false
                hideProgressBar(activity)
                binding.tvError.isVisible = true
                binding.llPagination.isVisible = false
                binding.recyclerview.isVisible = false
            }

            Status.LOADING -> {
                showProgressBar(activity)
            }

            else -> Unit
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the progress bar in case the fragment is left while a request is still loading.
        hideProgressBar(activity)
    }
}
