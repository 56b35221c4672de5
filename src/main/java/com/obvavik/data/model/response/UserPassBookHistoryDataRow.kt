/*
 * Gson model for one passbook entry, mapping snake_case JSON keys onto camelCase properties.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * to_account parses into AccountDetails, while deposit rows use ToAccount. previous_amt,
 * transaction_amt and current_amt are Double, but tran_type, tran_status, transaction_from and
 * tran_mode are Int codes that this class does not interpret. isFundRequest keeps its JSON name.
 * createdByName is the only nullable property, and tran_created_at stays a string.
 */
class UserPassBookHistoryDataRow(

    @SerializedName("to_account")
    val toAccount: AccountDetails,

    @SerializedName("_id")
    val id: String,

    @SerializedName("tran_description")
    val transactionDes: String,

    @SerializedName("transaction_id")
    val transactionId: String,

    @SerializedName("user_id")
    val userId: Int,

    @SerializedName("full_name")
    val fullName: String,

    @SerializedName("previous_amt")
    val previousAmt: Double,

    @SerializedName("transaction_amt")
    val transactionAmt: Double,

    @SerializedName("current_amt")
    val currentAmt: Double,

    @SerializedName("tran_type")
    val tranType: Int,

    @SerializedName("tran_status")
    val tranStatus: Int,

    @SerializedName("transaction_from")
    val transactionFrom: Int,

    @SerializedName("tran_mode")
    val tranMode: Int,

    @SerializedName("isFundRequest")
    val isFundRequest: Boolean,

    @SerializedName("tran_created_at")
    val tranCreatedAt: String,

    @SerializedName("created_by_name")
    val createdByName: String?,
)
