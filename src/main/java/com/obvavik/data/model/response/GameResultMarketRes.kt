/*
 * Holds the error flag and the GameResultMarketData named gameResultMarketData, which Gson reads
 * from the data key.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class GameResultMarketRes(
    @SerializedName("error")
    val error: Boolean,

    @SerializedName("data")
    val gameResultMarketData: GameResultMarketData
)
