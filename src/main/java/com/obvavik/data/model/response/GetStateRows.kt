/*
 * Gson-mapped row with id and name, both read as strings.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class GetStateRows(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
