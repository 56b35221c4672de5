/*
 * Gson envelope that pairs an error flag with the settings object found under the data key.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class AppSettingRes(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("data")
    val appSettingsData: AppSettingsData
)
