/*
 * Background job that fetches the notification count for a device and reports whether the call
 * worked. It needs a device_id input, reads the token and API key from stored preferences, calls
 * the API on the IO dispatcher and maps the outcome to a WorkManager result; every failure path
 * returns failure, never retry.
 */
package com.obvavik.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.obvavik.services.ApiClient
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class LikeActionWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                // Without device_id the job fails before any request is made.
                val deviceId =
                    inputData.getString("device_id") ?: return@withContext Result.failure()
                val preferences = PreferenceDataStoreHelper(applicationContext)
                // The stored token is sent with a Bearer prefix; when none is stored, the header
                // carries only the prefix.
                val token =
                    "Bearer " + preferences.getFirstPreference(PreferenceDataStoreConstants.TOKEN, "")
                val xApiKey =
                    preferences.getFirstPreference(PreferenceDataStoreConstants.X_API_KEY, "")

                Log.d(
                    "LikeActionWorker",
                    "Making request with deviceId: $deviceId"
                )

                val response = ApiClient.apiService.getNotificationCount(deviceId, token, xApiKey)
                // Success is judged by a non-empty msg field in the body, not by the status code
                // alone.
                if (response.msg.isNotEmpty()) {
                    val termsAndConditions = response.data
                    Log.d("LikeActionWorker", "Response: $termsAndConditions")

                    Log.d("LikeActionWorker", "Terms and Conditions fetched successfully.")
                    Result.success()
                } else {
                    Log.e("LikeActionWorker", "HTTP error response: ${response.error}")
                    Result.failure()
                }
            } catch (e: HttpException) {
                // Retrofit raises this for non-2xx responses; the error body is logged when
                // present.
                Log.e("LikeActionWorker", "HTTP exception: ${e.response()?.errorBody()?.string()}")
                Result.failure()
            } catch (e: Exception) {
                Log.e("LikeActionWorker", "Exception: ${e.message}")
                Result.failure()
            }
        }
    }
}
