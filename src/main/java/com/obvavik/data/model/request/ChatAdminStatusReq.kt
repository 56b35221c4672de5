/*
 * Gson body sending a boolean for_agent flag together with an integer user_id.
 */
package com.obvavik.data.model.request

import com.google.gson.annotations.SerializedName

data class ChatAdminStatusReq(
    @SerializedName("for_agent")
    val forAgent: Boolean,
    @SerializedName("user_id")
    val userId: Int,
)
