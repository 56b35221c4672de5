/*
 * Turns a bound HomeFragment into a function over DataState<CloseChatRes>: invoke forwards each
 * value to handleSubmitRatingsResult, the same method named in the reference details passed to the
 * superclass.
 */
package com.obvavik.ui.fragment

import com.obvavik.data.model.response.CloseChatRes
import com.obvavik.utils.DataState

import kotlin.jvm.internal.FunctionReferenceImpl

class CloseChatObserver(
    private val fragment: HomeFragment
) : FunctionReferenceImpl(
    1,
    fragment,
    HomeFragment::class.java,
    "handleSubmitRatingsResult",
    "handleSubmitRatingsResult(Lcom/obvavik/utils/DataState;)V",
    0
), (DataState<CloseChatRes>) -> Any? {
    override fun invoke(dataState: DataState<CloseChatRes>) {
        fragment.handleSubmitRatingsResult(dataState)
    }
}
