/*
 * Injectable app-wide singleton that checks connectivity with the application context, so callers
 * need no Context of their own.
 */
package com.obvavik.utils

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetworkHelper @Inject constructor(@ApplicationContext private val context: Context) {

    fun isNetworkConnected(): Boolean = Common.isNetworkConnected(context)
}
