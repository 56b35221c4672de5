/*
 * A function value that forwards each DataState<Double> store balance to handleStoreBalanceResult
 * on the bound HomeFragment, matching the method described to the superclass.
 */
package com.obvavik.ui.fragment

import com.obvavik.utils.DataState

import kotlin.jvm.internal.FunctionReferenceImpl

class StoreBalanceObserver(
    private val fragment: HomeFragment
) : FunctionReferenceImpl(
    1,
    fragment,
    HomeFragment::class.java,
    "handleStoreBalanceResult",
    "handleStoreBalanceResult(Lcom/obvavik/utils/DataState;)V",
    0
), (DataState<Double>) -> Any? {
    override fun invoke(dataState: DataState<Double>) {
        fragment.handleStoreBalanceResult(dataState)
    }
}
