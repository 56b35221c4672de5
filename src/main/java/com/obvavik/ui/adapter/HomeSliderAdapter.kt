/*
 * Inflates one page per BannerModel and uses that page's root view as its key, so isViewFromObject
 * and destroyItem work on the same view.
 */
package com.obvavik.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.obvavik.R
import com.obvavik.data.model.response.BannerModel
import com.obvavik.databinding.HomeSliderBinding

/**
 * One page per banner of the home slider, its image loaded from the banner's url.
 */
class HomeSliderAdapter(private val items: ArrayList<BannerModel>) : PagerAdapter() {

    override fun getCount(): Int {
        return items.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without attaching; addView below attaches it, because the pager expects
        // instantiateItem to add the page itself.
        val binding = HomeSliderBinding.inflate(LayoutInflater.from(container.context), container, false)
        binding.ivImage.contentDescription = items[position].imgTitle
        // Glide shows placeholder_image until the banner url loads, and the load is tied to the
        // container's context.
        Glide.with(container.context).load(items[position].bannerUrl)
            .placeholder(R.drawable.placeholder_image).into(binding.ivImage)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
