/*
 * Shows chart lists for one game type in a RecyclerView with up to two tabs. The type is set
 * through addGameType and is read both when the view is set up and on every resume. Each resume
 * asks MainViewModel for the charts of that type and this device. The chartInfo observer,
 * registered in onCreate through BaseFragment, shows the progress dialog while loading and builds
 * a fresh ChartAdapter on success.
 */
package com.obvavik.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.gson.JsonObject
import com.obvavik.R
import com.obvavik.databinding.FragmentChartBinding
import com.obvavik.ui.adapter.ChartAdapter
import com.obvavik.ui.viewmodel.MainViewModel
import com.obvavik.utils.DataState
import com.obvavik.utils.Status
import com.obvavik.utils.Utils
import com.task.utils.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ChartFragment : Hilt_ChartFragment() {

    private lateinit var binding: FragmentChartBinding
    /**
     * Only valid after a successful response; isAdapterInitialized guards its use by tab clicks
     * made before that.
     */
    private lateinit var chartAdapter: ChartAdapter
    private var isAdapterInitialized = false
    /**
     * Tab index handed to the adapter: 0 for tab1 and 1 for tab2. It is reset to 0 whenever the
     * view is created.
     */
    private var selectedTab = 0
    private val mainVM: MainViewModel by viewModels()
    lateinit var activity: Activity
    /**
     * Expected to be "market", "jackpot" or "starline"; any other value leaves the tab labels and
     * visibility as laid out.
     */
    private var gameType = "market"

    fun addGameType(gameType: String) {
        this.gameType = gameType
    }

    override fun observeViewModel() {
        observe(this, mainVM.chartInfo, ::handleChartRes)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        binding = FragmentChartBinding.inflate(layoutInflater)
        return binding.root
    }
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        activity = requireActivity()
        selectedTab = 0
        // Only the market type uses two tabs, Jodi and Pana. Jackpot and starline hide tab2, so
        // index 1 cannot be picked by clicking.
        when (gameType) {
            "market" -> {
                binding.tab2.visibility = View.VISIBLE
                binding.tab1.text = "Jodi Charts"
                binding.tab2.text = "Pana Charts"
            }
            "jackpot" -> {
                binding.tab2.visibility = View.GONE
                binding.tab1.text = "Jackpot Charts"
            }
            "starline" -> {
                binding.tab2.visibility = View.GONE
                binding.tab1.text = "Starline Charts"
            }
        }
        binding.tab1.setOnClickListener {
            selectedTab = 0
            binding.tab1.setBackgroundResource(R.drawable.background_rounded_fill_30sdp_primary)
            binding.tab2.setBackgroundResource(R.drawable.background_rounded_fill_30sdp_primary_text)
            if (isAdapterInitialized) {
                chartAdapter.addType(
                    gameType,
                    0
                )
            }
        }
        binding.tab2.setOnClickListener {
            selectedTab = 1
            binding.tab2.setBackgroundResource(R.drawable.background_rounded_fill_30sdp_primary)
            binding.tab1.setBackgroundResource(R.drawable.background_rounded_fill_30sdp_primary_text)
            if (isAdapterInitialized) {
                chartAdapter.addType(
                    gameType,
                    1
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so returning to the fragment fetches again and rebuilds the adapter
        // on success.
        mainVM.getAllChart(Utils.getDeviceId(activity), gameType)
    }

    private fun handleChartRes(result: DataState<JsonObject?>) {
        when (result.status) {
            Status.SUCCESS -> {
                hideProgressBar(activity)
                // A missing body throws here. An "error" flag of true leaves the current adapter
                // and list unchanged.
                val `object` = checkNotNull(result.data).asJsonObject
                if (!`object`["error"].asBoolean) {
                    chartAdapter = ChartAdapter(
                        activity,
                        `object`["data"].asJsonArray
                    )
                    isAdapterInitialized = true
                    // Every new adapter starts on the index of the currently selected tab.
                    chartAdapter.addType(gameType, selectedTab)
                    binding.chartRv.adapter = chartAdapter
                }
            }

            // Errors only hide the dialog; any adapter already shown stays in place.
            Status.ERROR -> {
                hideProgressBar(activity)
            }

            Status.LOADING -> {
                showProgressBar(activity)
            }

            else -> {}
        }
    }


}
