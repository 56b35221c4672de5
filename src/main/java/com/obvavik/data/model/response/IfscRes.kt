/*
 * Holds a bank-branch lookup result that Gson builds from JSON with upper-case keys such as BANK,
 * IFSC and MICR, with each payment mode given as a boolean flag.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

data class IfscRes(
    @SerializedName("MICR")
    val micr: String,
    @SerializedName("BRANCH")
    val bank_branch: String,
    @SerializedName("ADDRESS")
    val address: String,
    @SerializedName("STATE")
    val state: String,
    @SerializedName("CONTACT")
    val contact: String,
    @SerializedName("UPI")
    val upi: Boolean,
    @SerializedName("RTGS")
    val rtgs: Boolean,
    @SerializedName("CITY")
    val city: String,
    @SerializedName("CENTRE")
    val centre: String,
    @SerializedName("DISTRICT")
    val district: String,
    @SerializedName("NEFT")
    val neft: Boolean,
    @SerializedName("IMPS")
    val imps: Boolean,
    @SerializedName("SWIFT")
    val swift: String?,
    @SerializedName("ISO3166")
    val iso: String,
    @SerializedName("BANK")
    val bank_name: String,
    @SerializedName("IFSC")
    val ifsc: String
)
