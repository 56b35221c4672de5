/*
 * Bulk bid submission body that Gson serializes with provider id and type, the list of
 * BidBulkData, and a game_session string.
 */
package com.obvavik.data.model.request

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SubmitBidBulkReq(
    @SerializedName("provider_id")
    val provider_id:Int,
    @SerializedName("bid_data")
    val bid_data:ArrayList<BidBulkData>,
    @SerializedName("provider_type")
    val provider_type:Int,
    @SerializedName("game_session")
    val game_session:String
)
