/*
 * Gson request body carrying a user's bank account details, with each property written under the
 * snake_case key in its SerializedName annotation.
 */
package com.obvavik.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * All nine fields are non-null strings, including the isCurrent flag, so every value must be
 * supplied as text.
 */
data class AddBankReq(

    @SerializedName("bank_name")
    val bankName: String,

    @SerializedName("account_holder")
    val accountHolder: String,

    @SerializedName("ifsc_code")
    val ifscCode: String,

    @SerializedName("micr_code")
    val micrCode: String,

    @SerializedName("bank_account_number")
    val bankAccountNumber: String,

    @SerializedName("bank_branch")
    val bankBranch: String,

    @SerializedName("is_current")
    val isCurrent: String,

    @SerializedName("state")
    val state: String,

    @SerializedName("city")
    val city: String,
)
