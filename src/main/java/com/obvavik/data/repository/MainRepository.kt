/*
 * Main data layer for games, wallet, banking, history and notification calls, written as suspend
 * wrappers over the injected ApiHelper. Each method passes its arguments to one helper call and
 * returns that result, with the type inferred from it, keeping no state between calls. Most calls
 * take deviceId, xApiKey and token, but the wrappers order them differently. Some take xApiKey
 * before token and others after, and a few reorder them when forwarding. Check each helper
 * signature before moving a parameter.
 */
package com.obvavik.data.repository

import com.google.gson.JsonObject
import com.obvavik.data.api.ApiHelper
import com.obvavik.data.model.request.AddBankReq
import com.obvavik.data.model.request.ContactsReq
import com.obvavik.data.model.request.DepositReq
import com.obvavik.data.model.request.FilterBidHistoryReq
import com.obvavik.data.model.request.ProviderNotificationReq
import com.obvavik.data.model.request.SetMpinReq
import com.obvavik.data.model.request.SubmitBidBulkReq
import com.obvavik.data.model.request.SubmitBidReq
import com.obvavik.data.model.request.UpdateFcmTokenReq
import com.obvavik.data.model.request.UserIdeaReq
import com.obvavik.data.model.request.WithdrawReq

import javax.inject.Inject

class MainRepository @Inject constructor(private val apiHelper: ApiHelper) {
    /**
     * This is the same call as setMpin in AuthRepository and is forwarded to the same ApiHelper
     * method, so both repositories reach one helper call.
     */
    suspend fun setMpin(deviceId: String, setMpinReq: SetMpinReq) =
        apiHelper.setMpin(deviceId, setMpinReq)

    /**
     * user_id is an Int while game_type stays a String. Both follow token in the forwarded call.
     */
    suspend fun gameList(deviceId: String, xApiKey: String, token: String, game_type: String, user_id: Int) =
        apiHelper.gameList(deviceId, xApiKey, token, game_type,user_id)

    suspend fun walletBalance(deviceId: String, xApiKey: String, token: String) =
        apiHelper.walletBalance(deviceId, xApiKey, token)

    suspend fun addBank(deviceId: String, xApiKey: String, token: String,addBankReq: AddBankReq) =
        apiHelper.addBank(deviceId, xApiKey, token,addBankReq)

    /**
     * Paging values are strings throughout this class. For example, currentPage "1" and perPage
     * "10" are forwarded as exactly those text values.
     */
    suspend fun getBankDetails(deviceId: String, xApiKey: String, token: String,currentPage: String,perPage: String) =
        apiHelper.getBankDetails(deviceId, xApiKey, token,currentPage,perPage)

    suspend fun othersInstructionVideos(deviceId: String, xApiKey: String, token: String) =
        apiHelper.othersInstructionVideos(deviceId, xApiKey, token)

    /**
     * Takes only user_id and passes no deviceId, token or xApiKey to the helper.
     */
    suspend fun appSettings(user_id: Int) =
        apiHelper.appSettings(user_id)

    suspend fun gameResultMarket(deviceId: String, xApiKey: String, token: String, game_type: String, current_date: String) =
        apiHelper.gameResultMarket(deviceId, xApiKey, token, game_type,current_date)

    suspend fun userDepositHistory(deviceId: String, xApiKey: String, token: String, current_page: String,per_page: String) =
        apiHelper.userDepositHistory(deviceId, xApiKey, token,current_page,per_page)

    suspend fun userPassbook(deviceId: String, xApiKey: String, token: String, current_page: String,per_page: String) =
        apiHelper.userPassbook(deviceId, xApiKey, token,current_page,per_page)

    suspend fun userNotification(deviceId: String, xApiKey: String, token: String, current_page: String,per_page: String) =
        apiHelper.userNotification(deviceId, xApiKey, token,current_page,per_page)

    suspend fun userWithdrawnHistory(deviceId: String, xApiKey: String, token: String, current_page: String,per_page: String) =
        apiHelper.userWithdrawnHistory(deviceId, xApiKey, token,current_page,per_page)

    /**
     * Adds game and a FilterBidHistoryReq body after the paging strings. The filter object is
     * forwarded exactly as the caller built it.
     */
    suspend fun userBidsHistory(deviceId: String, xApiKey: String, token: String, current_page: String,per_page: String,game: String,filterBidHistoryReq: FilterBidHistoryReq) =
        apiHelper.userBidsHistory(deviceId, xApiKey, token,current_page,per_page,game,filterBidHistoryReq)

    /**
     * Two overloads share the name submitBid. Kotlin picks one at compile time from the request
     * type: SubmitBidReq here and SubmitBidBulkReq below. Each forwards to the matching helper
     * overload.
     */
    suspend fun submitBid(deviceId: String, xApiKey: String, token: String, submitBidReq: SubmitBidReq) =
        apiHelper.submitBid(deviceId, xApiKey, token,submitBidReq)

    /**
     * This overload is chosen when the caller passes a SubmitBidBulkReq.
     */
    suspend fun submitBid(deviceId: String, xApiKey: String, token: String, submitBidBulkReq: SubmitBidBulkReq) =
        apiHelper.submitBid(deviceId, xApiKey, token,submitBidBulkReq)

