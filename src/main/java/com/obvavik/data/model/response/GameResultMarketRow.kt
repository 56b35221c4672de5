/*
 * Holds one game market row read from JSON by Gson, with each property bound to the key named in
 * its SerializedName rather than to its constructor position. Fields prefixed o and c come in
 * matching pairs (winning digit, family, declare, saved, show input, time pass). The flags arrive
 * in mixed types: isActive is an Int, the declare and saved flags are Strings, and the show-input
 * and time-pass flags are Booleans.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * OBT, CBT, OBRT and CBRT are kept as raw strings, so any parsing or comparison of them is left to
 * the caller.
 */
class GameResultMarketRow(
    @SerializedName("provider_id")
    val providerId: Int,
    @SerializedName("game_name")
    val gameName: String,
    @SerializedName("OBT")
    val OBT: String,
    @SerializedName("CBT")
    val CBT: String,
    @SerializedName("OBRT")
    val OBRT: String,
    @SerializedName("CBRT")
    val CBRT: String,
    @SerializedName("is_active")
    val isActive: Int,
    @SerializedName("o_winning_digit")
    val oWinningDigit: String,
    @SerializedName("o_winning_family")
    val oWinningFamily: String,
    @SerializedName("c_winning_digit")
    val cWinningDigit: String,
    @SerializedName("c_winning_family")
    val cWinningFamily: String,
    @SerializedName("o_is_declare")
    val oIsDeclare: String,
    @SerializedName("c_is_declare")
    val cIsDeclare: String,
    @SerializedName("o_is_saved")
    val oIsSaved: String,
    @SerializedName("c_is_saved")
    val cIsSaved: String,
    @SerializedName("result_date")
    val resultDate: String,
    @SerializedName("o_is_show_input")
    val oIsShowInput: Boolean,
    @SerializedName("c_is_show_input")
    val cIsShowInput: Boolean,
    @SerializedName("o_is_time_pass")
    val oIsTimePass: Boolean,
    @SerializedName("c_is_time_pass")
    val cIsTimePass: Boolean
) {
}
