/*
 * Parses a fund-request reply into error, msg and FundRequestData, and is usable wherever a
 * FundRequestDataResponse is expected.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class MultipleFundRequestRes(
    @SerializedName("error")
    val error:Boolean,
    @SerializedName("msg")
    val msg:String,
    @SerializedName("data")
    val data:FundRequestData
):FundRequestDataResponse
