/*
 * Gson body for bid history that nests one FilterReq under the filters key.
 */
package com.obvavik.data.model.request

import com.google.gson.annotations.SerializedName

data class FilterBidHistoryReq(
    @SerializedName("filters")
    val filter: FilterReq,
)