    suspend fun updateFcmToken(deviceId: String, xApiKey: String, token: String, updateFcmTokenReq: UpdateFcmTokenReq) =
        apiHelper.updateFcmToken(deviceId, xApiKey, token,updateFcmTokenReq)

    suspend fun bankList(deviceId: String, xApiKey: String, token: String, current_page: String,per_page: String) =
        apiHelper.bankList(deviceId, xApiKey, token,current_page,per_page)

    suspend fun fundRequestList(deviceId: String, xApiKey: String, token: String, current_page: String,per_page: String) =
        apiHelper.fundRequestList(deviceId, xApiKey, token,current_page,per_page)

    suspend fun getGameRate(deviceId: String, xApiKey: String, token: String, gametype: String, current_page: String,per_page: String) =
        apiHelper.getGameRate(deviceId, xApiKey, token, gametype, current_page,per_page)

    /**
     * The parameters arrive as token then xApiKey but are forwarded as xApiKey then token, so
     * swapping them here changes what the helper receives.
     */
    suspend fun getBanners(deviceId: String, token: String, xApiKey: String) =
        apiHelper.getBanners(deviceId, xApiKey, token)

    /**
     * This one also swaps token and xApiKey when forwarding, and passes the Int id last.
     */
    suspend fun getAllGameProvider(deviceId: String, token: String, xApiKey: String, id: Int) =
        apiHelper.getAllGameProvider(deviceId, xApiKey, token, id)

    /**
     * From here on, the wrappers forward deviceId, token and xApiKey in the order they receive
     * them.
     */
    suspend fun getAllPG(deviceId: String, token: String, xApiKey: String) =
        apiHelper.getAllPG(deviceId, token, xApiKey)

    suspend fun getIntentForDeposit(deviceId: String, token: String, xApiKey: String,depositReq: DepositReq) =
        apiHelper.getIntentForDeposit(deviceId, token, xApiKey,depositReq)

    /**
     * It is named setUserIdea here but calls sendUserIdea on the helper, so a search for one name
     * will not find the other.
     */
    suspend fun setUserIdea(deviceId: String, token: String, xApiKey: String,userIdeaReq: UserIdeaReq) =
        apiHelper.sendUserIdea(deviceId, token, xApiKey,userIdeaReq)

    suspend fun getWithDrawScreenTerms(deviceId: String, token: String, xApiKey: String) =
        apiHelper.getWithDrawScreenTerms(deviceId, token, xApiKey)

    suspend fun withdrawAmtInBank(deviceId: String, token: String, xApiKey: String,withdrawReq: WithdrawReq) =
        apiHelper.withdrawAmtInBank(deviceId, token, xApiKey,withdrawReq)

    suspend fun getNews(deviceId: String, token: String, xApiKey: String) =
        apiHelper.getNews(deviceId, token, xApiKey)

    /**
     * The settings body is a raw Gson JsonObject, with no request class fixing its fields.
     */
    suspend fun updateNotificationSetting(deviceId: String, token: String, xApiKey: String,notiSettingReq: JsonObject) =
        apiHelper.updateNotificationSetting(deviceId, token, xApiKey,notiSettingReq)

    suspend fun getWalletContact(deviceId: String, token: String, xApiKey: String) =
        apiHelper.getWalletContact(deviceId, token, xApiKey)

    suspend fun changeBank(deviceId: String, token: String, xApiKey: String, bankId: Int) =
        apiHelper.changeBank(deviceId, token, xApiKey,bankId)

    suspend fun getTermsAndCondition(deviceId: String, token: String, xApiKey: String) =
        apiHelper.getTermsAndConditions(deviceId, token, xApiKey)

    suspend fun getNotificationCount(deviceId: String, token: String, xApiKey: String) =
        apiHelper.getNotificationCount(deviceId, token, xApiKey)
    suspend fun resetNotificationCount(deviceId: String, token: String, xApiKey: String) =
        apiHelper.resetNotificationCount(deviceId, token, xApiKey)

    suspend fun saveContactInDB(deviceId: String, token: String, xApiKey: String, contactsReq: ContactsReq) =
        apiHelper.saveContactInDB(deviceId, token, xApiKey, contactsReq)

    suspend fun updateProviderNotification(deviceId: String, token: String, xApiKey: String, providerNotificationReq: ProviderNotificationReq) =
        apiHelper.updateProviderNotification(deviceId, token, xApiKey, providerNotificationReq)

    /**
     * amount is an Int, so a fractional amount cannot pass through this wrapper.
     */
    suspend fun canWithdrawFund(deviceId: String, token: String, xApiKey: String, amount: Int) =
        apiHelper.canWithdrawFund(deviceId, token, xApiKey, amount)

    /**
     * Takes no arguments and forwards none.
     */
    suspend fun getDownloadAPK() = apiHelper.getDownloadAPK()

    suspend fun getGameNotificationProvider(deviceId: String, token: String, xApiKey: String, providerType: Int) = apiHelper.getGameNotificationProvider(deviceId, token, xApiKey,providerType)

    /**
     * It is named getChartGameWise here but calls getChartMarketWise on the helper, passing
     * game_type as the last argument.
     */
    suspend fun getChartGameWise(deviceId: String, token: String, xApiKey: String, game_type: String) = apiHelper.getChartMarketWise(deviceId, token, xApiKey, game_type)

}
