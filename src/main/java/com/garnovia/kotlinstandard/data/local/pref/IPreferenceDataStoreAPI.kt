/*
 * Declares suspend operations on typed Preferences keys: put a value, remove it, clear everything,
 * and read it either as a Flow or once, with a fallback default.
 */
package com.garnovia.kotlinstandard.data.local.pref

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

interface IPreferenceDataStoreAPI {
    suspend fun <T> putPreference(key: Preferences.Key<T>, value: T)

    suspend fun <T> getPreference(key: Preferences.Key<T>, defaultValue: T): Flow<T>

    suspend fun <T> getFirstPreference(key: Preferences.Key<T>, defaultValue: T): T

    suspend fun <T> removePreference(key: Preferences.Key<T>)

    suspend fun <T> clearAllPreference()
}
