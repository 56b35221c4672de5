/*
 * Gson model for the data object of a bid history reply: it holds a list of bid rows and three
 * integer counters from the same JSON object.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The rows key is read into an ArrayList of UserBidsHistoryRows, and the counters keep their JSON
 * names.
 */
class UserBidsHistoryData(

    @SerializedName("rows")
    val rows: ArrayList<UserBidsHistoryRows>,

    @SerializedName("total_count")
    val total_count: Int,

    @SerializedName("total_page")
    val total_page: Int,

    @SerializedName("current_page")
    val current_page: Int,
)
