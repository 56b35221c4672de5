/*
 * Screens call a request method and then observe the matching read-only LiveData, which receives
 * loading followed by the call's result or an error. Each request method pairs one MutableLiveData
 * either with a helper through request or with a repository call through fetch. Preference reads
 * come in three shapes: getBalance and getCount keep collecting, getUserId reads once, and the
 * getValueAsFlow functions hand the Flow to the caller. setValue writes a string preference and
 * posts nothing.
 */
package com.obvavik.ui.viewmodel

import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.obvavik.R
import com.obvavik.data.model.SettingsGameNotification
import com.obvavik.data.model.request.AddBankReq
import com.obvavik.data.model.request.DepositReq
import com.obvavik.data.model.request.FilterBidHistoryReq
import com.obvavik.data.model.request.ProviderNotificationReq
import com.obvavik.data.model.request.SetMpinReq
import com.obvavik.data.model.request.SubmitBidReq
import com.obvavik.data.model.request.UpdateFcmTokenReq
import com.obvavik.data.model.request.UserIdeaReq
import com.obvavik.data.model.request.WithdrawReq
import com.obvavik.data.model.response.AddBankRes
import com.obvavik.data.model.response.AppSettingRes
import com.obvavik.data.model.response.BankChangeRes
import com.obvavik.data.model.response.BankRes
import com.obvavik.data.model.response.CanWithdrawFundRes
import com.obvavik.data.model.response.DepositRes
import com.obvavik.data.model.response.DownloadAPKRes
import com.obvavik.data.model.response.FundRequestDataResponse
import com.obvavik.data.model.response.GameListRes
import com.obvavik.data.model.response.GameProviderRes
import com.obvavik.data.model.response.GameRateRes
import com.obvavik.data.model.response.GameResultMarketRes
import com.obvavik.data.model.response.GetBankDetailsRes
import com.obvavik.data.model.response.HomeBannerRes
import com.obvavik.data.model.response.NewsRes
import com.obvavik.data.model.response.NotiSettingRes
import com.obvavik.data.model.response.NotificationCountRes
import com.obvavik.data.model.response.NotificationCountResetRes
import com.obvavik.data.model.response.OthersInstructionVideosRes
import com.obvavik.data.model.response.PaymentGateWayRes
import com.obvavik.data.model.response.ProviderNotificationRes
import com.obvavik.data.model.response.SetMpinRes
import com.obvavik.data.model.response.SubmitBidRes
import com.obvavik.data.model.response.TermsAndCondition
import com.obvavik.data.model.response.UpdateFcmTokenRes
import com.obvavik.data.model.response.UserBidsHistoryRes
import com.obvavik.data.model.response.UserDepositHistoryRes
import com.obvavik.data.model.response.UserIdeaRes
import com.obvavik.data.model.response.UserNotificationRes
import com.obvavik.data.model.response.UserPassbookRes
import com.obvavik.data.model.response.WalletBalanceRes
import com.obvavik.data.model.response.WalletContactRes
import com.obvavik.data.model.response.WithdrawScreenPopupRes
import com.obvavik.data.model.response.WithdrawnRequestRes
import com.obvavik.data.repository.MainRepository
import com.obvavik.utils.DataState
import com.obvavik.utils.NetworkHelper
import com.obvavik.utils.ResourcesProvider
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.HttpException

