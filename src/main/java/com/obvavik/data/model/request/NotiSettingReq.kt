/*
 * Gson request body holding three notification settings, each sent as an Int under an
 * is_..._notification key.
 */
package com.obvavik.data.model.request

import com.google.gson.annotations.SerializedName

data class NotiSettingReq(
    @SerializedName("is_starline_notification")
    val starline_noti:Int,
    @SerializedName("is_market_notification")
    val market_noti:Int,
    @SerializedName("is_jackpot_notification")
    val jackpot_noti:Int)
