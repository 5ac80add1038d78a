/*
 * Carries a nullable URL, its UrlTarget and a hideNavBar integer.
 */
package com.elverel.aknkaksd.data.bean.gamecenter

import com.elverel.aknkaksd.data.bean.UrlTarget

data class GameCenterV1Url(val url: String?, val target: UrlTarget, val hideNavBar: Int)
