/*
 * Reads the wallet balance by forwarding deviceId, xApiKey and token, in that order, to
 * WalletApiHelper and returning its result unchanged.
 */
package com.obvavik.data.repository

import com.obvavik.data.api.WalletApiHelper

import javax.inject.Inject

class WalletRepository @Inject constructor(private val walletApiHelper: WalletApiHelper) {
    suspend fun walletBalance(deviceId: String, xApiKey: String, token: String) =
        walletApiHelper.walletBalance(deviceId, xApiKey, token)
}
