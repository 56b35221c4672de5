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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit calls of the main API at AppGlobal.BASE_URL, the same methods as ApiHelper. deviceId, token
 * and xApiKey travel as the device-id, Authorization and x-api-key headers; the path is the
 * method name.
 */
interface ApiService {

    @GET("getAllGameProvider")
    suspend fun getAllGameProvider(
        @Header("device-id") deviceId: String,
        @Header("x-api-key") xApiKey: String,
        @Header("Authorization") token: String,
        @Query("id") id: Int
    ): GameProviderRes

    @GET("getLanguage")
    suspend fun getLanguage(
        @Header("device-id") deviceId: String,
        @Header("Authorization") token: String
    ): GetLanguageRes

    @GET("getNews")
    suspend fun getNews(
        @Header("device-id") deviceId: String,
        @Header("Authorization") token: String,
        @Header("x-api-key") xApiKey: String
    ): NewsRes

    @GET("getTermsAndConditions")
    suspend fun getTermsAndConditions(
        @Header("device-id") deviceId: String,
        @Header("Authorization") token: String,
        @Header("x-api-key") xApiKey: String
    ): TermsAndCondition

    @GET("getBanners")
    suspend fun getBanners(
        @Header("device-id") deviceId: String,
        @Header("x-api-key") xApiKey: String,
        @Header("Authorization") token: String
    ): HomeBannerRes

    @GET("getState")
    suspend fun getState(
        @Header("device-id") deviceId: String,
        @Header("Authorization") token: String
    ): GetStateRes

    @GET("getCity")
    suspend fun getCity(
        @Header("device-id") deviceId: String,
        @Header("Authorization") token: String,
        @Query("id") id: String
    ): GetCityRes

    @GET("getDownloadAPK")
    suspend fun getDownloadAPK(
        
    ): DownloadAPKRes

    @GET("getWalletContact")
    suspend fun getWalletContact(
        @Header("device-id") deviceId: String,
        @Header("Authorization") token: String,
        @Header("x-api-key") xApiKey: String
    ): WalletContactRes

    @POST("verifyMobileSendOPT")
    suspend fun verifyMobileSendOPT(
        @Header("device-id") deviceId: String,
        @Body verifyMobileSendOtpReq: VerifyMobileSendOtpReq
    ): VerifyMobileSendOtpRes

    @POST("addBank")
    suspend fun addBank(
        @Header("device-id") deviceId: String,
        @Header("x-api-key") xApiKey: String,
        @Header("Authorization") token: String,
        @Body addBankReq: AddBankReq
    ): AddBankRes

    @GET("bankList")
    suspend fun bankList(
        @Header("device-id") deviceId: String,
        @Header("x-api-key") xApiKey: String,
        @Header("Authorization") token: String,
        @Query("current_page") current_page: String,
        @Query("per_page") per_page: String
    ): BankRes

    @GET("changeBank")
    suspend fun changeBank(
        @Header("device-id") deviceId: String,
        @Header("Authorization") token: String,
        @Header("x-api-key") xApiKey: String,
        @Query("bankId") bankId: Int
    ): BankChangeRes

    @GET("canWithdrawFund")
    suspend fun canWithdrawFund(
        @Header("device-id") deviceId: String,
        @Header("Authorization") token: String,
        @Header("x-api-key") xApiKey: String,
        @Query("amount") amount: Int
    ): CanWithdrawFundRes

    @GET("fundRequestList")
    suspend fun fundRequestList(
        @Header("device-id") deviceId: String,
        @Header("x-api-key") xApiKey: String,
        @Header("Authorization") token: String,
        @Query("current_page") current_page: String,
        @Query("per_page") per_page: String
    ): SingleFundRequestRes

    @GET("userWithdrawnHistory")
    suspend fun userWithdrawnHistory(
        @Header("device-id") deviceId: String,
        @Header("x-api-key") xApiKey: String,
        @Header("Authorization") token: String,
        @Query("current_page") current_page: String,
        @Query("per_page") per_page: String
    ): UserDepositHistoryRes

