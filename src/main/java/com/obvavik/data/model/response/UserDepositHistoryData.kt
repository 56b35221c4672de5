/*
 * Gson model for the data object of a deposit history reply, holding a list of deposit rows and
 * three integer counters.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Here rows becomes userDepositHistoryDataRow, and the snake_case counter keys become camelCase
 * properties.
 */
class UserDepositHistoryData(

    @SerializedName("rows")
    val userDepositHistoryDataRow: ArrayList<UserDepositHistoryDataRow>,

    @SerializedName("total_count")
    val totalCount: Int,

    @SerializedName("total_page")
    val totalPage: Int,

    @SerializedName("current_page")
    val currentPage: Int,
)
