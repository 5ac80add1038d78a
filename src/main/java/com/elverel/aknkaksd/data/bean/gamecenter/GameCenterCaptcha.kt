/*
 * Holds a captcha's id and image, each read as a string.
 */
package com.elverel.aknkaksd.data.bean.gamecenter

data class GameCenterCaptcha(
    val id: String,
    val image: String
)
