/*
 * Gson body for one digit and amount pair, both sent as strings.
 */
package com.obvavik.data.model.request

import com.google.gson.annotations.SerializedName

data class BidBulkData(
    @SerializedName("digit")
    val digit: String,
    @SerializedName("amount")
    val amount: String
)
