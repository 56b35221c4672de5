/*
 * Holds a reply's error flag and its "msg" text, nothing more.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class RegisterUserRes(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("msg")
    val msg : String
)
