/*
 * Holds bank account details; JSON keys are camelCase, such as "accountHolder", while properties
 * use snake_case.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * micr is the only nullable field, so its value may be absent or null.
 */
class ToAccount(

    @SerializedName("accountHolder")
    val account_holder: String,
    @SerializedName("bank")
    val bank_name: String,
    @SerializedName("ifsc")
    val ifsc: String,
    @SerializedName("micr")
    val micr: String?,
    @SerializedName("accountNumber")
    val account_number: String,
    @SerializedName("branch")
    val branch_name: String,

    )
