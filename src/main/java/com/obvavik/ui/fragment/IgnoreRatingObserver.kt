/*
 * Turns HomeFragment.handleIgnoreRatingResult into a one-argument function value; each
 * DataState<IgnoreRatingRes> handed to invoke is passed unchanged to that method on the fragment
 * given at construction.
 */
package com.obvavik.ui.fragment

import com.obvavik.data.model.response.IgnoreRatingRes
import com.obvavik.utils.DataState

import kotlin.jvm.internal.FunctionReferenceImpl

class IgnoreRatingObserver(
    private val fragment: HomeFragment
) : FunctionReferenceImpl(
    1,
    fragment,
    HomeFragment::class.java,
    "handleIgnoreRatingResult",
    "handleIgnoreRatingResult(Lcom/obvavik/utils/DataState;)V",
    0
), (DataState<IgnoreRatingRes>) -> Any? {
    override fun invoke(dataState: DataState<IgnoreRatingRes>) {
        fragment.handleIgnoreRatingResult(dataState)
    }
}
