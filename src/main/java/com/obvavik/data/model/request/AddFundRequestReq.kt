/*
 * Gson request body for a fund request: a message and a whole-number amount, plus the payment
 * gateway name and its transaction id.
 */
package com.obvavik.data.model.request

import com.google.gson.annotations.SerializedName

data class AddFundRequestReq(
    @SerializedName("message")
    val message: String,
    @SerializedName("transaction_amt")
    val transaction_amt: Int,
    @SerializedName("pg_transaction_id")
    val pg_transaction_id: String,
    @SerializedName("payment_gateway")
    val payment_gateway: String
)
