/*
 * Gson-mapped row holding one string read from the name key.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class GetLanguageRows(
    @SerializedName("name")
    val name: String
)
