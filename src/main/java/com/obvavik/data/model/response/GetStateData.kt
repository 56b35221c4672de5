/*
 * Wraps the rows array of a state response in its data object.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * getStateRows is filled from the rows key as a mutable ArrayList.
 */
class GetStateData(
    @SerializedName("rows")
    val getStateRows: ArrayList<GetStateRows>
)
