/*
 * Gson-mapped envelope that pairs an error flag with the wallet balance data under "data".
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class WalletBalanceRes(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("data")
    val data: WalletBalanceData
)
