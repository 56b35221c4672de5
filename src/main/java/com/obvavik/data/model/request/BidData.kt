/*
 * Gson body for one bid: digit and amount as strings, tagged with its game_session value.
 */
package com.obvavik.data.model.request

import com.google.gson.annotations.SerializedName

data class BidData(
    @SerializedName("digit")
    val digit: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("game_session")
    val game_session: String
)
