/*
 * Gson model for one bid record; nearly every property keeps its snake_case JSON key, and only _id
 * is renamed to id.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The number types are mixed. user_id, bid_amount and bid_status are Int, so Gson rejects a
 * fractional value in those keys and the whole parse fails, while game_type_price and
 * bid_win_points are Double. Dates such as bid_date and bid_created_at stay raw strings, so
 * callers parse or format them themselves.
 */
class UserBidsHistoryRows(

    @SerializedName("_id")
    val id: String,

    @SerializedName("bid_id")
    val bid_id: String,

    @SerializedName("user_id")
    val user_id: Int,

    @SerializedName("full_name")
    val full_name: String,

    @SerializedName("mobile")
    val mobile: String,

    @SerializedName("device_id")
    val device_id: String,

    @SerializedName("game_type_title")
    val game_type_title: String,

    @SerializedName("game_type_name")
    val game_type_name: String,

    @SerializedName("bid_date")
    val bid_date: String,

    @SerializedName("game_type_price")
    val game_type_price: Double,

    @SerializedName("game_session")
    val game_session: String,

    @SerializedName("game_name")
    val game_name: String,

    @SerializedName("bid_digit")
    val bid_digit: String,

    @SerializedName("bid_amount")
    val bid_amount: Int,

    @SerializedName("bid_win_points")
    val bid_win_points: Double,

    @SerializedName("bid_created_at")
    val bid_created_at: String,

    @SerializedName("bid_status")
    val bid_status: Int,
)
