/*
 * Gson fills one page of passbook history: the "rows" array, the total count, the page count and
 * which page this is.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class UserPassbookData (
    @SerializedName("rows")
    val userDepositHistoryDataRow : ArrayList<UserPassBookHistoryDataRow>,
    @SerializedName("total_count")
    val total_count: Int,
    @SerializedName("total_page")
    val total_page: Int,
    @SerializedName("current_page")
    val current_page: Int
)
