/*
 * Pairs an error flag with one FundRequestData, typed as a FundRequestDataResponse.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class SingleFundRequestRes(

    @SerializedName("error")
    val error: Boolean,
    @SerializedName("data")
    val data: FundRequestData

) : FundRequestDataResponse
