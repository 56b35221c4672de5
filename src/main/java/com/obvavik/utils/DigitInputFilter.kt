/*
 * Input filter that lets in only the ASCII digits 0-9 from typed or pasted text.
 */
package com.obvavik.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets only the digits 0-9 into a field.
 */
class DigitInputFilter : InputFilter {
    override fun filter(
        source: CharSequence, start: Int, end: Int,
        dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        val digits = source.subSequence(start, end).filter { it in '0'..'9' }
        // Null keeps the input as it is; pasting "4a2" gives back "42".
        return if (digits.length == end - start) null else digits
    }
}
