/*
 * Shows a paged list of game rates for one game type. It fetches ten rows per page through
 * MainViewModel and renders the results that arrive through the observed getGameRateInfo. onResume
 * requests the page held in currentPage, and the Next, Prev and numbered buttons request other
 * pages. After each successful, non-empty response, handleGameRateResult copies totalPage and
 * currentPage from it, recolors the arrows and rebuilds the page strip with pagination. The
 * activity field is assigned in onViewCreated and is used by the requests and progress calls.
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
import androidx.fragment.app.viewModels
import com.google.android.material.textview.MaterialTextView
import com.obvavik.R
import com.obvavik.data.model.response.GameRateRes
import com.obvavik.databinding.FragmentGameRateMarketBinding
import com.obvavik.ui.adapter.GameAdapter
import com.obvavik.ui.viewmodel.MainViewModel
import com.obvavik.utils.DataState
import com.obvavik.utils.Status
import com.obvavik.utils.Utils
import com.task.utils.observe
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max
import kotlin.math.min

@AndroidEntryPoint(BaseFragment::class)
class GameRateMarketFragment : Hilt_GameRateMarketFragment() {
    lateinit var activity: Activity
    private val mainVM: MainViewModel by viewModels()
    /**
     * Sent as the last argument of every request. addGameType only stores the value and does not
     * refetch, so a new type takes effect on the next request.
     */
    var gameType: String = "market"
    /**
     * Next and Prev change this before their request is sent. A successful, non-empty response
     * then overwrites it with the page number the server reports.
     */
    var currentPage = 1
    var totalPage = 0
    lateinit var binding: FragmentGameRateMarketBinding

    fun addGameType(gameType: String) {
        this.gameType = gameType
    }

    override fun observeViewModel() {
        observe(mainVM.getGameRateInfo, ::handleGameRateResult)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGameRateMarketBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity = requireActivity()
        binding.tvNext.setOnClickListener {
            // Next stops once currentPage reaches totalPage, and totalPage holds the value
            // from the last successful response.
            if (currentPage < totalPage) {
                ++currentPage
                mainVM.getGameRateData(
                    Utils.getDeviceId(activity),
                    "$currentPage",
                    "10",
                    gameType
                )
            }
        }
        binding.tvPrev.setOnClickListener {
            // Prev does nothing on page 1, so this button never takes currentPage below 1.
            if (currentPage != 1) {
                --currentPage
                mainVM.getGameRateData(
                    Utils.getDeviceId(activity),
                    "$currentPage",
                    "10",
                    gameType
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the page in currentPage each time the fragment resumes, so returning to the
        // screen shows the last page set rather than page 1.
        mainVM.getGameRateData(Utils.getDeviceId(activity), "$currentPage", "10", gameType)
    }

    private fun handleGameRateResult(result: DataState<GameRateRes>) {
        when (result.status) {
            Status.SUCCESS -> {
                hideProgressBar(activity)
                // The non-null assertion throws if a SUCCESS state carries no data.
                result.data!!.apply {
                    if (!error) {
                        gameRateData?.apply {
                            // An empty row list leaves the previous adapter, page counters and
                            // page strip unchanged.
                            if (gameRateRow.isNotEmpty()) {
                                binding.recyclerview.adapter = GameAdapter(gameRateRow)
                                // The qualified this is needed because inside apply the bare names
                                // resolve to the response's totalPage and currentPage, which are
                                // copied into the fragment's fields here.
                                this@GameRateMarketFragment.totalPage = totalPage
                                this@GameRateMarketFragment.currentPage = currentPage
                                // Grey marks the arrows that the click listeners ignore: Next on
                                // the last page and Prev on page 1.
                                if (totalPage == currentPage) {
                                    binding.tvNext.setTextColor(resources.getColor(R.color.grey))
                                } else {
                                    binding.tvNext.setTextColor(resources.getColor(R.color.white))
                                }

                                if (1 == currentPage) {
                                    binding.tvPrev.setTextColor(resources.getColor(R.color.grey))
                                } else {
                                    binding.tvPrev.setTextColor(resources.getColor(R.color.white))
                                }
                                pagination(totalPage, currentPage)
                                binding.llPagination.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        // A response flagged as error hides only the page strip, and the list
                        // keeps whatever adapter it had.
                        binding.llPagination.visibility = View.GONE
                        binding.recyclerview.visibility = View.VISIBLE
                        binding.tvError.visibility = View.GONE
                    }
                }

            }

            Status.LOADING -> {
                showProgressBar(activity)
            }

            Status.ERROR -> {
                hideProgressBar(activity)
                binding.llPagination.visibility = View.GONE
                binding.recyclerview.visibility = View.GONE
                binding.tvError.visibility = View.VISIBLE

            }

            else -> {

            }
        }
    }

    fun pagination(totalPage: Int, currentPage: Int) {
        binding.llPages.removeAllViews()
        val numPagesToShow = min(5, totalPage) // At most five pages are displayed at a time
        // Centres a window of up to five pages on the current page, clamped to 1..totalPage. With
        // 12 pages and page 7: min(5, 8) = 5, giving pages 5–9. On page 11: min(9, 8) = 8, giving
        // 8–12. On page 1: max(1, -1) = 1, giving 1–5. With 3 pages the window is always 1–3, and
        // with 0 pages no views are added.
        val startPage =
            max(1, min(currentPage - numPagesToShow / 2, totalPage - numPagesToShow + 1))
        // The end is exclusive because the loop uses until.
        val endPage = startPage + numPagesToShow
        for (i in startPage until endPage) {
            val pageView = MaterialTextView(activity)
            val params = ViewGroup.LayoutParams(
                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._24sdp),
                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._24sdp)
            )
            pageView.layoutParams = params
            pageView.ellipsize = TextUtils.TruncateAt.END
            pageView.typeface = ResourcesCompat.getFont(activity, R.font.outfit_medium)
            pageView.gravity = Gravity.CENTER
            pageView.includeFontPadding = false
            pageView.maxLines = 1
            if (i == currentPage) {
                pageView.setBackgroundResource(R.drawable.background_rounded_fill_4sdp_primary)
            }
            pageView.text = "$i"
            pageView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            pageView.setTextColor(ContextCompat.getColor(activity, R.color.white))
            pageView.setOnClickListener {
                // Requests page i directly without touching currentPage, which is updated only
                // when the response arrives.
                mainVM.getGameRateData(Utils.getDeviceId(activity), "$i", "10", gameType)
            }
            binding.llPages.addView(pageView)
        }
    }
}
