/*
 * Holds a count and a nullable list of GameRateRow; GameListRes embeds this object under the key
 * game_rates.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class GameRates(
    @SerializedName("count")
    val count: Int,

    @SerializedName("rows")
    val rows: ArrayList<GameRateRow>?,
)
