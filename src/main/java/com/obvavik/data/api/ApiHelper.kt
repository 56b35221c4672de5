/*
 * Declares the suspend calls the app makes to its main backend, one per endpoint, and all of them
 * return a typed response model except getChartMarketWise, which returns raw JSON. Most calls
 * carry a device id, an API key and a session token. The registration, OTP, MPIN and login calls
 * carry only the device id and a request body, while getDownloadAPK and appSettings take neither
 * token nor key. Paged lists take current_page and per_page as strings. Because every call is a
 * suspend function, it must be called from a coroutine.
 */
package com.obvavik.data.api

import com.google.gson.JsonObject
import com.obvavik.data.model.SettingsGameNotification
import com.obvavik.data.model.request.AddBankReq
import com.obvavik.data.model.request.ContactsReq
import com.obvavik.data.model.request.DepositReq
import com.obvavik.data.model.request.FilterBidHistoryReq
import com.obvavik.data.model.request.MpinLoginReq
import com.obvavik.data.model.request.ProviderNotificationReq
import com.obvavik.data.model.request.RegisterUserReq
import com.obvavik.data.model.request.SetMpinReq
import com.obvavik.data.model.request.SubmitBidBulkReq
import com.obvavik.data.model.request.SubmitBidReq
import com.obvavik.data.model.request.UpdateFcmTokenReq
import com.obvavik.data.model.request.UserIdeaReq
import com.obvavik.data.model.request.VerifyMobileSendOtpReq
import com.obvavik.data.model.request.VerifyOtpReq
import com.obvavik.data.model.request.WithdrawReq
import com.obvavik.data.model.response.AddBankRes
import com.obvavik.data.model.response.AppSettingRes
import com.obvavik.data.model.response.BankChangeRes
import com.obvavik.data.model.response.BankRes
import com.obvavik.data.model.response.CanWithdrawFundRes
import com.obvavik.data.model.response.ContactsRes
import com.obvavik.data.model.response.DepositRes
import com.obvavik.data.model.response.DownloadAPKRes
import com.obvavik.data.model.response.GameListRes
import com.obvavik.data.model.response.GameProviderRes
import com.obvavik.data.model.response.GameRateRes
import com.obvavik.data.model.response.GameResultMarketRes
import com.obvavik.data.model.response.GetBankDetailsRes
import com.obvavik.data.model.response.GetCityRes
import com.obvavik.data.model.response.GetLanguageRes
import com.obvavik.data.model.response.GetStateRes
import com.obvavik.data.model.response.HomeBannerRes
import com.obvavik.data.model.response.MpinLoginRes
import com.obvavik.data.model.response.NewsRes
import com.obvavik.data.model.response.NotiSettingRes
import com.obvavik.data.model.response.NotificationCountRes
import com.obvavik.data.model.response.NotificationCountResetRes
import com.obvavik.data.model.response.OthersInstructionVideosRes
import com.obvavik.data.model.response.PaymentGateWayRes
import com.obvavik.data.model.response.ProviderNotificationRes
import com.obvavik.data.model.response.RegisterUserRes
import com.obvavik.data.model.response.SetMpinRes
import com.obvavik.data.model.response.SingleFundRequestRes
import com.obvavik.data.model.response.SubmitBidRes
import com.obvavik.data.model.response.TermsAndCondition
import com.obvavik.data.model.response.UpdateFcmTokenRes
import com.obvavik.data.model.response.UserBidsHistoryRes
import com.obvavik.data.model.response.UserDepositHistoryRes
import com.obvavik.data.model.response.UserIdeaRes
import com.obvavik.data.model.response.UserNotificationRes
import com.obvavik.data.model.response.UserPassbookRes
import com.obvavik.data.model.response.VerifyMobileSendOtpRes
import com.obvavik.data.model.response.VerifyOtpRes
import com.obvavik.data.model.response.WalletBalanceRes
import com.obvavik.data.model.response.WalletContactRes
import com.obvavik.data.model.response.WithdrawScreenPopupRes
import com.obvavik.data.model.response.WithdrawnRequestRes

interface ApiHelper {

