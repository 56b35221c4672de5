/*
 * Gson envelope wrapping bank data under the data key, alongside an error flag.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class BankRes(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("data")
    val bankData: BankData
)