    @GET("getWithDrawScreenTerms")
    suspend fun getWithDrawScreenTerms(
        @Header("device-id") deviceId: String,
        @Header("Authorization") token: String,
        @Header("x-api-key") xApiKey: String
    ): WithdrawScreenPopupRes

    @GET("getNotificationCount")
    suspend fun getNotificationCount(
        @Header("device-id") deviceId: String,
        @Header("Authorization") token: String,
        @Header("x-api-key") xApiKey: String
    ): NotificationCountRes

    @GET("resetNotificationCount")
    suspend fun resetNotificationCount(
        @Header("device-id") deviceId: String,
        @Header("Authorization") token: String,
        @Header("x-api-key") xApiKey: String
    ): NotificationCountResetRes

    @GET("appSettings")
    suspend fun appSettings(
        @Query("user_id") user_id: Int
    ): AppSettingRes

    @POST("updateFcmToken")
    suspend fun updateFcmToken(
        @Header("device-id") deviceId: String,
        @Header("x-api-key") xApiKey: String,
        @Header("Authorization") token: String,
        @Body updateFcmTokenReq: UpdateFcmTokenReq
    ): UpdateFcmTokenRes

    @POST("registerUser")
    suspend fun registerUser(
        @Header("device-id") deviceId: String,
        @Body registerUserReq: RegisterUserReq
    ): RegisterUserRes

    @POST("verifyOtp")
    suspend fun verifyOtp(
        @Header("device-id") deviceId: String,
        @Body verifyOtpReq: VerifyOtpReq
    ): VerifyOtpRes

    @POST("setMpin")
    suspend fun setMpin(
        @Header("device-id") deviceId: String,
        @Body setMpinReq: SetMpinReq
    ): SetMpinRes

    @POST("mPinLogin")
    suspend fun mPinLogin(
        @Header("device-id") deviceId: String,
        @Body mpinLoginReq: MpinLoginReq
    ): MpinLoginRes

    @GET("walletBalance")
    suspend fun walletBalance(
        @Header("device-id") deviceId: String,
        @Header("x-api-key") xApiKey: String,
        @Header("Authorization") token: String
    ): WalletBalanceRes

    @GET("getAllPG")
    suspend fun getAllPG(
        @Header("device-id") deviceId: String,
        @Header("Authorization") token: String,
        @Header("x-api-key") xApiKey: String
    ): PaymentGateWayRes

    @POST("getIntentForDeposit")
    suspend fun getIntentForDeposit(
        @Header("device-id") deviceId: String,
        @Header("Authorization") token: String,
        @Header("x-api-key") xApiKey: String,
        @Body depositReq: DepositReq
    ): DepositRes

    @POST("withdrawAmtInBank")
    suspend fun withdrawAmtInBank(
        @Header("device-id") deviceId: String,
        @Header("Authorization") token: String,
        @Header("x-api-key") xApiKey: String,
        @Body withdrawReq: WithdrawReq
    ): WithdrawnRequestRes

    @POST("submitBid")
    suspend fun submitBid(
        @Header("device-id") deviceId: String,
        @Header("x-api-key") xApiKey: String,
        @Header("Authorization") token: String,
        @Body submitBidBulkReq: SubmitBidBulkReq
    ): SubmitBidRes

    @POST("submitBid")
    suspend fun submitBid(
        @Header("device-id") deviceId: String,
        @Header("x-api-key") xApiKey: String,
        @Header("Authorization") token: String,
        @Body submitBidReq: SubmitBidReq
    ): SubmitBidRes

    @GET("userDepositHistory")
    suspend fun userDepositHistory(
        @Header("device-id") deviceId: String,
        @Header("x-api-key") xApiKey: String,
        @Header("Authorization") token: String,
        @Query("current_page") current_page: String,
        @Query("per_page") per_page: String
    ): UserDepositHistoryRes

    @GET("gameList")
    suspend fun gameList(
        @Header("device-id") deviceId: String,
        @Header("x-api-key") xApiKey: String,
        @Header("Authorization") token: String,
        @Query("game_type") game_type: String,
        @Query("user_id") user_id: Int
    ): GameListRes

