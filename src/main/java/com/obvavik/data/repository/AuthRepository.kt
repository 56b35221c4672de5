/*
 * Sign-up and login data layer. Each suspend method passes its arguments, in the same order, to
 * the injected ApiHelper and returns that call's result, with the type inferred from it. Every
 * call carries deviceId. Only the state, city and language lookups also pass a token. The class
 * keeps no state besides the helper, so it sets no order between calls.
 */
package com.obvavik.data.repository

import com.obvavik.data.api.ApiHelper
import com.obvavik.data.model.request.MpinLoginReq
import com.obvavik.data.model.request.RegisterUserReq
import com.obvavik.data.model.request.SetMpinReq
import com.obvavik.data.model.request.VerifyMobileSendOtpReq
import com.obvavik.data.model.request.VerifyOtpReq

import javax.inject.Inject

class AuthRepository @Inject constructor(
    private val apiHelper: ApiHelper
) {
    suspend fun verifyMobileSendOPT(deviceId: String, verifyMobileSendOtpReq: VerifyMobileSendOtpReq) = apiHelper.verifyMobileSendOPT(deviceId, verifyMobileSendOtpReq)
    suspend fun verifyOtp(deviceId: String, verifyOtpReq: VerifyOtpReq) = apiHelper.verifyOtp(deviceId, verifyOtpReq)
    suspend fun registerUser(deviceId: String, registerUserReq: RegisterUserReq) = apiHelper.registerUser(deviceId, registerUserReq)
    suspend fun setMpin(deviceId: String, setMpinReq: SetMpinReq) = apiHelper.setMpin(deviceId, setMpinReq)
    suspend fun mPinLogin(deviceId: String, mpinLoginReq: MpinLoginReq) = apiHelper.mPinLogin(deviceId, mpinLoginReq)
    suspend fun getState(deviceId: String, token: String) = apiHelper.getState(deviceId, token)
    /**
     * The id is forwarded as a String after token, which is the same position the helper receives
     * it in.
     */
    suspend fun getCity(deviceId: String, token: String, id: String) = apiHelper.getCity(deviceId, token, id)
    suspend fun getLanguage(deviceId: String, token: String) = apiHelper.getLanguage(deviceId, token)
}