/**
 * View model shared by the home, wallet, bid and settings screens.
 *
 * Every request goes through [request]: post loading, check connectivity once, read the API key
 * and the raw token from preferences, run the call, and post an error if it throws. The helper
 * files of this package (the *Loader / *Call / Load* / *Handler classes and extension functions)
 * add "Bearer " themselves and post only the success state, so the MutableLiveData they write are
 * public here. Calls without a helper file go through [fetch], which adds "Bearer " and posts the
 * repository result.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    val mainRepository: MainRepository,
    private val networkHelper: NetworkHelper,
    private val resourcesProvider: ResourcesProvider,
    private val preferenceDataStoreHelper: PreferenceDataStoreHelper,
) : ViewModel() {

    // ---- LiveData written by the helper files (names fixed by them) and their read-only views ----

    val getValueFlow = MutableLiveData<DataState<Double>>()
    /**
     * Returns the same object as getValueFlow, typed as LiveData so observers cannot post; every
     * *Info and *Res getter in this class works this way.
     */
    val getValueFlowInfo: LiveData<DataState<Double>> get() = getValueFlow

    /**
     * Fed by getCount through CountCollector; this class posts no loading or error state to it.
     */
    val getChatCountFlow = MutableLiveData<DataState<Int>>()
    val getChatCountInfo: LiveData<DataState<Int>> get() = getChatCountFlow

    val getBankDetailsData = MutableLiveData<DataState<GetBankDetailsRes>>()
    val getBankDetailsInfo: LiveData<DataState<GetBankDetailsRes>> get() = getBankDetailsData

    val changeBankData = MutableLiveData<DataState<BankChangeRes>>()
    val changeBankInfo: LiveData<DataState<BankChangeRes>> get() = changeBankData

    /**
     * Kept as a raw JsonObject, with no model class between the chart response and its observers.
     */
    val chartData = MutableLiveData<DataState<JsonObject>>()
    val chartInfo: LiveData<DataState<JsonObject>> get() = chartData

    val canWithdrawFundData = MutableLiveData<DataState<CanWithdrawFundRes>>()
    val canWithdrawFundInfo: LiveData<DataState<CanWithdrawFundRes>> get() = canWithdrawFundData

    val gameListReqData = MutableLiveData<DataState<GameListRes>>()
    val getGameListInfo: LiveData<DataState<GameListRes>> get() = gameListReqData

    /**
     * Shares its name with the getGameRateData function below; inside that function the bare name
     * means this property.
     */
    val getGameRateData = MutableLiveData<DataState<GameRateRes>>()
    val getGameRateInfo: LiveData<DataState<GameRateRes>> get() = getGameRateData

    val gameResultMarketData = MutableLiveData<DataState<GameResultMarketRes>>()
    val gameResultMarketInfo: LiveData<DataState<GameResultMarketRes>> get() = gameResultMarketData

    /**
     * Same name as the getHomeSliderData function; it is read through getHomeSliderRes rather than
     * an *Info getter.
     */
    val getHomeSliderData = MutableLiveData<DataState<HomeBannerRes>>()
    val getHomeSliderRes: LiveData<DataState<HomeBannerRes>> get() = getHomeSliderData

    val addBankReqData = MutableLiveData<DataState<AddBankRes>>()
    val addBankInfo: LiveData<DataState<AddBankRes>> get() = addBankReqData

    /**
     * Same name as the allGameProviderData function, which passes this property to request.
     */
    val allGameProviderData = MutableLiveData<DataState<GameProviderRes>>()
    val allGameProviderRes: LiveData<DataState<GameProviderRes>> get() = allGameProviderData

    val allPGData = MutableLiveData<DataState<PaymentGateWayRes>>()
    val allPGRes: LiveData<DataState<PaymentGateWayRes>> get() = allPGData

    val bankListData = MutableLiveData<DataState<BankRes>>()
    val bankListInfo: LiveData<DataState<BankRes>> get() = bankListData

    /**
     * Same name as the depositAmountData function; its read-only view is depositAmtRes.
     */
    val depositAmountData = MutableLiveData<DataState<DepositRes>>()
    val depositAmtRes: LiveData<DataState<DepositRes>> get() = depositAmountData

    val fundRequestData = MutableLiveData<DataState<FundRequestDataResponse>>()
    val fundRequestInfo: LiveData<DataState<FundRequestDataResponse>> get() = fundRequestData

    val NewsData = MutableLiveData<DataState<NewsRes>>()
    val getNewsRes: LiveData<DataState<NewsRes>> get() = NewsData

    /**
     * Filled by getNotiCount; resetNotiCount posts to a separate field, so a reset does not change
     * what this one holds.
     */
    val notiCountData = MutableLiveData<DataState<NotificationCountRes>>()
    val notiCountInfo: LiveData<DataState<NotificationCountRes>> get() = notiCountData

    val submitBidData = MutableLiveData<DataState<SubmitBidRes>>()
    val submitBidInfo: LiveData<DataState<SubmitBidRes>> get() = submitBidData

    val notiUpdateData = MutableLiveData<DataState<NotiSettingRes>>()
    val notiUpdateInfo: LiveData<DataState<NotiSettingRes>> get() = notiUpdateData

    val providerNotificationData = MutableLiveData<DataState<ProviderNotificationRes>>()
    val providerNotificationInfo: LiveData<DataState<ProviderNotificationRes>> get() = providerNotificationData

    val userBidsHistoryData = MutableLiveData<DataState<UserBidsHistoryRes>>()
    val userBidsHistoryInfo: LiveData<DataState<UserBidsHistoryRes>> get() = userBidsHistoryData

    val userNotificationData = MutableLiveData<DataState<UserNotificationRes>>()
    val userNotificationInfo: LiveData<DataState<UserNotificationRes>> get() = userNotificationData

    val userPassbookData = MutableLiveData<DataState<UserPassbookRes>>()
    val userPassbookInfo: LiveData<DataState<UserPassbookRes>> get() = userPassbookData

    /**
     * Holds withdrawal history in UserDepositHistoryRes, the same type as userDipositFundData, but
     * the two are filled by different requests.
     */
    val userWithdrawnData = MutableLiveData<DataState<UserDepositHistoryRes>>()
    val userWithdrawnInfo: LiveData<DataState<UserDepositHistoryRes>> get() = userWithdrawnData

    /**
     * Same name as the withdrawAmtData function; its read-only view is withdrawAmtRes.
     */
    val withdrawAmtData = MutableLiveData<DataState<WithdrawnRequestRes>>()
    val withdrawAmtRes: LiveData<DataState<WithdrawnRequestRes>> get() = withdrawAmtData

    val withdrawScreenPopup = MutableLiveData<DataState<WithdrawScreenPopupRes>>()
    val withdrawScreenPopupInfo: LiveData<DataState<WithdrawScreenPopupRes>> get() = withdrawScreenPopup

    // ---- LiveData filled only by this class ----

    private val userIdData = MutableLiveData<DataState<Int>>()
    /**
     * Posted once per getUserId call, as success, with no loading state before it.
     */
    val getUserIdInfo: LiveData<DataState<Int>> get() = userIdData

    private val appSettingData = MutableLiveData<DataState<AppSettingRes>>()
    val appSettingInfo: LiveData<DataState<AppSettingRes>> get() = appSettingData

    private val downloadAPKData = MutableLiveData<DataState<DownloadAPKRes>>()
    val downloadAPKInfo: LiveData<DataState<DownloadAPKRes>> get() = downloadAPKData

    private val userWalletBalanceData = MutableLiveData<DataState<WalletBalanceRes>>()
    val getUserWalletBalanceInfo: LiveData<DataState<WalletBalanceRes>> get() = userWalletBalanceData

    private val walletContactData = MutableLiveData<DataState<WalletContactRes>>()
    val walletContactInfo: LiveData<DataState<WalletContactRes>> get() = walletContactData

    private val settingsNotiProviderData = MutableLiveData<DataState<SettingsGameNotification>>()
    val settingsNotiProviderInfo: LiveData<DataState<SettingsGameNotification>> get() = settingsNotiProviderData

    private val termsAndConditionData = MutableLiveData<DataState<TermsAndCondition>>()
    val termsAndConditionInfo: LiveData<DataState<TermsAndCondition>> get() = termsAndConditionData

    private val othersInstructionVideosData = MutableLiveData<DataState<OthersInstructionVideosRes>>()
    val othersInstructionVideosInfo: LiveData<DataState<OthersInstructionVideosRes>> get() = othersInstructionVideosData

    private val userIdeaData = MutableLiveData<DataState<UserIdeaRes>>()
    val userIdeaInfo: LiveData<DataState<UserIdeaRes>> get() = userIdeaData

    /**
     * Filled by setMpin, which sends neither the API key nor a bearer token.
     */
    private val setMpinData = MutableLiveData<DataState<SetMpinRes>>()
    val setMpinInfo: LiveData<DataState<SetMpinRes>> get() = setMpinData

    private val updateTokenData = MutableLiveData<DataState<UpdateFcmTokenRes>>()
    val updateTokenInfo: LiveData<DataState<UpdateFcmTokenRes>> get() = updateTokenData

    private val userDipositFundData = MutableLiveData<DataState<UserDepositHistoryRes>>()
    val userDipositFundInfo: LiveData<DataState<UserDepositHistoryRes>> get() = userDipositFundData

    // Nobody observes the reset result; it only gives the shared request a place to post.
    private val resetNotiCountData = MutableLiveData<DataState<NotificationCountResetRes>>()

    // ---- Requests through the helper files ----

    fun getGameList(deviceId: String, gameType: String, userId: Int) {
        // Each helper class is built with this view model so it can post to the public field, then
        // invoked with the key and raw token that request read.
        request(gameListReqData) { x, t -> GameListLoader(this, deviceId, gameType, userId)(x, t) }
    }

    /** Callers pass (page, perPage, gameType); GameRateLoader takes gameType first. */
    fun getGameRateData(deviceId: String, currentPage: String, perPage: String, gameType: String) {
        request(getGameRateData) { x, t -> GameRateLoader(this, deviceId, gameType, currentPage, perPage)(x, t) }
    }

    /** Callers pass (date, gameType); GameResultMarketLoader takes gameType first. */
    fun gameResultMarket(deviceId: String, currentDate: String, gameType: String) {
        request(gameResultMarketData) { x, t -> GameResultMarketLoader(this, deviceId, gameType, currentDate)(x, t) }
    }

    fun getHomeSliderData(deviceId: String) {
        request(getHomeSliderData) { x, t -> HomeSliderLoader(this, deviceId)(x, t) }
    }

    fun getNewsData(deviceId: String) {
        request(NewsData) { x, t -> NewsLoader(this, deviceId)(x, t) }
    }

    fun getNotiCount(deviceId: String) {
        request(notiCountData) { x, t -> NotiCountLoader(this, deviceId)(x, t) }
    }

    fun getAllChart(deviceId: String, gameType: String) {
        request(chartData) { x, t -> ChartLoader(this, deviceId, gameType)(x, t) }
    }

    fun getBankDetails(deviceId: String, currentPage: String, perPage: String) {
        request(getBankDetailsData) { x, t -> BankDetailsLoader(this, deviceId, currentPage, perPage)(x, t) }
    }

    fun withdrawAmtData(deviceId: String, withdrawReq: WithdrawReq) {
        request(withdrawAmtData) { x, t -> WithdrawAmtHandler(this, deviceId, withdrawReq)(x, t) }
    }

    /** WithdrawScreenTermsHandler posts its own success and error states. */
    fun withdrawScreenTerms(deviceId: String) {
        request(withdrawScreenPopup) { x, t -> WithdrawScreenTermsHandler(this, deviceId)(x, t) }
    }

    fun addBank(deviceId: String, addBankReq: AddBankReq) {
        // Extension helpers take deviceId, the key and the token, then the request's own
        // arguments; the loader classes instead get the key and token when invoked.
        request(addBankReqData) { x, t -> loadAddBank(deviceId, x, t, addBankReq) }
    }

    fun allGameProviderData(deviceId: String, id: Int) {
        request(allGameProviderData) { x, t -> loadAllGameProvider(deviceId, x, t, id) }
    }

    fun bankList(deviceId: String, currentPage: String, perPage: String) {
        request(bankListData) { x, t -> loadBankList(deviceId, x, t, currentPage, perPage) }
    }

    fun depositAmountData(deviceId: String, depositReq: DepositReq) {
        request(depositAmountData) { x, t -> loadDepositIntent(deviceId, x, t, depositReq) }
    }

    fun fundRequest(deviceId: String, currentPage: String, perPage: String) {
        request(fundRequestData) { x, t -> loadFundRequests(deviceId, x, t, currentPage, perPage) }
    }

    /** The 4-argument suspend extension of the same name (ChangeCurrentBank.kt) does the call. */
    fun changeCurrentBank(deviceId: String, bankId: Int) {
        // A member takes part in call resolution only when its arguments fit, so this 4-argument
        // call reaches the extension; a member with a matching signature would call itself.
        request(changeBankData) { x, t -> changeCurrentBank(deviceId, x, t, bankId) }
    }

    /** The 4-argument suspend extension of the same name (CheckCanWithdrawFund.kt) does the call. */
    fun checkCanWithdrawFund(deviceId: String, amount: Int) {
        // Resolves the same way as changeCurrentBank, with the amount passed as an Int to the
        // 4-argument extension.
        request(canWithdrawFundData) { x, t -> checkCanWithdrawFund(deviceId, x, t, amount) }
    }

    fun submitBid(deviceId: String, submitBidReq: SubmitBidReq) {
        request(submitBidData) { x, t -> submitBidCall(deviceId, x, t, submitBidReq) }
    }

    fun updateNotification(deviceId: String, notiSettingReq: JsonObject) {
        // The settings go out as the caller's JsonObject, with no model class or checking in
        // between.
        request(notiUpdateData) { x, t -> updateNotificationCall(deviceId, x, t, notiSettingReq) }
    }

    fun updateProviderNoti(deviceId: String, providerNotificationReq: ProviderNotificationReq) {
        request(providerNotificationData) { x, t -> updateProviderNotiCall(deviceId, x, t, providerNotificationReq) }
    }

    fun userBidsHistory(deviceId: String, currentPage: String, perPage: String, game: String, filterBidHistoryReq: FilterBidHistoryReq) {
        // The page, page size, game and filter pass through unchanged, in that order, after the
        // key and token.
        request(userBidsHistoryData) { x, t -> userBidsHistoryCall(deviceId, x, t, currentPage, perPage, game, filterBidHistoryReq) }
    }

    fun userNotification(deviceId: String, currentPage: String, perPage: String) {
        request(userNotificationData) { x, t -> userNotificationCall(deviceId, x, t, currentPage, perPage) }
    }

    fun userPassbook(deviceId: String, currentPage: String, perPage: String) {
        request(userPassbookData) { x, t -> userPassbookCall(deviceId, x, t, currentPage, perPage) }
    }

    fun userWithdrawnHistory(deviceId: String, currentPage: String, perPage: String) {
        request(userWithdrawnData) { x, t -> userWithdrawnHistoryCall(deviceId, x, t, currentPage, perPage) }
    }

    // ---- Requests straight to MainRepository (argument order as MainRepository declares it) ----

    /** Sends only the user id; the key and token are read but not used. */
    fun appSetting(userId: Int) {
        // The two ignored lambda parameters are the key and bearer; loading, the network check and
        // error posting still come from request.
        fetch(appSettingData) { _, _ -> mainRepository.appSettings(userId) }
    }

    fun getApkUrl() {
        // Takes no device id and sends nothing read from preferences; only the shared loading,
        // network and error handling apply.
        fetch(downloadAPKData) { _, _ -> mainRepository.getDownloadAPK() }
    }

    fun getUserWalletBalance(deviceId: String) {
        // walletBalance takes the key before the bearer.
        fetch(userWalletBalanceData) { x, bearer -> mainRepository.walletBalance(deviceId, x, bearer) }
    }

    fun getWalletContactInfo(deviceId: String) {
        // getWalletContact takes the bearer before the key, the reverse of walletBalance; both are
        // Strings, so a swap would still compile.
        fetch(walletContactData) { x, bearer -> mainRepository.getWalletContact(deviceId, bearer, x) }
    }

    fun getSettingsNotiProvider(deviceId: String, providerType: Int) {
        // providerType goes last, after the bearer and the key.
        fetch(settingsNotiProviderData) { x, bearer -> mainRepository.getGameNotificationProvider(deviceId, bearer, x, providerType) }
    }

    fun getTermsAndCondition(deviceId: String) {
        fetch(termsAndConditionData) { x, bearer -> mainRepository.getTermsAndCondition(deviceId, bearer, x) }
    }

    fun othersInstructionVideos(deviceId: String) {
        fetch(othersInstructionVideosData) { x, bearer -> mainRepository.othersInstructionVideos(deviceId, x, bearer) }
    }

    fun resetNotiCount(deviceId: String) {
        fetch(resetNotiCountData) { x, bearer -> mainRepository.resetNotificationCount(deviceId, bearer, x) }
    }

    fun sendUserIdea(deviceId: String, subject: String, msg: String) {
        // subject and msg are wrapped in UserIdeaReq in that order.
        fetch(userIdeaData) { x, bearer -> mainRepository.setUserIdea(deviceId, bearer, x, UserIdeaReq(subject, msg)) }
    }

    /** [token] here is the value put in the request body, not the stored auth token. */
    fun setMpin(deviceId: String, mpin: String, deviceName: String, token: String, deviceType: String, fcmToken: String) {
        // SetMpinReq takes five Strings by position (mpin, deviceName, token, deviceType,
        // fcmToken), so a reordering would still compile.
        fetch(setMpinData) { _, _ -> mainRepository.setMpin(deviceId, SetMpinReq(mpin, deviceName, token, deviceType, fcmToken)) }
    }

    fun updateToken(deviceId: String, deviceName: String, fcmToken: String) {
        // UpdateFcmTokenReq takes fcmToken first and deviceName second, the reverse of this
        // method's parameters.
        fetch(updateTokenData) { x, bearer -> mainRepository.updateFcmToken(deviceId, x, bearer, UpdateFcmTokenReq(fcmToken, deviceName)) }
    }

    fun userDipositFund(deviceId: String, currentPage: String, perPage: String) {
        // Unlike userWithdrawnHistory, which goes through a helper, the deposit history comes
        // straight from the repository.
        fetch(userDipositFundData) { x, bearer -> mainRepository.userDepositHistory(deviceId, x, bearer, currentPage, perPage) }
    }

    // ---- Preferences ----

    /** Keeps posting the stored balance to [getValueFlow] for as long as the view model lives. */
    fun getBalance() {
        // Each call launches another collector, so calling getBalance twice posts every balance
        // change twice.
        viewModelScope.launch {
            preferenceDataStoreHelper.getPreference(PreferenceDataStoreConstants.BALANCE, 0.0)
                .collect(BalanceCollector(this@MainViewModel))
        }
    }

    /** Keeps posting the unread chat count to [getChatCountFlow] for as long as the view model lives. */
    fun getCount() {
        // Like getBalance, each call adds one more collector to viewModelScope.
        viewModelScope.launch {
            preferenceDataStoreHelper.getPreference(PreferenceDataStoreConstants.unReadMessage, 0)
                .collect(CountCollector(this@MainViewModel))
        }
    }

    fun getUserId() {
        // Reads the stored id once, so a later change to USER_ID is not seen until getUserId is
        // called again.
        viewModelScope.launch {
            userIdData.postValue(DataState.success(preferenceDataStoreHelper.getFirstPreference(PreferenceDataStoreConstants.USER_ID, 0)))
        }
    }

    /**
     * Returns the Flow without collecting it; the caller collects it in its own scope, not in
     * viewModelScope.
     */
    suspend fun getValueAsFlow(key: Preferences.Key<String>, defaultValue: String): Flow<String> =
        preferenceDataStoreHelper.getPreference(key, defaultValue)

    suspend fun getValueAsFlowBool(key: Preferences.Key<Boolean>, defaultValue: Boolean): Flow<Boolean> =
        preferenceDataStoreHelper.getPreference(key, defaultValue)

    suspend fun getValueAsFlowInt(key: Preferences.Key<Int>, defaultValue: Int): Flow<Int> =
        preferenceDataStoreHelper.getPreference(key, defaultValue)

    suspend fun getValueAsFlowDouble(key: Preferences.Key<Double>, defaultValue: Double): Flow<Double> =
        preferenceDataStoreHelper.getPreference(key, defaultValue)

    /**
     * Nothing is posted, so callers cannot observe when the write finishes.
     */
    fun setValue(key: Preferences.Key<String>, value: String) {
        viewModelScope.launch { preferenceDataStoreHelper.putPreference(key, value) }
    }

    // ---- Shared request sequence ----

    /**
     * Posts loading, checks the network once, reads the API key and the raw token, and runs [call]
     * with them. [call] posts the success state itself; any failure is posted here as an error,
     * with the server's {"msg": ...} text when an HTTP error carries one.
     */
    private fun <T> request(data: MutableLiveData<DataState<T>>, call: suspend (xApiKey: String, token: String) -> Unit) {
        viewModelScope.launch {
            // Loading is posted before the network check, so an offline request shows loading and
            // then the no-internet error.
            data.postValue(DataState.loading(null))
            // Checked once before the call; a connection lost during the call ends up in the catch
            // below.
            if (networkHelper.isNetworkConnected()) {
                try {
                    // Key and token are read from preferences on every request, so a token saved
                    // after login is used by the next request without a new view model.
                    call(
                        preferenceDataStoreHelper.getFirstPreference(PreferenceDataStoreConstants.X_API_KEY, ""),
                        preferenceDataStoreHelper.getFirstPreference(PreferenceDataStoreConstants.TOKEN, "")
                    )
                } catch (e: CancellationException) {
                    // Rethrown so that cancelling viewModelScope stops the coroutine; the next
                    // clause would otherwise catch it and post it as an error.
                    throw e
                } catch (e: Exception) {
                    // For example, an HTTP error whose body is {"msg":"Invalid mPIN"} posts
                    // Invalid mPIN. A non-JSON body makes JSONObject throw, runCatching turns that
                    // into null, and the exception's own message is used. The error body is read
                    // only here.
                    val serverMsg = (e as? HttpException)?.let { http ->
                        runCatching { JSONObject(http.response()?.errorBody()?.string().orEmpty()).optString("msg") }.getOrNull()
                    }
                    // optString gives an empty string when msg is missing, and takeIf drops it;
                    // the fallbacks are then e.message and, when that is null, e.toString().
                    data.postValue(DataState.error(serverMsg?.takeIf { it.isNotEmpty() } ?: e.message ?: e.toString(), null))
                }
            } else {
                // When offline, no call is made and no preference is read.
                data.postValue(DataState.error(resourcesProvider.getString(R.string.error_no_internet), null))
            }
        }
    }

    /** [request] for calls without a helper file: adds "Bearer " and posts what the repository returns. */
    private fun <T> fetch(data: MutableLiveData<DataState<T>>, call: suspend (xApiKey: String, bearer: String) -> T) {
        // The token gains the "Bearer " prefix here, so a stored abc is sent as Bearer abc. The
        // key passes unchanged, and the repository's return value is posted as success.
        request(data) { xApiKey, token -> data.postValue(DataState.success(call(xApiKey, "Bearer $token"))) }
    }
}
