/*
 * Gson-mapped reply to sending a mobile OTP: an error flag, whether the user exists, the OTP as an
 * int, a limit flag and a message.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class VerifyMobileSendOtpRes (
    @SerializedName("error")
    val error : Boolean,
    @SerializedName("is_user_exist")
    val is_user_exist : Boolean,
    @SerializedName("otp")
    val otp : Int,
    @SerializedName("otpLimitExceeded")
    val isLimitExceeded : Boolean,
    @SerializedName("msg")
    val msg : String
)
