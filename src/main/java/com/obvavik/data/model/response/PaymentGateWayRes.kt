/*
 * Pairs an error flag with a list of AllPG entries read from "data".
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

data class PaymentGateWayRes
    (

    @SerializedName("error")
    val error: Boolean,
    @SerializedName("data")
    val data: ArrayList<AllPG>

)
