package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson envelope that pairs the error flag with a data object parsed as UserBidsHistoryData.
 */
class UserBidsHistoryRes(
    @SerializedName("error")
    val error: Boolean,

    @SerializedName("data")
    val userBidsHistoryData: UserBidsHistoryData
)
