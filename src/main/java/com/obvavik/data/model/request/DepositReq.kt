/*
 * Gson deposit body; the integer userId is serialized under the key username, and amount is sent
 * as a string.
 */
package com.obvavik.data.model.request

import com.google.gson.annotations.SerializedName

data class DepositReq(
    @SerializedName("username")
    val userId: Int,
    @SerializedName("amount")
    val amount: String,
)
