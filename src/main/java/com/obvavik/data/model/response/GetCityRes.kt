/*
 * Top-level city response: an error flag plus GetCityData under data.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class GetCityRes(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("data")
    val getStateData: GetCityData
)
