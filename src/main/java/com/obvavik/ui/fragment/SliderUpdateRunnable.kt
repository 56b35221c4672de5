/*
 * Advances the home slider ViewPager by one page with animation, wrapping the shared page counter
 * back to zero once it reaches numPages.
 */
package com.obvavik.ui.fragment

import androidx.viewpager.widget.ViewPager

import kotlin.jvm.internal.Ref

class SliderUpdateRunnable(
    private val currentPage: Ref.IntRef,
    private val numPages: Int,
    private val fragment: HomeFragment
) : Runnable {
    override fun run() {
        if (currentPage.element == numPages) currentPage.element = 0
        val homeSlider: ViewPager = fragment.binding.homeSlider
        // Shows the current index, then increments it; with numPages 3 the pages run 0, 1, 2, 0.
        homeSlider.setCurrentItem(currentPage.element++, true)
    }
}
