/*
 * Holds shared constants and mutable process-wide flags in a companion object, so they are read as
 * Constants.X without an instance.
 */
package com.obvavik

import com.obvavik.data.model.SingleDigitModel

class Constants {
    companion object {
        const val SPLASH_DELAY = 3000L
        const val TOTAL_PAGE_COUNT = 10
        var items : ArrayList<SingleDigitModel> = arrayListOf()
        var isLogin : Boolean = false
        var CHAT_BACK : String = "home"
        object IntentKey {
            const val USER_NAME = "user_name"
        }
        const val FIREBASE_TOKEN = ""
    }
}
