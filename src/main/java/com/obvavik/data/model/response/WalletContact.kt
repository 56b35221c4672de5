/*
 * Gson-mapped contact details: a status flag, a contact string and a WhatsApp number, each read
 * from its snake-case JSON key.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class WalletContact (
        @SerializedName("status")
        val status: Boolean,
        @SerializedName("contact")
        val contact: String,
        @SerializedName("whatsapp_number")
        val whatsapp_number: String
        )
