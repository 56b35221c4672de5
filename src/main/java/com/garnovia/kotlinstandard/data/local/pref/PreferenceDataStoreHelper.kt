package com.garnovia.kotlinstandard.data.local.pref

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * One DataStore per application: every helper, injected or built by a screen, reads and writes
 * the same preferences file through it.
 */
private val dataStores = HashMap<Context, DataStore<Preferences>>()

private fun dataStoreOf(application: Context): DataStore<Preferences> = synchronized(dataStores) {
    dataStores.getOrPut(application) {
        PreferenceDataStoreFactory.create { application.preferencesDataStoreFile("obvavik_preferences") }
    }
}

class PreferenceDataStoreHelper @Inject constructor(@ApplicationContext context: Context) : IPreferenceDataStoreAPI {

    private val dataSource = dataStoreOf(context.applicationContext)

    override suspend fun <T> putPreference(key: Preferences.Key<T>, value: T) {
        dataSource.edit { preferences -> preferences[key] = value }
    }

    override suspend fun <T> getPreference(key: Preferences.Key<T>, defaultValue: T): Flow<T> =
        dataSource.data.map { preferences -> preferences[key] ?: defaultValue }

    override suspend fun <T> getFirstPreference(key: Preferences.Key<T>, defaultValue: T): T =
        dataSource.data.first()[key] ?: defaultValue

    override suspend fun <T> removePreference(key: Preferences.Key<T>) {
        dataSource.edit { preferences -> preferences.remove(key) }
    }

    override suspend fun <T> clearAllPreference() {
        dataSource.edit { preferences -> preferences.clear() }
    }
}
