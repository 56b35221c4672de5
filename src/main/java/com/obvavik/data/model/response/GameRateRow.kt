/*
 * Holds one rate entry: an Int id, the rate_name label, the rate as a Double, and created_at kept
 * as text.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class GameRateRow(
    @SerializedName("game_rate_id")
    val gameRateId: Int,
    @SerializedName("rate_name")
    val rateName: String,
    @SerializedName("rate")
    val rate: Double,
    @SerializedName("created_at")
    val createdAt: String
)
