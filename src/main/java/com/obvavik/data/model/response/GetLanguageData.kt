/*
 * Wraps the rows array of a language response in its data object.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class GetLanguageData(
    @SerializedName("rows")
    val getLanguageRows: ArrayList<GetLanguageRows>
)
