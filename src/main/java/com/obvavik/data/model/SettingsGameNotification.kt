/*
 * Gson fills notificationProvider from the capitalised JSON key ProvidersList.
 */
package com.obvavik.data.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SettingsGameNotification(
    @SerializedName("error") val error: Boolean,
    @SerializedName("ProvidersList") val notificationProvider: ArrayList<NotificationProvider>
)
