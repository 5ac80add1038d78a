/*
 * An ad's image, the link it opens and a duration, zero by default.
 */
package com.elverel.aknkaksd.data.bean

data class AdConfigBean(val imageUrl: String? = null, val targetUrl: String? = null, val duration: Int = 0)
