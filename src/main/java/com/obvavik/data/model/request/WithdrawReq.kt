/*
 * Gson withdrawal request; the amount is a whole Int, and amt serializes as "amount".
 */
package com.obvavik.data.model.request

import com.google.gson.annotations.SerializedName

data class WithdrawReq(
        @SerializedName("user_id") val userId: Int,
        @SerializedName("amount") val amt: Int)
