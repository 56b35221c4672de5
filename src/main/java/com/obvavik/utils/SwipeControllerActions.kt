/*
 * Callback taking an item position, for showing a reply UI on it.
 */
package com.obvavik.utils

interface SwipeControllerActions {
    fun showReplyUI(position: Int)
}
