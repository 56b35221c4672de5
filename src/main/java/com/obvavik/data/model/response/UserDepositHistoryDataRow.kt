/*
 * Gson model for one deposit or wallet transaction row, with camelCase JSON keys mapped onto
 * mostly shortened property names.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * orderId is the only property declared nullable, so callers must handle its absence.
 * accountDetails is parsed into a nested ToAccount object. walletBalance and transactionAmount are
 * Int, so a fractional amount fails the parse, and createdAt and updatedAt stay strings.
 */
class UserDepositHistoryDataRow(

    @SerializedName("_id")
    val id: String,

    @SerializedName("transactionId")
    val transId: String,

    @SerializedName("orderId")
    val orderId: String?,

    @SerializedName("transactionType")
    val transType: String,

    @SerializedName("userId")
    val userId: Int,

    @SerializedName("username")
    val userName: String,

    @SerializedName("fullname")
    val fullName: String,

    @SerializedName("mobile")
    val mobile: String,

    @SerializedName("walletBalance")
    val walletBalance: Int,

    @SerializedName("transactionAmount")
    val transAmt: Int,

    @SerializedName("accountDetails")
    val accountDetail: ToAccount,

    @SerializedName("description")
    val transDes: String,

    @SerializedName("remark")
    val remark: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("createdAt")
    val createdAt: String,

    @SerializedName("updatedAt")
    val updatedAt: String
)
