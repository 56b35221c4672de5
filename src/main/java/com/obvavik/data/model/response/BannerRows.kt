/*
 * Gson model wrapping the list of banners found under the rows key.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class BannerRows(
    @SerializedName("rows")
    val rows: ArrayList<BannerModel>
)
