/*
 * Maps a bare reply made of an error flag and "msg" text.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

data class NotiSettingRes(

    @SerializedName("error")
    val error: Boolean,
    @SerializedName("msg")
    val msg: String
)
