/*
 * Runs a phone-number sign-in and registration flow. It sends and checks an OTP, loads state, city
 * and language lists, registers a user, sets an MPIN and logs in with that MPIN. Each action
 * launches a coroutine in viewModelScope, posts a loading state, checks connectivity and calls
 * AuthRepository. It then posts a success or error DataState to the action's own private
 * MutableLiveData, which screens read through a matching read-only getter. Steps also share values
 * through PreferenceDataStoreHelper: verifyOtp stores the mobile number that mPinLogin later
 * sends, and setMpin and mPinLogin write the first-time flag that getLoginStatus streams.
 */
package com.obvavik.ui.viewmodel

import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.obvavik.R
import com.obvavik.data.model.request.MpinLoginReq
import com.obvavik.data.model.request.RegisterUserReq
import com.obvavik.data.model.request.SetMpinReq
import com.obvavik.data.model.request.VerifyMobileSendOtpReq
import com.obvavik.data.model.request.VerifyOtpReq
import com.obvavik.data.model.response.GetCityRes
import com.obvavik.data.model.response.GetLanguageRes
import com.obvavik.data.model.response.GetStateRes
import com.obvavik.data.model.response.MpinLoginRes
import com.obvavik.data.model.response.RegisterUserRes
import com.obvavik.data.model.response.SetMpinRes
import com.obvavik.data.model.response.VerifyMobileSendOtpRes
import com.obvavik.data.model.response.VerifyOtpRes
import com.obvavik.data.repository.AuthRepository
import com.obvavik.utils.DataState
import com.obvavik.utils.NetworkHelper
import com.obvavik.utils.ResourcesProvider
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreHelper

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.json.JSONObject

import retrofit2.HttpException

/**
 * Hilt builds this ViewModel and injects its four collaborators, so screens obtain it through Hilt
 * rather than constructing it directly.
 */
