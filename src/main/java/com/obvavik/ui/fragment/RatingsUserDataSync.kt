/*
 * Refreshes two caller-held values from preferences inside a coroutine: it loads the
 * dialog_remaind preference into lastClickTime and the parsed user data into userData, then stores
 * that user data again in serialised form.
 */
package com.obvavik.ui.fragment

import com.google.gson.Gson
import com.obvavik.data.model.response.MpinLoginRes
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants

import kotlin.jvm.internal.Ref

/**
 * The Ref.ObjectRef parameters are mutable boxes shared with the caller, so assignments to element
 * are visible to it after invoke returns.
 */
class RatingsUserDataSync(
    private val lastClickTime: Ref.ObjectRef<String>,
    private val fragment: HomeFragment,
    private val userData: Ref.ObjectRef<MpinLoginRes>
) {

    suspend operator fun invoke() {
        lastClickTime.element = fragment.chatViewModel.getSomePreference(PreferenceDataStoreConstants.dialog_remaind)

        // Reads the stored user data, parses it and writes it back re-serialised
        var userDataJson = fragment.chatViewModel.getSomePreference(PreferenceDataStoreConstants.userData)
        userData.element = Gson().fromJson(userDataJson, MpinLoginRes::class.java)
        userDataJson = Gson().toJson(userData.element)

        // The save runs only after both reads and the parse finish, since each step is awaited in
        // sequence within this suspend call.
        fragment.chatViewModel.saveSomePreference(PreferenceDataStoreConstants.userData, userDataJson)
    }
}
