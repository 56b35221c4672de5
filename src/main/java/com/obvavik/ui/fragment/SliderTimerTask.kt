/*
 * On each timer tick, posts the update runnable to the handler instead of running it on the timer
 * thread.
 */
package com.obvavik.ui.fragment

import android.os.Handler

import java.util.TimerTask

class SliderTimerTask(
    private val handler: Handler,
    private val update: Runnable
) : TimerTask() {
    override fun run() {
        handler.post(update)
    }
}