@HiltViewModel
class VerifyMobileSendOtpViewModel @Inject constructor(
    private val mainRepository: AuthRepository,
    private val networkHelper: NetworkHelper,
    private val resourcesProvider: ResourcesProvider,
    private val preferenceDataStoreHelper: PreferenceDataStoreHelper
) : ViewModel() {

    /**
     * Each backing field is written only by its own action and exposed through its own getter, so
     * several requests can be observed at once without their states mixing. A repeated call
     * overwrites the previous state rather than queuing behind it.
     */
    private val userReqData = MutableLiveData<DataState<VerifyMobileSendOtpRes>>()
    private val verifyOtpReqData = MutableLiveData<DataState<VerifyOtpRes>>()
    private val getStateData = MutableLiveData<DataState<GetStateRes>>()
    private val getCityData = MutableLiveData<DataState<GetCityRes>>()
    private val getLanguageData = MutableLiveData<DataState<GetLanguageRes>>()
    private val registerUserReqData = MutableLiveData<DataState<RegisterUserRes>>()
    private val setMpinReqData = MutableLiveData<DataState<SetMpinRes>>()
    private val mPinReqData = MutableLiveData<DataState<MpinLoginRes>>()

    /**
     * These two fields hold preference values rather than network results, but they are wrapped in
     * DataState so the UI can handle them like the request fields.
     */
    private val getValueFlow = MutableLiveData<DataState<Boolean>>()
    private val getValueFlowString = MutableLiveData<DataState<String>>()
    /**
     * Screens observe this to follow checkMobile from loading to a success or error result.
     */
    val getUserInfo: LiveData<DataState<VerifyMobileSendOtpRes>> get() = userReqData

    internal fun checkMobile(
        deviceId: String,
        mobile: String,
        device_name: String,
        fcm_token: String
    ) {
        // The coroutine is tied to the ViewModel, so an in-flight request is cancelled when the
        // ViewModel is cleared and nothing is posted afterwards.
        viewModelScope.launch {
            // postValue hands the value to the main thread. If several values are posted before it
            // runs, observers may see only the latest one, so a fast result can replace loading
            // before loading is ever delivered.
            userReqData.postValue(DataState.loading(null))
            // When offline, no request is made and only the localized no-internet message is
            // posted.
            if (networkHelper.isNetworkConnected()) {
                try {
                    // The fourth request field is always the fixed value "Direct"; callers cannot
                    // change it.
                    val registerUserReq =
                        VerifyMobileSendOtpReq(mobile, device_name, fcm_token, "Direct")
                    val usersFromApi = mainRepository.verifyMobileSendOPT(deviceId,registerUserReq)
                    userReqData.postValue(DataState.success(usersFromApi))
                } catch (e: Exception) {
                    if (e is HttpException) {
                        try {
                            // For an HTTP error body such as {"msg":"Invalid number"}, the message
                            // posted is "Invalid number". If the body is missing or is not JSON,
                            // the inner catch posts "Server Error". If the JSON has no msg key,
                            // optString yields an empty message.
                            val errorRes = e.response()!!.errorBody()!!.string()
                            val jsonObject = JSONObject(errorRes)
                            val errorMessage = jsonObject.optString("msg")
                            userReqData.postValue(DataState.error(errorMessage, null))
                        } catch (e: Exception) {
                            userReqData.postValue(DataState.error("Server Error", null))
                        }
                    } else {
                        // Unlike the other actions, a non-HTTP failure here posts the fixed text
                        // "Internal Error" instead of the exception's text.
                        userReqData.postValue(DataState.error("Internal Error", null))
                    }
                }
            } else {
                userReqData.postValue(
                    DataState.error(
                        resourcesProvider.getString(R.string.error_no_internet),
                        null
                    )
                )
            }
        }
    }

    /**
     * Screens observe this to learn whether the OTP was accepted.
     */
    val verifyOtpReqInfo: LiveData<DataState<VerifyOtpRes>> get() = verifyOtpReqData

    internal fun verifyOtp(deviceId: String, mobile: String, otp: String) {
        viewModelScope.launch {
            verifyOtpReqData.postValue(DataState.loading(null))
            // The mobile number is stored before the connectivity check and before the server
            // answers. It is therefore saved even when the device is offline or the OTP is
            // rejected. The write runs in its own coroutine, so this method does not wait for it
            // to finish.
            saveValue(PreferenceDataStoreConstants.MOBILE_NUMBER, mobile)
            if (networkHelper.isNetworkConnected()) {
                try {
                    val registerUserReq = VerifyOtpReq(mobile, otp)
                    val usersFromApi = mainRepository.verifyOtp(deviceId,registerUserReq)
                    verifyOtpReqData.postValue(DataState.success(usersFromApi))
                } catch (e: Exception) {
                    if (e is HttpException) {
                        try {
                            val errorRes = e.response()!!.errorBody()!!.string()
                            val jsonObject = JSONObject(errorRes)
                            val errorMessage = jsonObject.optString("msg")
                            verifyOtpReqData.postValue(DataState.error(errorMessage, null))
                        } catch (e: Exception) {
                            verifyOtpReqData.postValue(DataState.error("Server Error", null))
                        }
                    } else {
                        // e.toString() gives the exception class name followed by its message, and
                        // that whole text becomes the error shown to observers.
                        verifyOtpReqData.postValue(DataState.error(e.toString(), null))
                    }
                }
            } else {
                verifyOtpReqData.postValue(
                    DataState.error(
                        resourcesProvider.getString(R.string.error_no_internet),
                        null
                    )
                )
            }
        }
    }

    /**
     * Delivers the state list requested by getState.
     */
    val getStateInfo: LiveData<DataState<GetStateRes>> get() = getStateData

    internal fun getState(deviceId: String, token: String) {
        viewModelScope.launch {
            getStateData.postValue(DataState.loading(null))
            if (networkHelper.isNetworkConnected()) {
                try {
                    // deviceId and token go to the repository unchanged; this class does not
                    // validate them.
                    val usersFromApi = mainRepository.getState(deviceId,token)
                    getStateData.postValue(DataState.success(usersFromApi))
                } catch (e: Exception) {
                    if (e is HttpException) {
                        // Unlike verifyOtp, this posts the whole raw error body without extracting
                        // msg, so observers receive the full server text.
                        val errorRes = e.response()!!.errorBody()!!.string()
                        getStateData.postValue(DataState.error(errorRes, null))
                    } else {
                        getStateData.postValue(DataState.error(e.toString(), null))
                    }
                }
            } else {
                getStateData.postValue(
                    DataState.error(
                        resourcesProvider.getString(R.string.error_no_internet),
                        null
                    )
                )
            }
        }
    }

    /**
     * Delivers the city list requested by getCity.
     */
    val getCityInfo: LiveData<DataState<GetCityRes>> get() = getCityData

    internal fun getCity(deviceId: String, token: String, id: String) {
        viewModelScope.launch {
            getCityData.postValue(DataState.loading(null))
            if (networkHelper.isNetworkConnected()) {
                try {
                    // id is passed straight through to the repository and is not checked here.
                    val usersFromApi = mainRepository.getCity(deviceId,token,id)
                    getCityData.postValue(DataState.success(usersFromApi))
                } catch (e: Exception) {
                    if (e is HttpException) {
                        // As in getState, the raw error body is posted as the message.
                        val errorRes = e.response()!!.errorBody()!!.string()
                        getCityData.postValue(DataState.error(errorRes, null))
                    } else {
                        getCityData.postValue(DataState.error(e.toString(), null))
                    }
                }
            } else {
                getCityData.postValue(
                    DataState.error(
                        resourcesProvider.getString(R.string.error_no_internet),
                        null
                    )
                )
            }
        }
    }
    /**
     * Delivers the language list requested by getLanguage.
     */
    val getLanguageInfo: LiveData<DataState<GetLanguageRes>> get() = getLanguageData

    internal fun getLanguage(deviceId: String, token: String) {
        viewModelScope.launch {
            getLanguageData.postValue(DataState.loading(null))
            if (networkHelper.isNetworkConnected()) {
                try {
                    // Follows the same loading, connectivity, call and post sequence as getState.
                    val usersFromApi = mainRepository.getLanguage(deviceId,token)
                    getLanguageData.postValue(DataState.success(usersFromApi))
                } catch (e: Exception) {
                    if (e is HttpException) {
                        val errorRes = e.response()!!.errorBody()!!.string()
                        getLanguageData.postValue(DataState.error(errorRes, null))
                    } else {
                        getLanguageData.postValue(DataState.error(e.toString(), null))
                    }
                }
            } else {
                getLanguageData.postValue(
                    DataState.error(
                        resourcesProvider.getString(R.string.error_no_internet),
                        null
                    )
                )
            }
        }
    }

    /**
     * Delivers the outcome of registerUser.
     */
    val registerUserInfo: LiveData<DataState<RegisterUserRes>> get() = registerUserReqData

    internal fun registerUser(
        deviceId: String,
        fullName: String,
        state: String,
        city: String,
        lang: String,
        token: String,
        ip: String,
        firebase_token: String
    ) {
        viewModelScope.launch {
            registerUserReqData.postValue(DataState.loading(null))
            if (networkHelper.isNetworkConnected()) {
                try {
                    // deviceId is sent twice: as the repository's first argument and as the first
                    // field of the request body.
                    val registerUserReq = RegisterUserReq(
                        deviceId,
                        fullName,
                        state,
                        city,
                        lang,
                        token,
                        ip,
                        firebase_token
                    )
                    // Errors from this call use the same msg extraction and "Server Error"
                    // fallback as verifyOtp.
                    val usersFromApi = mainRepository.registerUser(deviceId,registerUserReq)
                    registerUserReqData.postValue(DataState.success(usersFromApi))
                } catch (e: Exception) {
                    if (e is HttpException) {
                        try {
                            val errorRes = e.response()!!.errorBody()!!.string()
                            val jsonObject = JSONObject(errorRes)
                            val errorMessage = jsonObject.optString("msg")
                            registerUserReqData.postValue(DataState.error(errorMessage, null))
                        } catch (e: Exception) {
                            registerUserReqData.postValue(DataState.error("Server Error", null))
                        }
                    } else {
                        registerUserReqData.postValue(DataState.error(e.toString(), null))
                    }
                }
            } else {
                registerUserReqData.postValue(
                    DataState.error(
                        resourcesProvider.getString(R.string.error_no_internet),
                        null
                    )
                )
            }
        }
    }

    /**
     * Delivers the outcome of setMpin.
     */
    val setMpinInfo: LiveData<DataState<SetMpinRes>> get() = setMpinReqData

    internal fun setMpin(
        deviceId: String,
        mpin: String,
        device_name: String,
        token: String,
        device_type: String,
        firebase_token: String
    ) {
        viewModelScope.launch {
            setMpinReqData.postValue(DataState.loading(null))
            if (networkHelper.isNetworkConnected()) {
                try {
                    // Unlike registerUserReq, this body does not carry deviceId; it is passed only
                    // as the repository's first argument.
                    val registerUserReq =
                        SetMpinReq(mpin, device_name, token, device_type, firebase_token)
                    val usersFromApi = mainRepository.setMpin(deviceId,registerUserReq)
                    // The first-time flag is cleared only after the repository call returns
                    // without throwing. A failed request leaves it unchanged.
                    saveValue(PreferenceDataStoreConstants.IS_FIRST_TIME, false)
                    setMpinReqData.postValue(DataState.success(usersFromApi))
                } catch (e: Exception) {
                    if (e is HttpException) {
                        try {
                            val errorRes = e.response()!!.errorBody()!!.string()
                            val jsonObject = JSONObject(errorRes)
                            val errorMessage = jsonObject.optString("msg")
                            setMpinReqData.postValue(DataState.error(errorMessage, null))
                        } catch (e: Exception) {
                            setMpinReqData.postValue(DataState.error("Server Error", null))
                        }
                    } else {
                        setMpinReqData.postValue(DataState.error(e.toString(), null))
                    }
                }
            } else {
                setMpinReqData.postValue(
                    DataState.error(
                        resourcesProvider.getString(R.string.error_no_internet),
                        null
                    )
                )
            }
        }
    }

    /**
     * Delivers the outcome of an MPIN login.
     */
    val mPinInfo: LiveData<DataState<MpinLoginRes>> get() = mPinReqData

    internal fun mPinLogin(deviceId: String, mpin: String, ip: String, mac_address: String) {
        viewModelScope.launch {
            mPinReqData.postValue(DataState.loading(null))
            if (networkHelper.isNetworkConnected()) {
                try {
                    // The mobile number is the one verifyOtp stored earlier. If none was ever
                    // saved, getSomePreference supplies an empty string and the request is sent
                    // with it.
                    val registerUserReq = MpinLoginReq(
                        mpin,
                        getSomePreference(PreferenceDataStoreConstants.MOBILE_NUMBER),
                        ip,
                        mac_address
                    )
                    val usersFromApi = mainRepository.mPinLogin(deviceId,registerUserReq)
                    // A successful login also marks the app as no longer first-time, the same as
                    // setMpin does.
                    saveValue(PreferenceDataStoreConstants.IS_FIRST_TIME, false)
                    // Gson serializes the response object's fields into JSON, so a later reader
                    // can rebuild the logged-in user's data from the userData preference.
                    val mpinLoginStr = Gson().toJson(usersFromApi)
                    saveValueString(PreferenceDataStoreConstants.userData, mpinLoginStr)

                    // Success is posted after both preference writes have been launched, but those
                    // writes run in separate coroutines and may still be pending.
                    mPinReqData.postValue(DataState.success(usersFromApi))
                } catch (e: Exception) {
                    if (e is HttpException) {
                        try {
                            val errorRes = e.response()!!.errorBody()!!.string()
                            val jsonObject = JSONObject(errorRes)
                            val errorMessage = jsonObject.optString("msg")
                            mPinReqData.postValue(DataState.error(errorMessage, null))
                        } catch (e: Exception) {
                            mPinReqData.postValue(DataState.error("Server Error", null))
                        }
                    } else {
                        mPinReqData.postValue(DataState.error(e.toString(), null))
                    }
                }
            } else {
                mPinReqData.postValue(
                    DataState.error(
                        resourcesProvider.getString(R.string.error_no_internet),
                        null
                    )
                )
            }
        }
    }

    /**
     * The two saveValue overloads are chosen by the key's type, String or Boolean. Each one
     * launches a coroutine and returns at once.
     */
    fun saveValue(
        key: Preferences.Key<String>,
        value: String
    ) {
        viewModelScope.launch {
            preferenceDataStoreHelper.putPreference(key, value)
        }
    }
    /**
     * The Boolean overload handles flags such as IS_FIRST_TIME.
     */
    fun saveValue(
        key: Preferences.Key<Boolean>,
        value: Boolean
    ) {
        viewModelScope.launch {
            preferenceDataStoreHelper.putPreference(key, value)
        }
    }

    /**
     * Does the same as the String overload of saveValue under a separate name; both call
     * putPreference with a String key.
     */
    fun saveValueString(
        key: Preferences.Key<String>,
        value: String
    ) {
        viewModelScope.launch {
            preferenceDataStoreHelper.putPreference(key, value)
        }
    }

    /**
     * Streams the first-time flag read by getLoginStatus.
     */
    val getValueFlowInfo: LiveData<DataState<Boolean>> get() = getValueFlow

    /**
     * collect keeps running and posts a new success each time the stored flag changes, until
     * viewModelScope is cancelled. Each call starts another collector that posts to the same
     * LiveData.
     */
    internal fun getLoginStatus() {
        viewModelScope.launch {
            getValueFlow.postValue(DataState.loading(null))
            // Although the flag is stored locally, being offline posts the no-internet error and
            // the flag is not read.
            if (networkHelper.isNetworkConnected()) {
                // With no stored value, the default true is emitted, so a fresh install reports
                // first-time until setMpin or mPinLogin succeeds.
                getValueAsFlow(PreferenceDataStoreConstants.IS_FIRST_TIME, true).collect { data ->
                    getValueFlow.postValue(DataState.success(data))
                }
            } else {
                getValueFlow.postValue(
                    DataState.error(
                        resourcesProvider.getString(R.string.error_no_internet),
                        null
                    )
                )
            }
        }
    }

    /**
     * Streams the stored mobile number read by getMobileNumber.
     */
    val getValueFlowInfoString: LiveData<DataState<String>> get() = getValueFlowString

    internal fun getMobileNumber() {
        viewModelScope.launch {
            getValueFlowString.postValue(DataState.loading(null))
            if (networkHelper.isNetworkConnected()) {
                // An empty string is emitted when no number has been saved yet. Later saves from
                // verifyOtp reach observers through this ongoing collection.
                getValueAsFlow(PreferenceDataStoreConstants.MOBILE_NUMBER, "").collect { data ->
                    getValueFlowString.postValue(DataState.success(data))
                }
            } else {
                getValueFlowString.postValue(
                    DataState.error(
                        resourcesProvider.getString(R.string.error_no_internet),
                        null
                    )
                )
            }
        }
    }

    /**
     * The return type is inferred from the helper's getPreference. The String and Boolean
     * overloads are chosen by the key's type.
     */
    internal suspend fun getValueAsFlow(key: Preferences.Key<String>, defaultValue: String) =
        preferenceDataStoreHelper.getPreference(key, defaultValue)

    /**
     * Used by getLoginStatus with true as the default.
     */
    internal suspend fun getValueAsFlow(key: Preferences.Key<Boolean>, defaultValue: Boolean) =
        preferenceDataStoreHelper.getPreference(key, defaultValue)

    //For single data
    suspend fun getSomePreferenceBool(
        key: Preferences.Key<Boolean>,
        defaultValue: Boolean
    ): Boolean {
        // getFirstPreference is awaited once and returns a single value rather than a stream. The
        // caller's defaultValue is used when the key has no stored value.
        return preferenceDataStoreHelper.getFirstPreference(key, defaultValue)
    }

    /**
     * Suspends until one value is read and falls back to an empty string. mPinLogin uses this to
     * fill the mobile number field of its request.
     */
    suspend fun getSomePreference(key: Preferences.Key<String>): String {
        return preferenceDataStoreHelper.getFirstPreference(key, "")
    }


}
