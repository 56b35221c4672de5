/*
 * Holds one game entry from a game list reply: the open and close times, the times their results
 * appear, the provider name and id, the result, and a message with its colour code, all kept as
 * unparsed strings.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Several names differ from their JSON keys: allowOpen becomes open, allowClose becomes close,
 * is_submit_bid becomes is_submitBid, and color_code becomes msgColorCode. The game and the
 * provider each have their own notification-blocked flag.
 */
class GameListData(
    @SerializedName("open_time")
    val openTime: String,

    @SerializedName("close_time")
    val closeTime: String,

    @SerializedName("open_result_time")
    val openResultTime: String,

    @SerializedName("close_result_time")
    val closeResultTime: String,

    @SerializedName("game_provider")
    val gameProvider: String,

    @SerializedName("provider_id")
    val providerId: String,

    @SerializedName("is_submit_bid")
    val is_submitBid: Boolean,

    @SerializedName("result")
    val result: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("allowOpen")
    val open: Boolean,

    @SerializedName("allowClose")
    val close: Boolean,

    @SerializedName("color_code")
    val msgColorCode : String,

    @SerializedName("gameNotificationBlocked")
    val gameNotificationBlocked : Boolean,

    @SerializedName("providerNotificationBlocked")
    val providerNotificationBlocked : Boolean,

    )
