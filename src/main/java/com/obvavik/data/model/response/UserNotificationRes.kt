package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson envelope that pairs the error flag with a data object parsed as UserNotificationData.
 */
class UserNotificationRes(
    @SerializedName("error")
    val error: Boolean,

    @SerializedName("data")
    val userNotificationData: UserNotificationData
)
