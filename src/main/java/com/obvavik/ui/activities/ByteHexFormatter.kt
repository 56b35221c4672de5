/*
 * Formats one byte as two lowercase hex digits; a negative byte such as -1 gives ff.
 */
package com.obvavik.ui.activities

internal data object ByteHexFormatter : (Byte) -> CharSequence {
    override fun invoke(b: Byte): CharSequence = "%02x".format(b)
}
