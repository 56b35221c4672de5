/*
 * Top-level state response: an error flag plus GetStateData under data.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class GetStateRes(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("data")
    val getStateData: GetStateData
)
