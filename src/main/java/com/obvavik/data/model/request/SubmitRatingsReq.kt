/*
 * Carries a review's title, description and star count; as a plain class it gets no generated
 * equals, copy or toString.
 */
package com.obvavik.data.model.request

import com.google.gson.annotations.SerializedName

class SubmitRatingsReq(
    @SerializedName("review_description")
    val review_description:String,
    @SerializedName("review_title")
    val review_title:String,
    @SerializedName("review_stars")
    val review_stars:Int
)
