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
import javax.inject.Inject

/**
 * Passes every call through to ApiService unchanged, like ChatApiHelperImpl.
 */
class ApiHelperImpl @Inject constructor(private val apiService: ApiService) : ApiHelper {

    override suspend fun getAllGameProvider(deviceId: String, xApiKey: String, token: String, id: Int): GameProviderRes =
        apiService.getAllGameProvider(deviceId, xApiKey, token, id)

    override suspend fun getLanguage(deviceId: String, token: String): GetLanguageRes =
        apiService.getLanguage(deviceId, token)

    override suspend fun getNews(deviceId: String, token: String, xApiKey: String): NewsRes =
        apiService.getNews(deviceId, token, xApiKey)

    override suspend fun getTermsAndConditions(deviceId: String, token: String, xApiKey: String): TermsAndCondition =
        apiService.getTermsAndConditions(deviceId, token, xApiKey)

    override suspend fun getBanners(deviceId: String, xApiKey: String, token: String): HomeBannerRes =
        apiService.getBanners(deviceId, xApiKey, token)

    override suspend fun getState(deviceId: String, token: String): GetStateRes =
        apiService.getState(deviceId, token)

    override suspend fun getCity(deviceId: String, token: String, id: String): GetCityRes =
        apiService.getCity(deviceId, token, id)

    override suspend fun getDownloadAPK(): DownloadAPKRes =
        apiService.getDownloadAPK()

    override suspend fun getWalletContact(deviceId: String, token: String, xApiKey: String): WalletContactRes =
        apiService.getWalletContact(deviceId, token, xApiKey)

    override suspend fun verifyMobileSendOPT(deviceId: String, verifyMobileSendOtpReq: VerifyMobileSendOtpReq): VerifyMobileSendOtpRes =
        apiService.verifyMobileSendOPT(deviceId, verifyMobileSendOtpReq)

    override suspend fun addBank(deviceId: String, xApiKey: String, token: String, addBankReq: AddBankReq): AddBankRes =
        apiService.addBank(deviceId, xApiKey, token, addBankReq)

    override suspend fun bankList(deviceId: String, xApiKey: String, token: String, current_page: String, per_page: String): BankRes =
        apiService.bankList(deviceId, xApiKey, token, current_page, per_page)

    override suspend fun changeBank(deviceId: String, token: String, xApiKey: String, bankId: Int): BankChangeRes =
        apiService.changeBank(deviceId, token, xApiKey, bankId)

    override suspend fun canWithdrawFund(deviceId: String, token: String, xApiKey: String, amount: Int): CanWithdrawFundRes =
        apiService.canWithdrawFund(deviceId, token, xApiKey, amount)

    override suspend fun fundRequestList(deviceId: String, xApiKey: String, token: String, current_page: String, per_page: String): SingleFundRequestRes =
        apiService.fundRequestList(deviceId, xApiKey, token, current_page, per_page)

    override suspend fun userWithdrawnHistory(deviceId: String, xApiKey: String, token: String, current_page: String, per_page: String): UserDepositHistoryRes =
        apiService.userWithdrawnHistory(deviceId, xApiKey, token, current_page, per_page)

    override suspend fun getWithDrawScreenTerms(deviceId: String, token: String, xApiKey: String): WithdrawScreenPopupRes =
        apiService.getWithDrawScreenTerms(deviceId, token, xApiKey)

    override suspend fun getNotificationCount(deviceId: String, token: String, xApiKey: String): NotificationCountRes =
        apiService.getNotificationCount(deviceId, token, xApiKey)

    override suspend fun resetNotificationCount(deviceId: String, token: String, xApiKey: String): NotificationCountResetRes =
        apiService.resetNotificationCount(deviceId, token, xApiKey)

    override suspend fun appSettings(user_id: Int): AppSettingRes =
        apiService.appSettings(user_id)

    override suspend fun updateFcmToken(deviceId: String, xApiKey: String, token: String, updateFcmTokenReq: UpdateFcmTokenReq): UpdateFcmTokenRes =
        apiService.updateFcmToken(deviceId, xApiKey, token, updateFcmTokenReq)

    override suspend fun registerUser(deviceId: String, registerUserReq: RegisterUserReq): RegisterUserRes =
        apiService.registerUser(deviceId, registerUserReq)

    override suspend fun verifyOtp(deviceId: String, verifyOtpReq: VerifyOtpReq): VerifyOtpRes =
        apiService.verifyOtp(deviceId, verifyOtpReq)

    override suspend fun setMpin(deviceId: String, setMpinReq: SetMpinReq): SetMpinRes =
        apiService.setMpin(deviceId, setMpinReq)

    override suspend fun mPinLogin(deviceId: String, mpinLoginReq: MpinLoginReq): MpinLoginRes =
        apiService.mPinLogin(deviceId, mpinLoginReq)

