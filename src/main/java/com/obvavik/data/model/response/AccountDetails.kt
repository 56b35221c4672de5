/*
 * Gson model of one bank account that maps snake_case JSON keys such as ac_number onto camelCase
 * properties.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class AccountDetails(
    @SerializedName("ac_number")
    val acNumber: String,
    @SerializedName("ifsc_code")
    val ifscCode: String,
    @SerializedName("bank_name")
    val bankName: String,
    @SerializedName("ac_name")
    val acName: String,
)
