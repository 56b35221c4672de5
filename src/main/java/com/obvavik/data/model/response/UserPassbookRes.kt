/*
 * Gson-mapped envelope that pairs an error flag with the passbook page held under "data".
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class UserPassbookRes (
    @SerializedName("error")
    val error : Boolean,
    @SerializedName("data")
    val userPassbookData : UserPassbookData
)
