package com.telledor.actionsheets.callback

/** Told which entry of an ActionSheet the user picked: its text and its position. */
interface ActionSheetCallBack {
    fun data(data: String, position: Int)
}
