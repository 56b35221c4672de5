/*
 * Holds one integer read from the JSON key "ticket_id".
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class PendingReviews(

    @SerializedName("ticket_id")
    val ticket_id: Int,

)
