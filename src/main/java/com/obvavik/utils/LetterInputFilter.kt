package com.obvavik.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets only letters and spaces into a field, up to maxLength characters in all.
 */
class LetterInputFilter(private val maxLength: Int) : InputFilter {
    override fun filter(
        source: CharSequence, start: Int, end: Int,
        dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        val letters = source.subSequence(start, end).filter { it.isLetter() || it == ' ' }
        val room = maxLength - (dest.length - (dend - dstart))
        val accepted = if (letters.length > room) letters.take(maxOf(room, 0)) else letters
        return if (accepted.length == end - start) null else accepted
    }
}
