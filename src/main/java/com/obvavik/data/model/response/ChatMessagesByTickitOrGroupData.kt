/*
 * Wraps the JSON "rows" array as a list of DateWiseMessages groups.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

class ChatMessagesByTickitOrGroupData(
    @SerializedName("rows")
    val rows: ArrayList<DateWiseMessages>
)
