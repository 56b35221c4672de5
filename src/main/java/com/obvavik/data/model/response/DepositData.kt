/*
 * Carries the intent and orderId strings that DepositRes reads from its nested data object.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

data class DepositData(
    @SerializedName("intent")
    val intent: String,

    @SerializedName("orderId")
    val orderId: String
)
