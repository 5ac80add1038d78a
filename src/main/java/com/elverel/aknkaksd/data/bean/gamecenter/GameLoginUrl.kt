/*
 * Wraps one non-nullable URL string in a single-field data class.
 */
package com.elverel.aknkaksd.data.bean.gamecenter

data class GameLoginUrl(
    val url: String // 游戏url
)
