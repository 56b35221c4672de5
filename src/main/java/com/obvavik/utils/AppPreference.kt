/*
 * Reads and writes typed values in the app-private SharedPreferences named after the package.
 * Every accessor goes through onCreate to get the store. Setters use apply, which updates memory
 * at once and writes to disk in the background. Getters fall back to "", 0L, 0.0 or false for
 * missing keys.
 */
package com.obvavik.utils

import android.content.Context
import android.content.SharedPreferences

object AppPreference {
    /**
     * onCreate returns this when it is non-null; otherwise it looks up the store through the
     * context.
     */
    var sharedPreferences: SharedPreferences? = null
    fun onCreate(context: Context): SharedPreferences? {
        return if (sharedPreferences == null) {
            context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        } else {
            sharedPreferences
        }
    }

    fun setStringPreference(context: Context, key: String?, value: String?) {
        val sharedPreferences = onCreate(context)
        sharedPreferences!!.edit().putString(key, value).apply()
    }

    fun getStringPreference(context: Context, key: String?): String? {
        val sharedPreferences = onCreate(context)
        return sharedPreferences!!.getString(key, "")
    }

    fun setLongPreference(context: Context, key: String?, value: Long) {
        val sharedPreferences = onCreate(context)
        sharedPreferences!!.edit().putLong(key, value).apply()
    }

    fun getLongPreference(context: Context, key: String?): Long {
        val sharedPreferences = onCreate(context)
        return sharedPreferences!!.getLong(key, 0L)
    }

    fun setDoublePreference(context: Context, key: String?, value: Double?) {
        val sharedPreferences = onCreate(context)
        // Doubles are stored as their raw long bits because SharedPreferences has no double type;
        // a null value throws here.
        sharedPreferences!!.edit().putLong(key, java.lang.Double.doubleToRawLongBits(value!!))
            .apply()
    }

    fun getDoublePreference(context: Context, key: String?): Double {
        val sharedPreferences = onCreate(context)
        // A missing key gives 0L, whose bits read as 0.0; a key written by setLongPreference would
        // be read back as reinterpreted bits.
        return java.lang.Double.longBitsToDouble(
            sharedPreferences!!.getLong(
                key,
                0L
            )
        )
    }

    fun setBooleanPreference(context: Context, key: String?, value: Boolean) {
        val sharedPreferences = onCreate(context)
        sharedPreferences!!.edit().putBoolean(key, value).apply()
    }

    fun getBooleanPreference(context: Context, key: String?): Boolean {
        val sharedPreferences = onCreate(context)
        return sharedPreferences!!.getBoolean(key, false)
    }
}
