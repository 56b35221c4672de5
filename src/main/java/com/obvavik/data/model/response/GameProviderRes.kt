/*
 * Carries the error flag, the msg text and the list of GameProvider entries taken from the data
 * key.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class GameProviderRes(
    @SerializedName("error")
    val error: Boolean,

    @SerializedName("data")
    val data: ArrayList<GameProvider>,

    @SerializedName("msg")
    val msg: String
)
