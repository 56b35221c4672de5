/*
 * Capitalizes letters in an EditText as the user types. By default it uppercases the first letter
 * found anywhere in the text. After the host calls spaceTyped, the next change uppercases the
 * character right after the last space and then clears the flag. The watcher never detects spaces
 * itself. Each replace call fires afterTextChanged again, but that second pass finds the letter
 * already uppercase and stops.
 */
package com.obvavik.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class CapitalizeTextWatcher(private val editText: EditText) : TextWatcher {
    /**
     * Set by spaceTyped and cleared after one pass through afterTextChanged.
     */
    var isSpaceTyped = false
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrEmpty()) return // No need to process further
        if (!isSpaceTyped) {
            val firstLetterIndex = s.indexOfFirst { it.isLetter() }
            if (firstLetterIndex != -1 && s[firstLetterIndex].isLowerCase()) {
                s.replace(firstLetterIndex, firstLetterIndex + 1, s[firstLetterIndex].uppercaseChar().toString())
            }
            return
        }
        // For example, "hello w" has its last space at 5, so index 6 becomes "hello W"; for "hello
        // " the space is the last character, so nothing changes but the flag is still cleared.
        val lastSpaceIndex = s.lastIndexOf(' ')
        if (lastSpaceIndex != -1 && lastSpaceIndex < s.length - 1) {
            val nextWordFirstLetterIndex = lastSpaceIndex + 1
            if (nextWordFirstLetterIndex != -1 && nextWordFirstLetterIndex < s.length && s[nextWordFirstLetterIndex].isLowerCase()) {
                s.replace(nextWordFirstLetterIndex, nextWordFirstLetterIndex + 1, s[nextWordFirstLetterIndex].uppercaseChar().toString())
            }
        }
        isSpaceTyped = false
    }

    fun spaceTyped() {
        isSpaceTyped = true
    }
}
