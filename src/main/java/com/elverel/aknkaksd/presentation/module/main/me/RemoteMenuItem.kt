package com.elverel.aknkaksd.presentation.module.main.me

import com.elverel.aknkaksd.data.bean.UrlTarget

/** A menu entry from the server: it opens [url] as [type] says, in a page with or without its bar. */
data class RemoteMenuItem(
    val title: String,
    val type: UrlTarget,
    val url: String,
    val hideNavBar: Boolean,
    val icon: String?,
    val safeJsBridge: Boolean,
) : MenuItem2() {
    override fun isSameItem(menuItem: MenuItem2) = menuItem is RemoteMenuItem && menuItem.url == url && menuItem.title == title
}
