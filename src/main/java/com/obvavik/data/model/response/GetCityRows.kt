/*
 * One city entry whose name comes from the city key as text.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class GetCityRows(
    @SerializedName("city")
    val city: String
)
