/*
 * Top-level bank details response: an error flag plus the GetBankDetailsData payload under data.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class GetBankDetailsRes(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("data")
    val getBankDetailsData: GetBankDetailsData
)
