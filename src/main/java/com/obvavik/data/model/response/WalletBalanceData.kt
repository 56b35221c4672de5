/*
 * Gson-mapped wallet data: the user's full name and balance, the balance read as a Double.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class WalletBalanceData(
    @SerializedName("full_name")
    val fullName: String,
    @SerializedName("user_balance")
    val userBalance: Double
)
