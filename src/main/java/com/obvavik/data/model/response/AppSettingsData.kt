/*
 * Gson model of the settings object nested under data. Each hyphenated JSON key is bound through
 * SerializedName because hyphens cannot appear in Kotlin identifiers. All fields but one are
 * nested objects, and only is-user-blocked is a plain boolean.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class AppSettingsData(
    @SerializedName("how-to-play")
    val howToPlay: HowToPlay,
    @SerializedName("notice-board-rules")
    val notice_board_rules: NoticeBoardRules,
    @SerializedName("wallet-contact")
    val wallet_contact: WalletContact,
    @SerializedName("withdraw-screen-popup")
    val withdraw_screen_popup: WithdrawScreenPopup,
    @SerializedName("news")
    val news: MainData,
    @SerializedName("app-version-setting")
    val app_version_setting: AppVersionSetting,
    @SerializedName("splash-footer")
    val splashFooter: SplashFooter,
    @SerializedName("is-user-blocked")
    val isBlocked: Boolean,
)