    @GET("gameResultMarket")
    suspend fun gameResultMarket(
        @Header("device-id") deviceId: String,
        @Header("x-api-key") xApiKey: String,
        @Header("Authorization") token: String,
        @Query("game_type") game_type: String,
        @Query("current_date") current_date: String
    ): GameResultMarketRes

    @POST("userBidsHistory")
    suspend fun userBidsHistory(
        @Header("device-id") deviceId: String,
        @Header("x-api-key") xApiKey: String,
        @Header("Authorization") token: String,
        @Query("current_page") current_page: String,
        @Query("per_page") per_page: String,
        @Query("game") game: String,
        @Body filterBidHistoryReq: FilterBidHistoryReq
    ): UserBidsHistoryRes

    @GET("getGameRate")
    suspend fun getGameRate(
        @Header("device-id") deviceId: String,
        @Header("x-api-key") xApiKey: String,
        @Header("Authorization") token: String,
        @Query("gametype") gametype: String,
        @Query("current_page") current_page: String,
        @Query("per_page") per_page: String
    ): GameRateRes

    @GET("othersInstructionVideos")
    suspend fun othersInstructionVideos(
        @Header("device-id") deviceId: String,
        @Header("x-api-key") xApiKey: String,
        @Header("Authorization") token: String
    ): OthersInstructionVideosRes

    @POST("sendUserIdea")
    suspend fun sendUserIdea(
        @Header("device-id") deviceId: String,
        @Header("Authorization") token: String,
        @Header("x-api-key") xApiKey: String,
        @Body userIdeaReq: UserIdeaReq
    ): UserIdeaRes

    @POST("updateProviderNotification")
    suspend fun updateProviderNotification(
        @Header("device-id") deviceId: String,
        @Header("Authorization") token: String,
        @Header("x-api-key") xApiKey: String,
        @Body providerNotificationReq: ProviderNotificationReq
    ): ProviderNotificationRes

    @POST("updateNotificationSetting")
    suspend fun updateNotificationSetting(
        @Header("device-id") deviceId: String,
        @Header("Authorization") token: String,
        @Header("x-api-key") xApiKey: String,
        @Body notiSettingReq: JsonObject
    ): NotiSettingRes

    @GET("userNotification")
    suspend fun userNotification(
        @Header("device-id") deviceId: String,
        @Header("x-api-key") xApiKey: String,
        @Header("Authorization") token: String,
        @Query("current_page") current_page: String,
        @Query("per_page") per_page: String
    ): UserNotificationRes

    @GET("getGameNotificationProvider")
    suspend fun getGameNotificationProvider(
        @Header("device-id") deviceId: String,
        @Header("Authorization") token: String,
        @Header("x-api-key") xApiKey: String,
        @Query("providerType") providerType: Int
    ): SettingsGameNotification

    @POST("saveContactInDB")
    suspend fun saveContactInDB(
        @Header("device-id") deviceId: String,
        @Header("Authorization") token: String,
        @Header("x-api-key") xApiKey: String,
        @Body contactsReq: ContactsReq
    ): ContactsRes

    @GET("userPassbook")
    suspend fun userPassbook(
        @Header("device-id") deviceId: String,
        @Header("x-api-key") xApiKey: String,
        @Header("Authorization") token: String,
        @Query("current_page") current_page: String,
        @Query("per_page") per_page: String
    ): UserPassbookRes

    @GET("getBankDetails")
    suspend fun getBankDetails(
        @Header("device-id") deviceId: String,
        @Header("x-api-key") xApiKey: String,
        @Header("Authorization") token: String,
        @Query("currentPage") currentPage: String,
        @Query("perPage") perPage: String
    ): GetBankDetailsRes

    @GET("getChartMarketWise")
    suspend fun getChartMarketWise(
        @Header("device-id") deviceId: String,
        @Header("Authorization") token: String,
        @Header("x-api-key") xApiKey: String,
        @Query("gameType") gameType: String
    ): JsonObject
}
