/*
 * Holds a category's id and name, with its icon read from icon_url.
 */
package com.elverel.aknkaksd.data.bean.gamecenter

import com.google.gson.annotations.SerializedName

data class GameCenterCategory(
    val id: String,
    val name: String,
    @field:SerializedName("icon_url") val icon: String
)
