/*
 * Gson-mapped pair of strings serialized under the keys name and number.
 */
package com.obvavik.data.model.request

import com.google.gson.annotations.SerializedName

data class Contact(
    @SerializedName("name")
    val name: String,
    @SerializedName("number")
    val number: String,
)
