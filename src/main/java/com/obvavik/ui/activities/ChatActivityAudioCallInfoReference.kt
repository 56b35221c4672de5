/*
 * Wraps ChatActivity.handleAudioCallInfo as a one-argument function object, so it can be passed
 * where a Function1 over DataState<CallRes> is expected.
 */
package com.obvavik.ui.activities

import com.obvavik.data.model.response.CallRes
import com.obvavik.utils.DataState
import kotlin.Unit

// Function reference for audio call info handling
internal class ChatActivityAudioCallInfoReference(
    activity: ChatActivity
) : kotlin.jvm.internal.FunctionReferenceImpl(
    1,
    activity,
    ChatActivity::class.java,
    "handleAudioCallInfo",
    "handleAudioCallInfo(Lcom/obvavik/utils/DataState;)V",
    0
), Function1<DataState<CallRes>, Any?> {
    
    /**
     * The receiver is cast back to the ChatActivity given to the constructor before the call is
     * forwarded.
     */
    override fun invoke(dataState: DataState<CallRes>) {
        (receiver as ChatActivity).handleAudioCallInfo(dataState)
    }
}
