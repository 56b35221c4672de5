/*
 * Gson-mapped withdraw popup: a message plus minimum and maximum withdraw limits, all three kept
 * as strings rather than numbers.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class WithdrawScreenPopup(
    @SerializedName("popup_message")
    val popup_message: String,
    @SerializedName("minimum_withdraw")
    val minimum_withdraw: String,
    @SerializedName("maximum_withdraw")
    val maximum_withdraw: String
)
