package com.obvavik.utils

import android.app.Activity
import android.content.Context
import java.util.Locale

/**
 * Applies the language chosen in LanguageSetting or SettingsActivity. The code is kept in the
 * "LANGUAGE_CODE" preference that the app reads at every start; an empty code keeps the device
 * language.
 */
object LocaleHelper {

    fun onAttach(context: Context, lang: String): Context {
        if (lang.isNotEmpty()) updateResources(context, lang)
        return context
    }

    fun setLocale(activity: Activity, lang: String): Context {
        AppPreference.setStringPreference(activity, "LANGUAGE_CODE", lang)
        updateResources(activity.applicationContext, lang)
        return updateResources(activity, lang)
    }

    @Suppress("DEPRECATION")
    private fun updateResources(context: Context, lang: String): Context {
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        return context
    }
}
