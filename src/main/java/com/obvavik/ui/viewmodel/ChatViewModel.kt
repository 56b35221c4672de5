/*
 * Wraps the chat-support backend for the UI: checking whether chat is enabled, creating tickets,
 * paging messages, uploading media, closing chats, ratings, admin status and meeting ids. Most
 * methods follow one path: launch in viewModelScope, post loading, check connectivity, read the
 * token and API key through getSomePreference, call ChatRepository, then post success or error.
 * Each result goes into a private MutableLiveData that is exposed only as read-only LiveData.
 * closeClient is the exception: it answers through a callback. Because credentials are re-read on
 * every call, a value written with saveSomePreference is used by the next request.
 */
package com.obvavik.ui.viewmodel

import com.google.gson.JsonObject

import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvavik.R
import com.obvavik.data.model.request.CallTo
import com.obvavik.data.model.request.ChatAdminStatusReq
import com.obvavik.data.model.request.CreateTicketReq
import com.obvavik.data.model.request.SubmitRatingsReq
import com.obvavik.data.model.response.AssetUploadRes
import com.obvavik.data.model.response.CallRes
import com.obvavik.data.model.response.ChatMessagesByTickitOrGroupRes
import com.obvavik.data.model.response.ChatStatusRes
import com.obvavik.data.model.response.CloseChatRes
import com.obvavik.data.model.response.CreateTicketRes
import com.obvavik.data.model.response.IgnoreRatingRes
import com.obvavik.data.model.response.IsChatEnabledRes
import com.obvavik.data.model.response.UploadChatImageRes
import com.obvavik.data.repository.ChatRepository
import com.obvavik.ui.fragment.SupportFragment
import com.obvavik.utils.DataState
import com.obvavik.utils.NetworkHelper
import com.obvavik.utils.ResourcesProvider
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Hilt injects all four collaborators. As a ViewModel, its LiveData fields keep their last state
 * across configuration changes, so a re-subscribing fragment receives the most recent loading,
 * success or error value again.
 */
