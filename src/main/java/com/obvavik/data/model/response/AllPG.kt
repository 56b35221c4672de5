/*
 * Gson model naming one payment gateway, read from the JSON title key.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

data class AllPG(
    @SerializedName("title")
    val gateWayName: String,
)
