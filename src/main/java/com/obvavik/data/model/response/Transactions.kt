/*
 * Gson model for one transaction record: the JSON keys such as transactionId and createdAt map
 * onto shorter Kotlin names, and every field is a String.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class Transactions(
    @SerializedName("transactionId")
    val transId: String,

    @SerializedName("orderId")
    val orderId: String,

    @SerializedName("transactionType")
    val transType: String,

    @SerializedName("description")
    val transDes: String,

    @SerializedName("status")
    val transStatus: String,

    @SerializedName("createdAt")
    val transCreatedAt: String
)
