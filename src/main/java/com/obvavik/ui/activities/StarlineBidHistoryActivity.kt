/*
 * Shows a paged list of the user's bids for the game kind passed in the "game" extra, with Next,
 * Previous and up to five numbered page buttons. Every page load calls
 * MainViewModel.userBidsHistory with the device id, a page number, a page size of "10", the game
 * string and the current filter. Results return through the observed userBidsHistoryInfo to
 * handleBidsHistoryResult, which redraws the list and the page buttons. Tapping the filter icon
 * first requests the providers for the game kind, and the filter dialog opens only when that
 * request succeeds. The dialog edits sessionList, providerList and statusList in place, and
 * applying it rebuilds filter from them and reloads page 1.
 */
package com.obvavik.ui.activities

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.obvavik.R
import com.obvavik.data.model.request.FilterBidHistoryReq
import com.obvavik.data.model.request.FilterReq
import com.obvavik.data.model.response.GameProvider
import com.obvavik.data.model.response.GameProviderRes
import com.obvavik.data.model.response.UserBidsHistoryRes
import com.obvavik.databinding.ActivityStarlineBidHistoryBinding
import com.obvavik.databinding.BidFilterDialogBinding
import com.obvavik.ui.adapter.FilterGamesAdapter
import com.obvavik.ui.adapter.StarlineHistoryAdapter
import com.obvavik.ui.viewmodel.MainViewModel
import com.obvavik.utils.DataState
import com.obvavik.utils.Status
import com.obvavik.utils.Utils
import com.task.utils.observe
import com.task.utils.showSnackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max
import kotlin.math.min

@AndroidEntryPoint(BaseActivity::class)
class StarlineBidHistoryActivity : Hilt_StarlineBidHistoryActivity() {

    /**
     * Both are overwritten from each successful response; Next and Prev step currentPage before
     * sending their request.
     */
    var totalPage = 0
    var currentPage = 1
    lateinit var binding: ActivityStarlineBidHistoryBinding
    private val mainVM: MainViewModel by viewModels()
    /**
     * Current filter selections, changed in place by the dialog's checkboxes and passed to
     * FilterReq whenever filter is built.
     */
    val sessionList = ArrayList<String>()
    val providerList = ArrayList<Int>()
    val statusList = ArrayList<Int>()
    lateinit var filter: FilterBidHistoryReq
    /**
     * Read from the intent; it picks the provider type for the filter and is sent with every
     * history request.
     */
    var game: String? = null

