/*
 * Declares the single suspending call that fetches a wallet balance.
 */
package com.obvavik.data.api

import com.obvavik.data.model.response.WalletBalanceRes

interface WalletApiHelper {

    suspend fun walletBalance(deviceId: String, xApiKey: String, token: String): WalletBalanceRes

}
