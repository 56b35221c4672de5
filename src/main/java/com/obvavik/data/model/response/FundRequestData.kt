/*
 * Holds one page of FundRequestRows. Gson copies total_count, total_page and current_page straight
 * from the JSON, and nothing here computes them.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class FundRequestData(
    @SerializedName("rows")
    val rows: ArrayList<FundRequestRows>,

    @SerializedName("total_count")
    val total_count: Int,

    @SerializedName("total_page")
    val total_page: Int,

    @SerializedName("current_page")
    val current_page: Int
)
