package com.obvavik.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import java.util.ArrayList

/**
 * RatePagerAdapter
 *
 * Adapter for managing fragments in a ViewPager.
 * This adapter holds a list of fragments and provides them to the ViewPager when needed.
 *
 * @param fm The FragmentManager used by the ViewPager to manage fragments.
 */
class RatePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Order matters: getPageTitle names index 0 "Market", 1 "Starline" and 2 "Jackpot", and gives
     * any later index an empty title.
     */
    var fragments: List<Fragment> = ArrayList()


    /**
     * Replaces the adapter's fragments with the given list.
     *
     * @param fragment List of fragments to be shown by the adapter.
     */
    fun addFragment(fragment: List<Fragment>) {
        // Replaces the whole list instead of appending. getCount and getItem read this list
        // directly.
        this.fragments = fragment
    }


    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.count()
    }

    override fun getPageTitle(position: Int): CharSequence {
        var textTitle = when (position) {
            0 -> "Market"
            1 -> "Starline"
            2 -> "Jackpot"
            else -> ""
        }
        return textTitle
    }
}
