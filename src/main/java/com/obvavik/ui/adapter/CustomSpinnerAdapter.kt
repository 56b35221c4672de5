package com.obvavik.ui.adapter

import android.content.Context
import android.widget.ArrayAdapter
import com.obvavik.R

/**
 * A spinner of plain text rows in spinner_item_layout.
 */
class CustomSpinnerAdapter(context: Context, items: MutableList<String>) :
    ArrayAdapter<String>(context, R.layout.spinner_item_layout, android.R.id.text1, items)
