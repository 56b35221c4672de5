/*
 * Gson-mapped reply to a withdraw request, carrying only an error flag and a message.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class WithdrawnRequestRes (
    @SerializedName("error")
    val error : Boolean,
    @SerializedName("msg")
    val msg : String
)
