/*
 * Filter lists sent through Gson: session values as strings, provider and status values as
 * integers.
 */
package com.obvavik.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Each list becomes a JSON array under the singular key named in its annotation.
 */
data class FilterReq(
    @SerializedName("session")
    val sessionList: ArrayList<String>,
    @SerializedName("provider")
    val providerList: ArrayList<Int>,
    @SerializedName("status")
    val statusList: ArrayList<Int>,
)
