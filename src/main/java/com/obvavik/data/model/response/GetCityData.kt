/*
 * Wraps the rows array of a city response in its data object.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * getStateRows holds GetCityRows items read from the rows key.
 */
class GetCityData(
    @SerializedName("rows")
    val getStateRows: ArrayList<GetCityRows>
)
