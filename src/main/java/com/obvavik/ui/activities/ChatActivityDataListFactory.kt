/*
 * Builds a new, empty ArrayList<String> on each call, so callers never share one list.
 */
package com.obvavik.ui.activities

import kotlin.jvm.internal.Lambda

internal object ChatActivityDataListFactory : Lambda<ArrayList<String>>(0), Function0<ArrayList<String>> {

    override fun invoke(): ArrayList<String> {
        return ArrayList()
    }

}
