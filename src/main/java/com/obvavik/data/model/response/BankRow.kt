/*
 * Gson model of one bank entry in a list. Both is_current and is_verified arrive as integers
 * rather than booleans, so reading them needs a numeric comparison. The created_at value is kept
 * as a raw string.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class BankRow(
    @SerializedName("bank_id")
    val bank_id: Int,
    @SerializedName("bank_name")
    val bank_name: String,
    @SerializedName("ifsc_code")
    val ifsc_code: String,
    @SerializedName("is_current")
    val is_current: Int,
    @SerializedName("bank_account_number")
    val bank_account_number: String,
    @SerializedName("bank_branch")
    val bank_branch: String,
    @SerializedName("account_holder")
    val account_holder: String,
    @SerializedName("created_at")
    val created_at: String,
    @SerializedName("is_verified")
    val is_verified: Int
)
