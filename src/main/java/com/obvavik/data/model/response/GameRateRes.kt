/*
 * Reads the error flag, and stores the nested data object as a GameRateData named gameRateData.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class GameRateRes(
    @SerializedName("error")
    val error: Boolean,

    @SerializedName("data")
    val gameRateData: GameRateData
)
