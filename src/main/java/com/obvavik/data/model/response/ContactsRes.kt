/*
 * Gson fills a contacts reply holding only an "error" flag and "msg".
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

data class ContactsRes(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("msg")
    val msg: String
)
