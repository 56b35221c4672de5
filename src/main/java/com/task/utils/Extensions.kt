/*
 * Helpers for observing LiveData, showing a Snackbar and hiding the keyboard, each written as an
 * extension and as a plain function. @JvmName gives each plain function its own JVM name, because
 * both forms compile to the same static signature.
 */
package com.task.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.google.android.material.snackbar.Snackbar

fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (t: T) -> Unit) =
    liveData.observe(this) { action(it) }

@JvmName("observeOwner")
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, action: (t: T) -> Unit) =
    owner.observe(liveData, action)

/**
 * A null message shows as an empty bar; timeout takes Snackbar's LENGTH constants or a time in
 * milliseconds.
 */
fun View.showSnackbar(message: String?, timeout: Int) =
    Snackbar.make(this, message.orEmpty(), timeout).show()

@JvmName("showSnackbarOn")
fun showSnackbar(view: View, message: String?, duration: Int) = view.showSnackbar(message, duration)

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(view: View) = view.hideKeyboard()
