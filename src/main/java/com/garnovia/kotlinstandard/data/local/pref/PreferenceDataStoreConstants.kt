/*
 * Defines the typed Preferences keys for values kept in DataStore. Each key pairs a name string
 * with a boolean, int, double or string type, so the compiler checks every read and write through
 * that key against its type.
 */
package com.garnovia.kotlinstandard.data.local.pref

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

object PreferenceDataStoreConstants {
    /**
     * Should add here all the values stored within DataStore
     */
    val IS_MINOR_KEY = booleanPreferencesKey("IS_MINOR_KEY")
    /**
     * The string given to each factory is the name the value is stored under. Changing that string
     * leaves values stored earlier unreachable, but renaming the Kotlin property does not.
     */
    val AGE_KEY = intPreferencesKey("AGE_KEY")
    val NAME_KEY = stringPreferencesKey("NAME_KEY")
    /**
     * Numbers such as this one use string keys, so leading zeros and a leading plus sign are kept.
     */
    val MOBILE_NUMBER = stringPreferencesKey("MOBILE_NUMBER")
    val IS_FIRST_TIME = booleanPreferencesKey("IS_FIRST_TIME")
    val X_API_KEY = stringPreferencesKey("X_API_KEY")
    val TOKEN = stringPreferencesKey("TOKEN")
    /**
     * This is the only double key, so its value must be written as a Double, not an Int or Float.
     */
    val BALANCE = doublePreferencesKey("BALANCE")
    val USERNAME = stringPreferencesKey("USERNAME")
    val IS_LOGIN = booleanPreferencesKey("IS_LOGIN")
    val WHATSAPP_NUMBER = stringPreferencesKey("WHATSAPP_NUMBER")
    val CONTACT_NUMBER = stringPreferencesKey("CONTACT_NUMBER")
    val WALLET_CONTACT_STATUS = booleanPreferencesKey("WALLET_CONTACT_STATUS")
    val WALLET_WHATSAPP_STATUS = booleanPreferencesKey("WALLET_WHATSAPP_STATUS")
    val APP_VERSION_SETTING = stringPreferencesKey("APP_VERSION_SETTING")
    val HOW_TO_PAY = stringPreferencesKey("HOW_TO_PAY")
    val NEWS = stringPreferencesKey("NEWS")
    val NOTICE_BOARD_RULES = stringPreferencesKey("NOTICE_BOARD_RULES")
    val WALLET_CONTACT = stringPreferencesKey("WALLET_CONTACT")
    val WITHDRAW_SCREEN_POPUP = stringPreferencesKey("WITHDRAW_SCREEN_POPUP")
    val dialog_remaind = stringPreferencesKey("dialog_remaind")
    val userData = stringPreferencesKey("userData")
    val CHAT_DEFAULT_MESSAGE = stringPreferencesKey("CHAT_DEFAULT_MESSAGE")
    val unReadMessage = intPreferencesKey("unReadMessage")
    /**
     * Because this is an int key, values outside the 32-bit Int range cannot be stored under it.
     */
    val USER_ID = intPreferencesKey("USER_ID")


    // Security & Authentication
    val MPIN = stringPreferencesKey("MPIN")
    val BIOMETRIC_ENABLED = booleanPreferencesKey("BIOMETRIC_ENABLED")

    // Notifications
    val MARKET_NOTI = booleanPreferencesKey("MARKET_NOTI")
    val STAR_NOTI = booleanPreferencesKey("STAR_NOTI")
    val JACK_NOTI = booleanPreferencesKey("JACK_NOTI")
    val MAIN_NOTI = booleanPreferencesKey("MAIN_NOTI")
    // App Theme / Appearance
    val THEME_DARK = booleanPreferencesKey("THEME_DARK")
}
