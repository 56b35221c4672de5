/*
 * Wraps HomeFragment.handleupdateTokenResult as a one-argument function, so each
 * DataState<UpdateFcmTokenRes> passed to invoke reaches that method on the fragment instance
 * supplied in the constructor.
 */
package com.obvavik.ui.fragment

import com.obvavik.data.model.response.UpdateFcmTokenRes
import com.obvavik.utils.DataState

import kotlin.jvm.internal.FunctionReferenceImpl

class UpdateTokenObserver(
    private val fragment: HomeFragment
) : FunctionReferenceImpl(
    1,
    fragment,
    HomeFragment::class.java,
    "handleupdateTokenResult",
    "handleupdateTokenResult(Lcom/obvavik/utils/DataState;)V",
    0
), (DataState<UpdateFcmTokenRes>) -> Any? {
    override fun invoke(dataState: DataState<UpdateFcmTokenRes>) {
        fragment.handleupdateTokenResult(dataState)
    }
}
