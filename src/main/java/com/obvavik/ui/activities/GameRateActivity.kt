/*
 * Shows game rates in tabs, with one GameRateMarketFragment for each of the game types "market",
 * "starline" and "jackpot", inside a ViewPager linked to a TabLayout. onCreate links the tab
 * layout to the pager before the pager has an adapter. onResume then creates the adapter and its
 * fragments once, and from then on the tabs follow that adapter.
 */
package com.obvavik.ui.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.obvavik.R
import com.obvavik.databinding.ActivityGameRateBinding
import com.obvavik.ui.adapter.RatePagerAdapter
import com.obvavik.ui.fragment.GameRateMarketFragment
import com.obvavik.ui.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class GameRateActivity : Hilt_GameRateActivity() {
    lateinit var binding: ActivityGameRateBinding
    private val mainVM: MainViewModel by viewModels()
    var totalPage = 0
    var currentPage = 1
    override fun observeViewModel() {

    }

    override fun initViewBinding() {
        binding = ActivityGameRateBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)

        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }


        // Linked here before any adapter exists. TabLayout builds its tabs from the pager's
        // adapter when onResume sets it.
        binding.tabLayout.setupWithViewPager(binding.viewpager)


    }

    override fun onResume() {
        super.onResume()
        if (binding.viewpager.adapter != null) return
        // The first resume builds the adapter and three fragments; later resumes keep them.
        // The list order gives the tab order.
        val pagerAdapter = RatePagerAdapter(supportFragmentManager)
        val fragmentList = listOf(
            GameRateMarketFragment().apply { addGameType("market") },
            GameRateMarketFragment().apply { addGameType("starline") },
            GameRateMarketFragment().apply { addGameType("jackpot") }
        )

        // The fragments are passed as one list, so the pager's pages and tabs follow the order of
        // that list.
        pagerAdapter.addFragment(fragmentList)

        binding.viewpager.adapter = pagerAdapter
    }


}
