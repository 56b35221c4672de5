/*
 * Describes one fund request row as Gson reads it: the nested ToAccount, the _id key stored as id,
 * and full_name.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The previous_amt, transaction_amt and current_amt amounts and the tran_status code are whole
 * Ints, and tran_created_at stays an unparsed string.
 */
class FundRequestRows(
    @SerializedName("to_account")
    val to_account: ToAccount,

    @SerializedName("_id")
    val id: String,

    @SerializedName("full_name")
    val full_name: String,

    @SerializedName("previous_amt")
    val previous_amt: Int,

    @SerializedName("transaction_amt")
    val transaction_amt: Int,

    @SerializedName("current_amt")
    val current_amt: Int,

    @SerializedName("tran_status")
    val tran_status: Int,

    @SerializedName("tran_created_at")
    val tran_created_at: String
)
