/*
 * Gson request body that sends both the transaction amount and the bank id as JSON strings.
 */
package com.obvavik.data.model.request

import com.google.gson.annotations.SerializedName

data class WithdrawnRequestReq(
    @SerializedName("transaction_amt") val transaction_amt: String,
         @SerializedName("bank_id") val bank_id: String)
