/*
 * Application class registered with Hilt that keeps process-wide state in its companion: service
 * URLs, the chat activity currently in front, shared preferences and a reference to itself.
 * onCreate applies the saved language first and then fills instance and sharedPref, so both can
 * only be read once it has run.
 */
package com.obvavik

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.obvavik.utils.AppPreference
import com.obvavik.utils.LocaleHelper
import dagger.hilt.android.HiltAndroidApp
import io.socket.client.Socket

@HiltAndroidApp(Application::class)
class AppGlobal : Hilt_AppGlobal() {

    /**
     * Nothing shown assigns it, and getSocket throws UninitializedPropertyAccessException until
     * something does.
     */
    lateinit var mSocket: Socket
    fun getSocket(): Socket {
        return mSocket
    }
    companion object {
        var BASE_URL: String = "http://localhost"
        var CHAT_BASE_URL: String = "http://localhost"
        var FILE_BASE_URL: String = "http://localhost"
        var SOCKET_URL: String = "http://localhost"
        var CHART_URL: String = "http://localhost"

        var activeChatActivity: Activity? = null

        lateinit var sharedPref: SharedPreferences

        private lateinit var mInstance: AppGlobal

        val instance: AppGlobal
            get() = mInstance
    }

    override fun onCreate() {
            super.onCreate()
            val languageCode:String = AppPreference.getStringPreference(this,"LANGUAGE_CODE")!!
            LocaleHelper.onAttach(this, languageCode)

        mInstance = this
            sharedPref = getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
    }

}
