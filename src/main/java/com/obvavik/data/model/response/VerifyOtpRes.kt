/*
 * Gson-mapped reply to OTP verification, carrying an error flag, a message, a token string and a
 * "forward" string.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class VerifyOtpRes (
    @SerializedName("error")
    val error : Boolean,
    @SerializedName("msg")
    val msg : String,
    @SerializedName("token")
    val token : String,
    @SerializedName("forward")
    val forward : String,
)
