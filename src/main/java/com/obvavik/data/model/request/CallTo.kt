/*
 * Gson body wrapping a single integer under the call_to key.
 */
package com.obvavik.data.model.request

import com.google.gson.annotations.SerializedName

data class CallTo(
    @SerializedName("call_to")
    val callTo: Int,
)
