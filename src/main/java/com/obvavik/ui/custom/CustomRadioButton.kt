/*
 * A row of an icon and a label that toggles like a checkbox: each click on the row inverts the
 * icon's selected flag, which is the only stored checked state, and swaps its drawable to match.
 */
package com.obvavik.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.obvavik.R

/**
 * Needs a non-null AttributeSet, so it is created with a layout tag's attributes.
 */
class CustomRadioButton(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val radioButtonIcon: ImageView
    private val radioButtonText: TextView

    init {
        inflate(context, R.layout.custom_radio_button, this)
        radioButtonIcon = findViewById(R.id.custom_radio_button)
        radioButtonText = findViewById(R.id.radio_button_text)
        setOnClickListener {
            toggleCheckedState()
        }
    }

    private fun toggleCheckedState() {
        val isChecked = !radioButtonIcon.isSelected
        radioButtonIcon.isSelected = isChecked

        if (isChecked) {
            radioButtonIcon.setImageResource(R.drawable.ic_radio_check)
        } else {
            radioButtonIcon.setImageResource(R.drawable.ic_radio_uncheck)
        }
    }
    fun setText(text: String)
    {
        radioButtonText.text = text
    }
}
