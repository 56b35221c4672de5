/*
 * Maps game_name and provider_id. Here the id is an Int, unlike the String providerId in
 * GameListData.
 */
package com.obvavik.data.model.response

import com.google.gson.annotations.SerializedName

data class GameProvider(
    @SerializedName("game_name")
    val gameName: String,

    @SerializedName("provider_id")
    val providerId: Int
)