@HiltViewModel
class ChatViewModel @Inject constructor(
    private val mainRepository: ChatRepository,
    private val networkHelper: NetworkHelper,
    private val resourcesProvider: ResourcesProvider,
    private val preferenceDataStoreHelper: PreferenceDataStoreHelper,
) : ViewModel() {

    /**
     * Each request has a pair of fields: a private mutable holder written only inside this class,
     * and a public getter that hands out the same object typed as LiveData so observers cannot
     * post into it.
     */
    private val isChatEnabledData = MutableLiveData<DataState<IsChatEnabledRes>>()
    val isChatEnabledInfo: LiveData<DataState<IsChatEnabledRes>> get() = isChatEnabledData
    /**
     * Posts loading first, then exactly one success or error, so observers can drive a spinner
     * from the first value and the result from the second.
     */
    internal fun isChatEnabled( deviceId: String ) { viewModelScope.launch {
        // postValue hands the value to the main thread later. If two posts land before that
        // happens, only the last is delivered. For example, when offline, loading and the
        // no-internet error follow each other at once, and observers may see only the error.
        isChatEnabledData.postValue(DataState.loading(null))
        if (networkHelper.isNetworkConnected()) {
            try {
                Log.d(SupportFragment.TAG, "Is Chat Enabled : Parameter : \n" +
                        "Devide id : $deviceId")
                // The Authorization header is "Bearer " followed by the stored token, and the API
                // key is sent as its own argument. Both come from the preference store, which
                // suspends, so this must run inside the coroutine.
                val usersFromApi = mainRepository.isChatEnabled( deviceId, "Bearer ${getSomePreference(PreferenceDataStoreConstants.TOKEN)}", getSomePreference(PreferenceDataStoreConstants.X_API_KEY))
                isChatEnabledData.postValue(DataState.success(usersFromApi))
            } catch (e: Exception) {
                // Only Retrofit HTTP errors carry a response body worth logging. Other exceptions,
                // such as I/O failures, skip the log and go straight to the error state below.
                if (e is HttpException) {
                    Log.d(SupportFragment.TAG, "Is Chat Enabled : Error : ${e.response()!!.errorBody()!!.string()}")
                }
                // The error text is the exception's toString, meaning its class name plus message,
                // not a string resource. Observers showing it get a technical message.
                isChatEnabledData.postValue(DataState.error(e.toString(), null))
            }
        }else{
            isChatEnabledData.postValue(DataState.error(resourcesProvider.getString(R.string.error_no_internet), null))
        }
    } }

    private val createTicketData = MutableLiveData<DataState<CreateTicketRes>>()
    val createTicketInfo: LiveData<DataState<CreateTicketRes>> get() = createTicketData
    /**
     * Same loading, network, success or error flow as isChatEnabled. The topic is wrapped in
     * CreateTicketReq to form the request body.
     */
    internal fun createTicket( deviceId: String, topic: String ) { viewModelScope.launch {
        createTicketData.postValue(DataState.loading(null))
        if (networkHelper.isNetworkConnected()) {
            try {
                Log.d(SupportFragment.TAG, "Is Chat Enabled : Parameter : \n" +
                        "Devide id : $deviceId")
                val usersFromApi = mainRepository.createTicket( deviceId,
                    "Bearer ${getSomePreference(PreferenceDataStoreConstants.TOKEN)}",
                    getSomePreference(PreferenceDataStoreConstants.X_API_KEY),
                    CreateTicketReq(topic)
                )
                createTicketData.postValue(DataState.success(usersFromApi))
            } catch (e: Exception) {
                if (e is HttpException) {
                    Log.d(SupportFragment.TAG, "Is Chat Enabled : Error : ${e.response()!!.errorBody()!!.string()}")
                }
                createTicketData.postValue(DataState.error(e.toString(), null))
            }
        }else{
            createTicketData.postValue(DataState.error(resourcesProvider.getString(R.string.error_no_internet), null))
        }
    } }

    private val chatMessagesByTickitOrGroupData = MutableLiveData<DataState<ChatMessagesByTickitOrGroupRes>>()
    val chatMessagesByTickitOrGroupInfo: LiveData<DataState<ChatMessagesByTickitOrGroupRes>> get() = chatMessagesByTickitOrGroupData
    /**
     * Fetches one page of a ticket's messages. currentPage is passed through unchanged, and the
     * page size is fixed here at twenty. Each call replaces the previous page in the LiveData
     * rather than appending, so any accumulation must happen in the observer.
     */
    internal fun chatMessagesByTickitOrGroup( deviceId: String, ticketId: String, currentPage: String ) { viewModelScope.launch {
        chatMessagesByTickitOrGroupData.postValue(DataState.loading(null))
        if (networkHelper.isNetworkConnected()) {
            try {
                Log.d(SupportFragment.TAG, "Is Chat Enabled : Parameter : \n" +
                        "Devide id : $deviceId")
                // Argument order after the credentials is page, page size, then ticket id; the
                // repository signature must match this order.
                val usersFromApi = mainRepository.chatMessagesByTickitOrGroup(deviceId,
                    "Bearer ${getSomePreference(PreferenceDataStoreConstants.TOKEN)}",
                    getSomePreference(PreferenceDataStoreConstants.X_API_KEY),currentPage.toString(),
                    "20", ticketId
                )
                chatMessagesByTickitOrGroupData.postValue(DataState.success(usersFromApi))
            } catch (e: Exception) {
                if (e is HttpException) {
                    Log.d(SupportFragment.TAG, "Is Chat Enabled : Error : ${e.response()!!.errorBody()!!.string()}")
                }
                chatMessagesByTickitOrGroupData.postValue(DataState.error(e.toString(), null))
            }
        }else{
            chatMessagesByTickitOrGroupData.postValue(DataState.error(resourcesProvider.getString(R.string.error_no_internet), null))
        }
    } }

    private val uploadChatImageData = MutableLiveData<DataState<UploadChatImageRes>>()
    val uploadChatImageInfo: LiveData<DataState<UploadChatImageRes>> get() = uploadChatImageData
    /**
     * Takes up to four optional parts but uploads at most one, checked in the order image, audio,
     * video, pdf. For example, passing both audio and pdf uploads only the audio and tags the
     * success "audio". If every part is null, no repository call is made and nothing follows the
     * loading state.
     */
    internal fun uploadChatImage(deviceId: String, image: MultipartBody.Part? = null, audio: MultipartBody.Part? = null, video: MultipartBody.Part? = null, pdf: MultipartBody.Part? = null) { viewModelScope.launch {
        uploadChatImageData.postValue(DataState.loading(null))
        if (networkHelper.isNetworkConnected()) {
            try {
                Log.d(SupportFragment.TAG, "Is Chat Enabled : Parameter : \n" +
                        "Devide id : $deviceId")

                // Only the first non-null part is uploaded
                image?.let {
                    val usersFromApi = mainRepository.uploadChatImage(deviceId,
                        "Bearer ${getSomePreference(PreferenceDataStoreConstants.TOKEN)}",
                        getSomePreference(PreferenceDataStoreConstants.X_API_KEY),image)
                    // The second argument to success labels which kind of part was sent, so one
                    // observer can tell an image result from an audio, video or pdf result.
                    uploadChatImageData.postValue(DataState.success(usersFromApi, "image"))
                    // Leaves the whole coroutine so the lower-priority parts below are not
                    // uploaded as well.
                    return@launch
                }
                audio?.let {
                    val usersFromApi = mainRepository.uploadChatImage(deviceId,
                        "Bearer ${getSomePreference(PreferenceDataStoreConstants.TOKEN)}",
                        getSomePreference(PreferenceDataStoreConstants.X_API_KEY),audio)
                    uploadChatImageData.postValue(DataState.success(usersFromApi, "audio"))
                    return@launch
                }
                video?.let {
                    val usersFromApi = mainRepository.uploadChatImage(deviceId,
                        "Bearer ${getSomePreference(PreferenceDataStoreConstants.TOKEN)}",
                        getSomePreference(PreferenceDataStoreConstants.X_API_KEY),video)
                    uploadChatImageData.postValue(DataState.success(usersFromApi, "video"))
                    return@launch
                }
                pdf?.let {
                    val usersFromApi = mainRepository.uploadChatImage(deviceId,
                        "Bearer ${getSomePreference(PreferenceDataStoreConstants.TOKEN)}",
                        getSomePreference(PreferenceDataStoreConstants.X_API_KEY),pdf)
                    uploadChatImageData.postValue(DataState.success(usersFromApi, "pdf"))
                    return@launch
                }
            } catch (e: Exception) {
                if (e is HttpException) {
                    Log.d(SupportFragment.TAG, "Is Chat Enabled : Error : ${e.response()!!.errorBody()!!.string()}")
                }
                uploadChatImageData.postValue(DataState.error(e.toString(), null))
            }
        }else{
            uploadChatImageData.postValue(DataState.error(resourcesProvider.getString(R.string.error_no_internet), null))
        }
    } }

    /**
     * Reports the end of a chat session (who, for how long, the last message); onResult gets
     * whether the server took it and its message.
     */
    internal fun closeClient( deviceId: String, userName: String, duration: String, message: String, onResult: (Boolean, String) -> Unit ) { viewModelScope.launch {
        try {
            // The body is a Gson JsonObject with exactly three string properties. Changing a key
            // name changes what the server receives.
            val closeClientReq = JsonObject().apply {
                addProperty("user_name", userName)
                addProperty("duration", duration)
                addProperty("message", message)
            }
            val usersFromApi = mainRepository.closeClient(deviceId,
                "Bearer ${getSomePreference(PreferenceDataStoreConstants.TOKEN)}",
                getSomePreference(PreferenceDataStoreConstants.X_API_KEY), closeClientReq
            )
            // The response reports failure through an error flag, so it is negated to give the
            // callback's success boolean.
            onResult(!usersFromApi.error, usersFromApi.msg)
        } catch (e: Exception) {
            onResult(false, e.toString())
        }
    } }

    private val closeChatData = MutableLiveData<DataState<CloseChatRes>>()
    val closeChatInfo: LiveData<DataState<CloseChatRes>> get() = closeChatData
    /**
     * Closes the chat for a ticket. The result arrives on closeChatInfo through the same loading,
     * success or error sequence.
     */
    internal fun closeChat( deviceId: String, ticketId: String ) { viewModelScope.launch {
        closeChatData.postValue(DataState.loading(null))
        if (networkHelper.isNetworkConnected()) {
            try {
                Log.d(SupportFragment.TAG, "Is Chat Enabled : Parameter : \n" +
                        "Devide id : $deviceId")
                val usersFromApi = mainRepository.closeChat(deviceId,
                    "Bearer ${getSomePreference(PreferenceDataStoreConstants.TOKEN)}",
                    getSomePreference(PreferenceDataStoreConstants.X_API_KEY), ticketId
                )
                closeChatData.postValue(DataState.success(usersFromApi))
            } catch (e: Exception) {
                if (e is HttpException) {
                    Log.d(SupportFragment.TAG, "Is Chat Enabled : Error : ${e.response()!!.errorBody()!!.string()}")
                }
                closeChatData.postValue(DataState.error(e.toString(), null))
            }
        }else{
            closeChatData.postValue(DataState.error(resourcesProvider.getString(R.string.error_no_internet), null))
        }
    } }

    /**
     * Ratings reuse the CloseChatRes response type, so observers of submitRatingsInfo read the
     * same fields as closeChatInfo observers.
     */
    private val submitRatingsData = MutableLiveData<DataState<CloseChatRes>>()
    val submitRatingsInfo: LiveData<DataState<CloseChatRes>> get() = submitRatingsData
    /**
     * Sends the caller-built SubmitRatingsReq for the given ticket. There is no debug log of the
     * parameters here, only of HTTP error bodies.
     */
    internal fun submitRatings( deviceId: String, ticketId: String, submitRatingsReq: SubmitRatingsReq ) { viewModelScope.launch {
        submitRatingsData.postValue(DataState.loading(null))
        if (networkHelper.isNetworkConnected()) {
            try {
                val usersFromApi = mainRepository.submitRatings(deviceId,
                    "Bearer ${getSomePreference(PreferenceDataStoreConstants.TOKEN)}",
                    getSomePreference(PreferenceDataStoreConstants.X_API_KEY), ticketId, submitRatingsReq
                )
                submitRatingsData.postValue(DataState.success(usersFromApi))
            } catch (e: Exception) {
                if (e is HttpException) {
                    Log.d(SupportFragment.TAG, "Is Chat Enabled : Error : ${e.response()!!.errorBody()!!.string()}")
                }
                submitRatingsData.postValue(DataState.error(e.toString(), null))
            }
        }else{
            submitRatingsData.postValue(DataState.error(resourcesProvider.getString(R.string.error_no_internet), null))
        }
    } }

    private val ignoreRatingData = MutableLiveData<DataState<IgnoreRatingRes>>()
    val ignoreRatingInfo: LiveData<DataState<IgnoreRatingRes>> get() = ignoreRatingData
    /**
     * Tells the server the rating step was skipped for the ticket. The result is observed on
     * ignoreRatingInfo.
     */
    internal fun ignoreRating( deviceId: String, ticketId: String ) { viewModelScope.launch {
        ignoreRatingData.postValue(DataState.loading(null))
        if (networkHelper.isNetworkConnected()) {
            try {
                val usersFromApi = mainRepository.ignoreRating(deviceId,
                    "Bearer ${getSomePreference(PreferenceDataStoreConstants.TOKEN)}",
                    getSomePreference(PreferenceDataStoreConstants.X_API_KEY), ticketId.toString())
                ignoreRatingData.postValue(DataState.success(usersFromApi))
            } catch (e: Exception) {
                if (e is HttpException) {
                    Log.d(SupportFragment.TAG, "Is Chat Enabled : Error : ${e.response()!!.errorBody()!!.string()}")
                }
                ignoreRatingData.postValue(DataState.error(e.toString(), null))
            }
        }else{
            ignoreRatingData.postValue(DataState.error(resourcesProvider.getString(R.string.error_no_internet), null))
        }
    } }

    private val adminStatusData = MutableLiveData<DataState<ChatStatusRes>>()
    val adminStatusInfo: LiveData<DataState<ChatStatusRes>> get() = adminStatusData
    /**
     * Failures collapse into fixed English text: any exception becomes the server-error message,
     * and offline becomes the no-connection message. Neither is read from string resources, and no
     * HTTP body is logged or exposed.
     */
    internal fun checkAdminStatus( deviceId: String, chatAdminStatusReq: ChatAdminStatusReq ) { viewModelScope.launch {
        adminStatusData.postValue(DataState.loading(null))
        if (networkHelper.isNetworkConnected()) {
            try {
                val statusFromApi = mainRepository.adminStatus(deviceId,
                    "Bearer ${getSomePreference(PreferenceDataStoreConstants.TOKEN)}",
                    getSomePreference(PreferenceDataStoreConstants.X_API_KEY), chatAdminStatusReq)
                adminStatusData.postValue(DataState.success(statusFromApi))
            } catch (e: Exception) {
                adminStatusData.postValue(DataState.error("Internal server error",null))
            }
        }else{
            adminStatusData.postValue(DataState.error("No internet connection",null))
        }
    } }


    private val chatAssetData = MutableLiveData<DataState<AssetUploadRes>>()
    val chatAssetInfo: LiveData<DataState<AssetUploadRes>> get() = chatAssetData
    /**
     * ticketId and message are sent as multipart text parts alongside the file part. type is never
     * sent to the server; it is only echoed into the success state so the observer knows what kind
     * of asset it uploaded.
     */
    internal fun uploadChatAsset( deviceId: String, ticketId: RequestBody , message: RequestBody, file: MultipartBody.Part, type: String ) { viewModelScope.launch {
        chatAssetData.postValue(DataState.loading(null))
        if (networkHelper.isNetworkConnected()) {
            try {
                val dataFromAPI = mainRepository.uploadChatAsset(deviceId,
                    "Bearer ${getSomePreference(PreferenceDataStoreConstants.TOKEN)}",
                    getSomePreference(PreferenceDataStoreConstants.X_API_KEY),ticketId , message, file)
                chatAssetData.postValue(DataState.success(dataFromAPI, type))
            } catch (e: Exception) {
                if(e is HttpException) {
                    try {
                        // On an HTTP error, the body is parsed as JSON and its "msg" field becomes
                        // the error shown to observers. optString returns a default instead of
                        // throwing when the key is missing.
                        val errorRes = e.response()!!.errorBody()!!.string()
                        val jsonObject = JSONObject(errorRes)
                        val errorMSG = jsonObject.optString("msg")
                        chatAssetData.postValue(DataState.error(errorMSG,null))
                    }catch (e: Exception){
                        chatAssetData.postValue(DataState.error("Internal server error",null))
                    }
                }else {
                    chatAssetData.postValue(DataState.error("Internal server error", null))
                }
            }
        }else{
            chatAssetData.postValue(DataState.error("No internet connections",null))
        }
    } }


    private val meetingIdData = MutableLiveData<DataState<CallRes>>()
    val getMeetingInfo: LiveData<DataState<CallRes>> get() = meetingIdData
    /**
     * Requests meeting data for the given CallTo target. The result is published on
     * getMeetingInfo, whose name differs from this method's, and errors are reduced to fixed text
     * as in checkAdminStatus.
     */
    internal fun getMeetingIdInfo( deviceId: String, callTo: CallTo ) { viewModelScope.launch {
        meetingIdData.postValue(DataState.loading(null))
        if (networkHelper.isNetworkConnected()) {
            try {
                val dataFromAPI = mainRepository.getMeetingId(deviceId,
                    "Bearer ${getSomePreference(PreferenceDataStoreConstants.TOKEN)}",
                    getSomePreference(PreferenceDataStoreConstants.X_API_KEY),callTo)
                meetingIdData.postValue(DataState.success(dataFromAPI))
            } catch (e: Exception) {
                meetingIdData.postValue(DataState.error("Internal server error",null))
            }
        }else{
            meetingIdData.postValue(DataState.error("No internet connections",null))
        }
    } }

    /**
     * Suspends until the preference store yields its first value for the key, falling back to the
     * default passed here when nothing is stored. Every request above calls it twice, once for the
     * token and once for the API key.
     */
    suspend fun getSomePreference(key: Preferences.Key<String>) =
        preferenceDataStoreHelper.getFirstPreference(key,"")

    /**
     * Writes a string under the key. Because requests read credentials fresh each time, the new
     * value applies from the next call onward.
     */
    suspend fun saveSomePreference(key: Preferences.Key<String>, value: String) =
        preferenceDataStoreHelper.putPreference(key,value)

}
