/*
 * Describes one bank account entry from the bank details rows, with every value read from the JSON
 * key in its annotation.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * isCurrent arrives as an Int rather than a Boolean, and createdAt stays a raw string that nothing
 * here parses into a date.
 */
class GetBankDetailsRow(
    @SerializedName("bank_id")
    val bankId: Int,
    @SerializedName("bank_name")
    val bankName: String,
    @SerializedName("ifsc_code")
    val ifscCode: String,
    @SerializedName("is_current")
    val isCurrent: Int,
    @SerializedName("bank_account_number")
    val bankAccountNumber: String,
    @SerializedName("bank_branch")
    val bankBranch: String,
    @SerializedName("account_holder")
    val accountHolder: String,
    @SerializedName("created_at")
    val createdAt: String,
)
