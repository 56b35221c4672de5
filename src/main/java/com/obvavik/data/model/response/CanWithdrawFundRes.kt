/*
 * Gson fills this class from a JSON reply to a withdrawal check, with the flag, commission, amount
 * after commission, request count, requested amount and message.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every amount is an Int, so a fractional JSON number in these keys fails parsing rather than
 * being rounded.
 */
data class CanWithdrawFundRes(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("canWithdraw")
    val canWithdraw: Boolean,
    @SerializedName("commission")
    val commission: Int,
    @SerializedName("amountAfterCommission")
    val amountAfterCommission: Int,
    @SerializedName("requestCount")
    val requestCount: Int,
    @SerializedName("requestedAmount")
    val requestedAmount: Int,
    @SerializedName("msg")
    val msg: String
)
