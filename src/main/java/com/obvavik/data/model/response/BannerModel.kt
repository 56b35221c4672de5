/*
 * Gson model of one banner, holding its id, its title, a boolean status and its URL.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

data class BannerModel(
    @SerializedName("id")
    val bannerId: Int,
    @SerializedName("title")
    val imgTitle: String,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("url")
    val bannerUrl: String
)
