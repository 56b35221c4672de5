/*
 * Request body whose topic property Gson serializes under the key topic_id.
 */
package com.obvavik.data.model.request

import com.google.gson.annotations.SerializedName

data class CreateTicketReq(
    @SerializedName("topic_id")
    val topic: String,
)
