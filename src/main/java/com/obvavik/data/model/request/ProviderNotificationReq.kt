/*
 * Gson body in which status is serialized as the boolean JSON field notify.
 */
package com.obvavik.data.model.request

import com.google.gson.annotations.SerializedName

data class ProviderNotificationReq(
    @SerializedName("providerId")
    val providerId: Int,
    @SerializedName("notify")
    val status: Boolean
)
