/*
 * Describes one game parsed by Gson, whose annotations map each property to a key such as game_id,
 * game_name or small_icon_url; its categories arrive as plain strings.
 */
package com.elverel.aknkaksd.data.bean.gamecenter

import com.google.gson.annotations.SerializedName

data class GameCenterGame(
    @field:SerializedName("game_id") val id: Int,
    @field:SerializedName("game_name") val name: String,
    @field:SerializedName("categories") val categories: List<String>,
    @field:SerializedName("icon_url") val icon: String,
    @field:SerializedName("small_icon_url") val smallIcon: String,
    @field:SerializedName("maintenance") val maintenance: Boolean
)
