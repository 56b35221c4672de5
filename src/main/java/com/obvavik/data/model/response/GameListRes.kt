/*
 * Pairs the error flag and msg with the list of GameListData. gameRates is declared nullable, so
 * callers must check it before they read the rates.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class GameListRes(
    @SerializedName("error")
    val error: Boolean,

    @SerializedName("msg")
    val msg: String,

    @SerializedName("data")
    val data: ArrayList<GameListData>,

    @SerializedName("game_rates")
    val gameRates: GameRates?,
)
