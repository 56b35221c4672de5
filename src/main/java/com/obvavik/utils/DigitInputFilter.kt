package com.obvavik.utils

import android.text.InputFilter
import android.text.Spanned

/** Lets only the digits 0 to 9 through. */
class DigitInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val typed = source.subSequence(start, end)
        return if (typed.all { it in '0'..'9' }) null else typed.filter { it in '0'..'9' }
    }
}
