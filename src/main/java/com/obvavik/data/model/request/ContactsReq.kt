/*
 * Gson body that wraps a list of Contact objects under the contacts key.
 */
package com.obvavik.data.model.request

import com.google.gson.annotations.SerializedName

data class ContactsReq(
    @SerializedName("contacts")
    val contacts: ArrayList<Contact>,
)
