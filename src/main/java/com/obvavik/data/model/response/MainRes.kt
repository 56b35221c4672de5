/*
 * Holds a popup message and the withdraw and deposit limits parsed by Gson, with the JSON keys'
 * minimum and maximum shortened to min and max.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

data class MainRes(
    @SerializedName("popup_message")
    val popup_msg: String,
    @SerializedName("minimum_withdraw")
    val min_withdraw: Double,
    @SerializedName("maximum_withdraw")
    val max_withdraw: Double,
    @SerializedName("minimum_deposit")
    val min_deposit: Double,
    @SerializedName("maximum_deposit")
    val max_deposit: Double
)
