/*
 * Shows three ChartFragment pages in a ViewPager, tied to a TabLayout. Each page is given a game
 * type: "market", "starline" or "jackpot". The screen observes no view model.
 */
package com.obvavik.ui.activities

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.obvavik.R
import com.obvavik.databinding.ActivityChartBinding
import com.obvavik.ui.adapter.RatePagerAdapter
import com.obvavik.ui.fragment.ChartFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class ChartActivity : Hilt_ChartActivity() {
    private lateinit var binding : ActivityChartBinding
    override fun initViewBinding() {
        binding= ActivityChartBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun observeViewModel() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // The adapter is set later; TabLayout follows the pager's adapter changes and builds the
        // tabs once it is attached.
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        val chartPagerAdapter=RatePagerAdapter(supportFragmentManager)
        // The list order sets the page and tab order: market first, then starline, then jackpot.
        chartPagerAdapter.addFragment(listOf(ChartFragment().apply { addGameType("market") },
            ChartFragment().apply { addGameType("starline") },
            ChartFragment().apply { addGameType("jackpot") }))
        binding.viewpager.adapter=chartPagerAdapter
    }

    override fun onResume() {
        super.onResume()
    }
}
