/*
 * Holds one page of GameRateRow entries read from rows. The count, per_page, current_page and
 * total_page values are plain Ints copied from the JSON, and nothing here derives them.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class GameRateData(
    @SerializedName("count")
    val count: Int,

    @SerializedName("rows")
    val gameRateRow: ArrayList<GameRateRow>,

    @SerializedName("per_page")
    val perPage: Int,

    @SerializedName("current_page")
    val currentPage: Int,

    @SerializedName("total_page")
    val totalPage: Int
)
