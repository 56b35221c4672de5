/*
 * Top-level home banner response carrying an error flag, a message, the banner payload and a total
 * count.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * As a data class it gets generated equals, hashCode and copy; data maps to one BannerRows object
 * and total_count to count.
 */
data class HomeBannerRes(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("data")
    val bannerData: BannerRows,
    @SerializedName("total_count")
    val count: Int
)
