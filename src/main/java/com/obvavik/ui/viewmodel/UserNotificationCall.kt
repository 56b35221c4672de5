/*
 * Loads a page of user notifications and posts it to userNotificationData as a success; errors are
 * not caught here.
 */
package com.obvavik.ui.viewmodel

import com.obvavik.data.model.response.UserNotificationRes
import com.obvavik.utils.DataState

suspend fun MainViewModel.userNotificationCall(
    deviceId: String,
    xApiKey: String,
    token: String,
    currentPage: String,
    perPage: String
){
    // Page arguments are forwarded as strings without checks, so empty or non-numeric values reach
    // the repository unchanged.
    val usersFromApi: UserNotificationRes = mainRepository.userNotification(deviceId, xApiKey, "Bearer $token", currentPage, perPage)
    userNotificationData.postValue(DataState.success(usersFromApi))
}
