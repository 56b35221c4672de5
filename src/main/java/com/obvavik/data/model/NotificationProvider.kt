/*
 * Gson reads one provider's JSON entry through these keys, carrying its id, its name and two
 * separate notification flags.
 */
package com.obvavik.data.model

import com.google.gson.annotations.SerializedName

data class NotificationProvider(
        @SerializedName("provider_id")     val providerId: Int,
        @SerializedName("provider_name")   val providerName: String,
        @SerializedName("gameNotification") val gameNotification: Boolean,
        @SerializedName("providerNotification") val providerNotification: Boolean
)
