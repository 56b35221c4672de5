/*
 * Holds the data object of a bank details response: the bank rows plus count and paging numbers.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Rows is a java.util.ArrayList, so Gson fills it as a mutable list.
 */
class GetBankDetailsData(
    @SerializedName("count")
    val count: Int,
    @SerializedName("rows")
    val rows: ArrayList<GetBankDetailsRow>,
    @SerializedName("per_page")
    val perPage: Int,
    @SerializedName("current_page")
    val currentPage: Int,
    @SerializedName("total_page")
    val totalPage: Int
)