    /**
     * The key comes before the token here, while calls such as getNews reverse them; both are
     * String, so a swapped pair still compiles, and the order must be checked per method.
     */
    suspend fun getAllGameProvider(
        deviceId: String,
        xApiKey: String,
        token: String,
        id: Int
    ): GameProviderRes

    /**
     * getLanguage, getState and getCity send the token but no API key.
     */
    suspend fun getLanguage(
        deviceId: String,
        token: String
    ): GetLanguageRes

    suspend fun getNews(
        deviceId: String,
        token: String,
        xApiKey: String,
    ): NewsRes

    suspend fun getTermsAndConditions(
        deviceId: String,
        token: String,
        xApiKey: String,
    ): TermsAndCondition

    suspend fun getBanners(
        deviceId: String,
        xApiKey: String,
        token: String,
    ): HomeBannerRes


    suspend fun getState(
        deviceId: String,
        token: String
    ): GetStateRes

    suspend fun getCity(
        deviceId: String,
        token: String,
        id: String
    ): GetCityRes

    /**
     * This is the only call here that takes no argument at all.
     */
    suspend fun getDownloadAPK():DownloadAPKRes

    suspend fun getWalletContact(
        deviceId: String,
        token: String,
        xApiKey: String,
    ): WalletContactRes

    suspend fun verifyMobileSendOPT(deviceId: String,verifyMobileSendOtpReq: VerifyMobileSendOtpReq): VerifyMobileSendOtpRes
    suspend fun addBank(deviceId: String,xApiKey: String,token: String, addBankReq: AddBankReq): AddBankRes
    /**
     * Paging values travel as strings, so a caller asking for page 2 with 10 rows passes "2" and
     * "10".
     */
    suspend fun bankList(deviceId: String, xApiKey: String,token: String, current_page: String,per_page: String): BankRes

    /**
     * changeBank and canWithdrawFund put the token before the key and end with an Int, the bank id
     * or the amount.
     */
    suspend fun changeBank(deviceId: String,token: String,xApiKey: String, bankId: Int): BankChangeRes

    suspend fun canWithdrawFund(deviceId: String,token: String,xApiKey: String,amount:Int): CanWithdrawFundRes

    /**
     * userWithdrawnHistory returns the same UserDepositHistoryRes type as userDepositHistory, so
     * both lists share one model.
     */
    suspend fun fundRequestList(deviceId: String, xApiKey: String,token: String, current_page: String,per_page: String ): SingleFundRequestRes

    suspend fun userWithdrawnHistory(deviceId: String, xApiKey: String,token: String, current_page: String,per_page: String ): UserDepositHistoryRes

    /**
     * getWithDrawScreenTerms, getNotificationCount and resetNotificationCount take token before
     * key and no other argument.
     */
    suspend fun getWithDrawScreenTerms(deviceId: String, token: String, xApiKey: String, ): WithdrawScreenPopupRes

    suspend fun getNotificationCount(deviceId: String, token: String, xApiKey: String, ): NotificationCountRes

    suspend fun resetNotificationCount(deviceId: String, token: String, xApiKey: String, ): NotificationCountResetRes

    /**
     * Takes only the Int user id, with no device id, token or key.
     */
    suspend fun appSettings( user_id: Int): AppSettingRes

    suspend fun updateFcmToken(deviceId: String, xApiKey: String, token: String, updateFcmTokenReq: UpdateFcmTokenReq): UpdateFcmTokenRes

    suspend fun registerUser(deviceId: String,  registerUserReq: RegisterUserReq): RegisterUserRes
    suspend fun verifyOtp(deviceId: String, verifyOtpReq: VerifyOtpReq): VerifyOtpRes
    suspend fun setMpin(deviceId: String,  setMpinReq: SetMpinReq): SetMpinRes
    suspend fun mPinLogin(deviceId: String,  mpinLoginReq: MpinLoginReq): MpinLoginRes

    suspend fun walletBalance(deviceId: String, xApiKey: String, token: String, ): WalletBalanceRes

    /**
     * getAllPG, getIntentForDeposit and withdrawAmtInBank use the token-then-key order.
     */
    suspend fun getAllPG(deviceId: String,token: String,xApiKey: String): PaymentGateWayRes

