/*
 * Pairs an error flag with one OthersInstructionVideosData object read from "data".
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class OthersInstructionVideosRes(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("data")
    val othersInstructionVideosData: OthersInstructionVideosData
)
