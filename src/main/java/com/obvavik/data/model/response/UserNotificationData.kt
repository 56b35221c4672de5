/*
 * Gson model for the data object of a notification list reply.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Unlike the bid and deposit pages, this page carries count and per_page besides current_page and
 * total_page, and rows becomes userNotificationRow.
 */
class UserNotificationData(

    @SerializedName("count")
    val count: Int,

    @SerializedName("rows")
    val userNotificationRow: ArrayList<UserNotificationRow>,

    @SerializedName("per_page")
    val per_page: Int,

    @SerializedName("current_page")
    val current_page: Int,

    @SerializedName("total_page")
    val total_page: Int,
)
