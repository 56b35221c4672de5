/*
 * Gson fills contact details from JSON, with the contact and WhatsApp numbers, their two status
 * flags and a last-updated string.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The whatsappNubmer property takes its value from the "whatsapp_number" key, so the spelling of
 * the Kotlin name does not affect parsing.
 */
data class ContactData(
    @SerializedName("contact")
    val contact: String,
    @SerializedName("whatsapp_number")
    val whatsappNubmer: String,
    @SerializedName("contact_status")
    val contactStatus: Boolean,
    @SerializedName("whatsapp_status")
    val whatsappStatus: Boolean,
    @SerializedName("last_updated_at")
    val lastUpdatedAt: String,
)
