/*
 * Forwards the balance request to WalletApiService and returns its result directly. The API key
 * comes before the token here, the reverse of the chat helper's order.
 */
package com.obvavik.data.api

import com.obvavik.data.model.response.WalletBalanceRes

import javax.inject.Inject

class WalletApiHelperImpl @Inject constructor(private val wallerService: WalletApiService) : WalletApiHelper {

override suspend fun walletBalance(deviceId: String, xApiKey: String, token: String): WalletBalanceRes {
    return wallerService.walletBalance(deviceId,xApiKey,token)
}

}