    suspend fun getIntentForDeposit(deviceId: String,token: String,xApiKey: String,depositReq: DepositReq): DepositRes

    suspend fun withdrawAmtInBank(deviceId: String,token: String,xApiKey: String,withdrawReq: WithdrawReq): WithdrawnRequestRes

    /**
     * Overloaded with the next submitBid: Kotlin picks one by the static type of the last
     * argument, a SubmitBidBulkReq here or a SubmitBidReq below, and both return SubmitBidRes.
     */
    suspend fun submitBid(
        deviceId: String,
        xApiKey: String,
        token: String,
        submitBidBulkReq: SubmitBidBulkReq
    ): SubmitBidRes

    suspend fun submitBid(
        deviceId: String,
        xApiKey: String,
        token: String,
        submitBidReq: SubmitBidReq
    ): SubmitBidRes
    suspend fun userDepositHistory(
        deviceId: String,
        xApiKey: String,
        token: String, current_page: String,per_page: String
    ): UserDepositHistoryRes

    suspend fun gameList(
        deviceId: String,
        xApiKey: String,
        token: String,
        game_type: String,
        user_id: Int
    ): GameListRes

    /**
     * current_date is a String, so the caller formats the date before passing it.
     */
    suspend fun gameResultMarket(
        deviceId: String,
        xApiKey: String,
        token: String,
        game_type: String,
        current_date: String
    ): GameResultMarketRes

    /**
     * Takes the paging strings, the game string and a FilterBidHistoryReq body together in one
     * call.
     */
    suspend fun userBidsHistory(
        deviceId: String,
        xApiKey: String,
        token: String,current_page: String,per_page: String,game: String,
        filterBidHistoryReq: FilterBidHistoryReq
    ): UserBidsHistoryRes

    suspend fun getGameRate(
        deviceId: String,
        xApiKey: String,
        token: String,
        gametype: String,current_page: String,per_page: String
    ): GameRateRes

    /**
     * Key before token here, unlike sendUserIdea and the notification calls that follow.
     */
    suspend fun othersInstructionVideos(
        deviceId: String,
        xApiKey: String,
        token: String
    ): OthersInstructionVideosRes


    suspend fun sendUserIdea(
        deviceId: String,
        token: String,
        xApiKey: String,
        userIdeaReq: UserIdeaReq
    ): UserIdeaRes

    suspend fun updateProviderNotification(
        deviceId: String,
        token: String,
        xApiKey: String,
        providerNotificationReq: ProviderNotificationReq
    ): ProviderNotificationRes
    /**
     * The body is an untyped JsonObject, so its field names are whatever the caller puts in, while
     * the reply is still parsed into NotiSettingRes.
     */
    suspend fun updateNotificationSetting(
        deviceId: String,
        token: String,
        xApiKey: String,
        notiSettingReq: JsonObject
    ): NotiSettingRes


    suspend fun userNotification(
        deviceId: String,
        xApiKey: String,
        token: String,current_page: String,per_page: String
    ): UserNotificationRes


    /**
     * Returns SettingsGameNotification, which is imported from the data.model package rather than
     * data.model.response like the other results.
     */
    suspend fun getGameNotificationProvider(
        deviceId: String,
        token: String,
        xApiKey: String,
        providerType: Int
    ): SettingsGameNotification

    suspend fun saveContactInDB(
        deviceId: String,
        token: String,
        xApiKey: String,
        contactsReq: ContactsReq
    ): ContactsRes

    suspend fun userPassbook(
        deviceId: String,
        xApiKey: String,
        token: String,current_page: String,per_page: String
    ): UserPassbookRes

    /**
     * The paging parameters here are named currentPage and perPage, but they are still Strings in
     * the same position as in the other paged calls.
     */
    suspend fun getBankDetails(
        deviceId: String,
        xApiKey: String,
        token: String,currentPage:String,perPage:String
    ): GetBankDetailsRes

    /**
     * This call returns a raw JsonObject, so the caller reads its fields by name.
     */
    suspend fun getChartMarketWise(
        deviceId: String,
        token: String,
        xApiKey: String,gameType:String
    ): JsonObject
}
