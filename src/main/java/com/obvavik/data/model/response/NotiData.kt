/*
 * Carries a single count read from the JSON key "notification_count".
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

data class NotiData
    (

    @SerializedName("notification_count")
    val count: Int

)
