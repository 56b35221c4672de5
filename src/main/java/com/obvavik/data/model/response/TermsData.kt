/*
 * Holds three texts read from the JSON keys "about", "conditions" and "others".
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

data class TermsData(
    @SerializedName("about")
    val about: String,
    @SerializedName("conditions")
    val conditions : String,
    @SerializedName("others")
    val others : String
    )
