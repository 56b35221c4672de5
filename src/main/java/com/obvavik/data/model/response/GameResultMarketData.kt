/*
 * Wraps just the rows array of GameResultMarketRow entries taken from a reply.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class GameResultMarketData(
    @SerializedName("rows")
    val rows: ArrayList<GameResultMarketRow>
)
