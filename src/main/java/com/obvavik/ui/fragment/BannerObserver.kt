/*
 * Adapts HomeFragment.handleBannerResult into a one-argument function, so each
 * DataState<HomeBannerRes> given to invoke is forwarded to the bound fragment; the superclass
 * arguments record the arity, receiver, class, name and signature of that method.
 */
package com.obvavik.ui.fragment

import com.obvavik.data.model.response.HomeBannerRes
import com.obvavik.utils.DataState

import kotlin.jvm.internal.FunctionReferenceImpl

class BannerObserver(
    private val fragment: HomeFragment
) : FunctionReferenceImpl(
    1,
    fragment,
    HomeFragment::class.java,
    "handleBannerResult",
    "handleBannerResult(Lcom/obvavik/utils/DataState;)V",
    0
), (DataState<HomeBannerRes>) -> Any? {
    override fun invoke(dataState: DataState<HomeBannerRes>) {
        fragment.handleBannerResult(dataState)
    }
}
