/*
 * A function value bound to one HomeFragment that forwards every DataState<NewsRes> it receives to
 * handleNews, matching the name and signature given to FunctionReferenceImpl.
 */
package com.obvavik.ui.fragment

import com.obvavik.data.model.response.NewsRes
import com.obvavik.utils.DataState

import kotlin.jvm.internal.FunctionReferenceImpl

class NewsObserver(
    private val fragment: HomeFragment
) : FunctionReferenceImpl(
    1,
    fragment,
    HomeFragment::class.java,
    "handleNews",
    "handleNews(Lcom/obvavik/utils/DataState;)V",
    0
), (DataState<NewsRes>) -> Any? {
    override fun invoke(dataState: DataState<NewsRes>) {
        fragment.handleNews(dataState)
    }
}