    override fun initViewBinding() {
        binding = ActivityStarlineBidHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
        val intent = intent
        val title = intent.getStringExtra("title")
        binding.tvError.visibility = View.GONE
        binding.llPagination.visibility = View.VISIBLE
        binding.recyclerview.visibility = View.VISIBLE
        game = intent.getStringExtra("game")
        binding.tvTitle.text = title
        binding.tvTitle.isSelected = true
        Utils.setOnApplyBottomWindowInsetsListener(binding.llPagination)
        // Starts with the lists empty, since no filter has been chosen yet.
        filter = FilterBidHistoryReq(FilterReq(sessionList, providerList, statusList))
        // First load is page 1, because currentPage starts at 1.
        mainVM.userBidsHistory(Utils.getDeviceId(this), currentPage.toString(), "10", game!!, filter)
        binding.tvNext.setOnClickListener {
            // Before any response arrives totalPage is 0, so Next does nothing; on page 3 of 5 it
            // requests page 4.
            if ((currentPage < totalPage)){
                currentPage++
                mainVM.userBidsHistory(Utils.getDeviceId(this), currentPage.toString(), "10", game!!, filter)
            }
        }
        binding.tvPrev.setOnClickListener {
            // On page 1 Prev does nothing; on any other page it requests the page before.
            if (currentPage != 1){
                currentPage--
                mainVM.userBidsHistory(Utils.getDeviceId(this), currentPage.toString(), "10", game!!, filter)
            }
        }
        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Pads the toolbar by the top status bar inset; returning CONSUMED stops the toolbar's
        // children from receiving these insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.llToolbar) { v, windowInsets ->
            val inset = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            v.setPadding(0, inset.top, 0, 0)
            WindowInsetsCompat.CONSUMED
        }
        binding.filter.setOnClickListener {
            // Maps the game kind to the provider type code: starline to 2, jackpot to 3, market to
            // 1. Any other value sends no request, so no dialog opens.
            when(game){
                "starline" -> {
                    mainVM.allGameProviderData(Utils.getDeviceId(this), 2)
                }
                "jackpot" -> {
                    mainVM.allGameProviderData(Utils.getDeviceId(this), 3)
                }
                "market" -> {
                    mainVM.allGameProviderData(Utils.getDeviceId(this), 1)
                }
            }

        }
    }

    override fun observeViewModel() {
        // Each response type goes to its own handler, and the filter dialog is opened only from
        // the provider handler.
        observe(this, mainVM.userBidsHistoryInfo, ::handleBidsHistoryResult)
        observe(this, mainVM.allGameProviderRes, ::handleGameProviderResult)

    }

    /**
     * Rebuilds the numbered buttons as a window of at most five pages, kept around currentPage and
     * shifted so it never runs past the first or last page.
     */
    fun pagination(totalPage: Int, currentPage: Int) {
        binding.llPages.removeAllViews()
        val numPagesToShow = min(5, totalPage)
        // Example: totalPage 8, currentPage 7 gives min(5, 4) = 4, so pages 4 to 8; currentPage 1
        // gives max(1, -1) = 1, so pages 1 to 5; totalPage 3 gives pages 1 to 3.
        val startPage = max(1, min(currentPage - numPagesToShow / 2, totalPage - numPagesToShow + 1))

        // The end is exclusive, so exactly numPagesToShow buttons are added; when totalPage is 0
        // the loop adds none.
        for (i in startPage until startPage + numPagesToShow) {
            val textView = MaterialTextView(this)
            textView.setLayoutParams(
                ViewGroup.LayoutParams(
                    this.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._24sdp),
                    this.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._24sdp)
                )
            )
            textView.setEllipsize(TextUtils.TruncateAt.END)
            textView.setTypeface(ResourcesCompat.getFont(this, R.font.outfit_medium))
            textView.setGravity(Gravity.CENTER)
            textView.setIncludeFontPadding(false)
            textView.setMaxLines(1)
            // Only the current page gets the filled primary background.
            if (i == currentPage) {
                textView.setBackgroundResource(R.drawable.background_rounded_fill_4sdp_primary)
            }
            textView.setText(i.toString())
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            textView.setTextColor(ContextCompat.getColor(this, com.obvavik.R.color.white))
            textView.setOnClickListener {
                // Requests page i directly without touching currentPage; currentPage is only
                // updated from the response in handleBidsHistoryResult.
                mainVM.userBidsHistory(Utils.getDeviceId(this), i.toString(), "10", game!!, filter)
            }
            binding.llPages.addView(textView)
        }
    }

    private fun filterDialog(list: ArrayList<GameProvider>){
        val dialog = Dialog(this)
        val binding = BidFilterDialogBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Copies of the selections as they were when the dialog opened, so Cancel can restore
        // them.
        val savedSessions = ArrayList(sessionList)
        val savedProviders = ArrayList(providerList)
        val savedStatuses = ArrayList(statusList)
        binding.gameRec.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The adapter receives providerList itself rather than a copy, which is why Cancel also
        // restores that list.
        val adapter = FilterGamesAdapter(this, list, providerList)
        binding.gameRec.adapter = adapter
        // Check states are restored before the listeners below are attached, so these assignments
        // do not add the same values to the lists again.
        for (i in sessionList){
            when(i){
                "Open" -> {
                    binding.openCheck.isChecked = true
                }
                "Close" -> {
                    binding.closeCheck.isChecked = true
                }
            }
        }
        for (i in statusList){
            when(i){
                // Status codes are 0 submit, 1 win, 2 loss and 3 revert, the same values the
                // listeners below add and remove.
                0 -> {
                    binding.submitCheck.isChecked = true
                }
                1 -> {
                    binding.winCheck.isChecked = true
                }
                2 -> {
                    binding.lossCheck.isChecked = true
                }
                3 -> {
                    binding.revertCheck.isChecked = true
                }
            }
        }
        // Each listener edits the lists at once, so they hold unapplied choices until Set Filter
        // or Cancel is pressed.
        binding.openCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                sessionList.add("Open")
            } else {
                sessionList.remove("Open")
            }
        }
        binding.closeCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                sessionList.add("Close")
            } else {
                sessionList.remove("Close")
            }
        }
        binding.winCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                statusList.add(1)
            } else {
                // On a list of Int, Kotlin's remove takes the value, not the index, so this drops
                // the entry 1; removeAt would be the index form.
                statusList.remove(1)
            }
        }
        binding.lossCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                statusList.add(2)
            } else {
                statusList.remove(2)
            }
        }
        binding.submitCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                statusList.add(0)
            } else {
                statusList.remove(0)
            }
        }
        binding.revertCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                statusList.add(3)
            } else {
                statusList.remove(3)
            }
        }
        binding.btnSetFilter.setOnClickListener {
            // Rebuilds the request from the current contents of sessionList, providerList and
            // statusList, then reloads from page 1.
            filter = FilterBidHistoryReq(FilterReq(sessionList, providerList, statusList))
            // A new filter always starts again from page 1, whatever page was showing.
            mainVM.userBidsHistory(Utils.getDeviceId(this), "1", "10", game!!, filter)
            dialog.dismiss()
        }
        // Puts back the snapshot so changes made in the dialog are discarded.
        binding.btnCancel.setOnClickListener {
            sessionList.clear()
            sessionList.addAll(savedSessions)
            providerList.clear()
            providerList.addAll(savedProviders)
            statusList.clear()
            statusList.addAll(savedStatuses)
            dialog.dismiss()
        }
        dialog.show()

    }
    /**
     * Redraws the list and the pagination from a history response and shows the empty state on
     * failure.
     */
    private fun handleBidsHistoryResult(response: DataState<UserBidsHistoryRes>) {
        when (response.status) {
            Status.SUCCESS -> {
                hideProgressBar()
                // Shadows the DataState parameter with its payload; data is expected on SUCCESS.
                val response = response.data!!
                if (!response.error) {
                    // An empty page hides the list and the pagination and shows tvError instead.
                    if (response.userBidsHistoryData.rows.isNotEmpty()) {
                        binding.tvError.visibility = View.GONE
                        binding.llPagination.visibility = View.VISIBLE
                        binding.recyclerview.visibility = View.VISIBLE
                    } else {
                        binding.tvError.visibility = View.VISIBLE
                        binding.llPagination.visibility = View.GONE
                        binding.recyclerview.visibility = View.GONE
                    }

                    // Builds a fresh adapter on every response, replacing the previous page's
                    // rows.
                    val adapter = StarlineHistoryAdapter(response.userBidsHistoryData.rows)
                    binding.recyclerview.adapter = adapter
                    // Takes the paging state from the server, which also corrects currentPage
                    // after a numbered page button is tapped.
                    totalPage = response.userBidsHistoryData.total_page
                    currentPage = response.userBidsHistoryData.current_page

                    // Greys Next on the last page, for example current_page 3 of total_page 3.
                    if (response.userBidsHistoryData.total_page == response.userBidsHistoryData.current_page) {
                        binding.tvNext.setTextColor(resources.getColor(com.obvavik.R.color.grey))
                    } else {
                        binding.tvNext.setTextColor(resources.getColor(com.obvavik.R.color.white))
                    }
                    // Greys Prev on page 1.
                    if (1 == response.userBidsHistoryData.current_page) {
                        binding.tvPrev.setTextColor(resources.getColor(com.obvavik.R.color.grey))
                    } else {
                        binding.tvPrev.setTextColor(resources.getColor(com.obvavik.R.color.white))
                    }

                    pagination(
                        response.userBidsHistoryData.total_page, response.userBidsHistoryData.current_page
                    )
                }else{
                    // A response with its error flag set shows the same empty state as a page with
                    // no rows.
                    binding.tvError.visibility = View.VISIBLE
                    binding.llPagination.visibility = View.GONE
                    binding.recyclerview.visibility = View.GONE
                }

            }

            Status.LOADING -> {
                showProgressBar()
            }

            // On a failed request the list and the pagination are hidden and tvError is shown.
            Status.ERROR -> {
                hideProgressBar()
                binding.llPagination.visibility = View.GONE
                binding.tvError.visibility = View.VISIBLE
                binding.llPagination.visibility = View.GONE
                binding.recyclerview.visibility = View.GONE
            }

            else -> {}
        }
    }
    /**
     * Opens the filter dialog with the providers from a successful response; failures show a
     * snackbar.
     */
    private fun handleGameProviderResult(response: DataState<GameProviderRes>) {
        when (response.status) {
            Status.SUCCESS -> {
                hideProgressBar()
                val response = response.data!!
                if (!response.error) {
                    // response.data is the provider list for the chosen game kind.
                    filterDialog(response.data)
                }else{
                    // Shows the server's msg for 2000 when the response carries an error flag.
                    binding.root.showSnackbar(response.msg, 2000)
                }
            }
            Status.LOADING -> {
                showProgressBar()
            }
            Status.ERROR -> {
                hideProgressBar()
                // When the error state has no message nothing is shown, only the progress bar is
                // hidden.
                response.message?.let { binding.root.showSnackbar(it, 2000) }
            }
            else -> {}
        }

    }

}
