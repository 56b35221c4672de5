/*
 * A bound function wrapper around HomeFragment.handleNotificationCountResult: invoke takes a
 * DataState<NotificationCountRes> and forwards it as is, while the superclass arguments describe
 * that same method by name and JVM signature.
 */
package com.obvavik.ui.fragment

import com.obvavik.data.model.response.NotificationCountRes
import com.obvavik.utils.DataState

import kotlin.jvm.internal.FunctionReferenceImpl

class NotificationCountObserver(
    private val fragment: HomeFragment
) : FunctionReferenceImpl(
    1,
    fragment,
    HomeFragment::class.java,
    "handleNotificationCountResult",
    "handleNotificationCountResult(Lcom/obvavik/utils/DataState;)V",
    0
), (DataState<NotificationCountRes>) -> Any? {
    override fun invoke(dataState: DataState<NotificationCountRes>) {
        fragment.handleNotificationCountResult(dataState)
    }
}
