/*
 * Gson writes bid_data as a JSON array of BidData beside provider_id and provider_type.
 */
package com.obvavik.data.model.request

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SubmitBidReq(
    @SerializedName("provider_id")
    val provider_id:Int,
    @SerializedName("bid_data")
    val bid_data:ArrayList<BidData>,
    @SerializedName("provider_type")
    val provider_type:Int
)