    override suspend fun walletBalance(deviceId: String, xApiKey: String, token: String): WalletBalanceRes =
        apiService.walletBalance(deviceId, xApiKey, token)

    override suspend fun getAllPG(deviceId: String, token: String, xApiKey: String): PaymentGateWayRes =
        apiService.getAllPG(deviceId, token, xApiKey)

    override suspend fun getIntentForDeposit(deviceId: String, token: String, xApiKey: String, depositReq: DepositReq): DepositRes =
        apiService.getIntentForDeposit(deviceId, token, xApiKey, depositReq)

    override suspend fun withdrawAmtInBank(deviceId: String, token: String, xApiKey: String, withdrawReq: WithdrawReq): WithdrawnRequestRes =
        apiService.withdrawAmtInBank(deviceId, token, xApiKey, withdrawReq)

    override suspend fun submitBid(deviceId: String, xApiKey: String, token: String, submitBidBulkReq: SubmitBidBulkReq): SubmitBidRes =
        apiService.submitBid(deviceId, xApiKey, token, submitBidBulkReq)

    override suspend fun submitBid(deviceId: String, xApiKey: String, token: String, submitBidReq: SubmitBidReq): SubmitBidRes =
        apiService.submitBid(deviceId, xApiKey, token, submitBidReq)

    override suspend fun userDepositHistory(deviceId: String, xApiKey: String, token: String, current_page: String, per_page: String): UserDepositHistoryRes =
        apiService.userDepositHistory(deviceId, xApiKey, token, current_page, per_page)

    override suspend fun gameList(deviceId: String, xApiKey: String, token: String, game_type: String, user_id: Int): GameListRes =
        apiService.gameList(deviceId, xApiKey, token, game_type, user_id)

    override suspend fun gameResultMarket(deviceId: String, xApiKey: String, token: String, game_type: String, current_date: String): GameResultMarketRes =
        apiService.gameResultMarket(deviceId, xApiKey, token, game_type, current_date)

    override suspend fun userBidsHistory(deviceId: String, xApiKey: String, token: String, current_page: String, per_page: String, game: String, filterBidHistoryReq: FilterBidHistoryReq): UserBidsHistoryRes =
        apiService.userBidsHistory(deviceId, xApiKey, token, current_page, per_page, game, filterBidHistoryReq)

    override suspend fun getGameRate(deviceId: String, xApiKey: String, token: String, gametype: String, current_page: String, per_page: String): GameRateRes =
        apiService.getGameRate(deviceId, xApiKey, token, gametype, current_page, per_page)

    override suspend fun othersInstructionVideos(deviceId: String, xApiKey: String, token: String): OthersInstructionVideosRes =
        apiService.othersInstructionVideos(deviceId, xApiKey, token)

    override suspend fun sendUserIdea(deviceId: String, token: String, xApiKey: String, userIdeaReq: UserIdeaReq): UserIdeaRes =
        apiService.sendUserIdea(deviceId, token, xApiKey, userIdeaReq)

    override suspend fun updateProviderNotification(deviceId: String, token: String, xApiKey: String, providerNotificationReq: ProviderNotificationReq): ProviderNotificationRes =
        apiService.updateProviderNotification(deviceId, token, xApiKey, providerNotificationReq)

    override suspend fun updateNotificationSetting(deviceId: String, token: String, xApiKey: String, notiSettingReq: JsonObject): NotiSettingRes =
        apiService.updateNotificationSetting(deviceId, token, xApiKey, notiSettingReq)

    override suspend fun userNotification(deviceId: String, xApiKey: String, token: String, current_page: String, per_page: String): UserNotificationRes =
        apiService.userNotification(deviceId, xApiKey, token, current_page, per_page)

    override suspend fun getGameNotificationProvider(deviceId: String, token: String, xApiKey: String, providerType: Int): SettingsGameNotification =
        apiService.getGameNotificationProvider(deviceId, token, xApiKey, providerType)

    override suspend fun saveContactInDB(deviceId: String, token: String, xApiKey: String, contactsReq: ContactsReq): ContactsRes =
        apiService.saveContactInDB(deviceId, token, xApiKey, contactsReq)

    override suspend fun userPassbook(deviceId: String, xApiKey: String, token: String, current_page: String, per_page: String): UserPassbookRes =
        apiService.userPassbook(deviceId, xApiKey, token, current_page, per_page)

    override suspend fun getBankDetails(deviceId: String, xApiKey: String, token: String, currentPage: String, perPage: String): GetBankDetailsRes =
        apiService.getBankDetails(deviceId, xApiKey, token, currentPage, perPage)

    override suspend fun getChartMarketWise(deviceId: String, token: String, xApiKey: String, gameType: String): JsonObject =
        apiService.getChartMarketWise(deviceId, token, xApiKey, gameType)
}
