/*
 * Gson model that holds a count and the list of BankRow entries under rows.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class BankData(
    @SerializedName("count")
    val count: Int,
    @SerializedName("rows")
    val rows: ArrayList<BankRow>
)
