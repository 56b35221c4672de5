/*
 * Gson request body pairing a mobile number with an OTP to verify.
 */
package com.obvavik.data.model.request

import com.google.gson.annotations.SerializedName

data class VerifyOtpReq(
        @SerializedName("mobile")
        val mobile: String,
        @SerializedName("otp")
        val otp: String

)
