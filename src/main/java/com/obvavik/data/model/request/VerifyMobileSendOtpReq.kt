/*
 * Gson request body for sending an OTP to a mobile number; fcmToken serializes under the key
 * "firebase_token", not "fcm_token".
 */
package com.obvavik.data.model.request

import com.google.gson.annotations.SerializedName

data class VerifyMobileSendOtpReq(
        @SerializedName("mobile")
        val mobile: String,
        @SerializedName("device_name")
        val deviceName: String,
        @SerializedName("firebase_token")
        val fcmToken: String,
        @SerializedName("source")
        val source: String
)
