/*
 * Banner record whose getPathSmall prefers small and falls back to path.
 */
package com.im.freechat.shared.entities.banner

data class Banner(val id: Int, val title: String?, val link: String?, val path: String?, val small: String?) {
    fun getPathSmall(): String? = small ?: path
}
