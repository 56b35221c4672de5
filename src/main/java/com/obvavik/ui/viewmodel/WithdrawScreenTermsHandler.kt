/*
 * Fetches withdraw-screen terms for one device and posts the outcome to MainViewModel's
 * withdrawScreenPopup as a DataState. HTTP failures go to handleHttpError for status-specific
 * messages, while other exceptions post a fixed error.
 */
package com.obvavik.ui.viewmodel

import com.obvavik.utils.DataState
import org.json.JSONObject
import retrofit2.HttpException

class WithdrawScreenTermsHandler(
    private val viewModel: MainViewModel,
    private val deviceId: String,
) {
    suspend operator fun invoke(xApiKey: String, token: String) {
        try {
            val apiRes = viewModel.mainRepository.getWithDrawScreenTerms(deviceId, "Bearer $token",  xApiKey)
            viewModel.withdrawScreenPopup.postValue(DataState.success(apiRes))
        } catch (e: HttpException) {
            // HttpException is an Exception, so this clause must stay before the general one.
            handleHttpError(e)
        } catch (e: Exception) {
            viewModel.withdrawScreenPopup.postValue(DataState.error("Unexpected Error", null))
        }
    }

    private fun handleHttpError(e: HttpException) {
        if (e.code().toString() == "404") {
            viewModel.withdrawScreenPopup.postValue(DataState.error("Internal Server Error", null))
        } else {
            try {
                // A missing response or body yields an empty string, which JSONObject rejects,
                // ending in "Server Error".
                val errorRes = e.response()?.errorBody()?.string().orEmpty()
                // optString gives an empty string when "msg" is absent, which leads to "Response
                // Error".
                val errorMessage = JSONObject(errorRes).optString("msg")
                viewModel.withdrawScreenPopup.postValue(
                    if (errorMessage.isNotEmpty()) DataState.error(errorMessage, null) else DataState.error("Response Error", null)
                )
            } catch (ex: Exception) {
                viewModel.withdrawScreenPopup.postValue(DataState.error("Server Error", null))
            }
        }
    }
}
