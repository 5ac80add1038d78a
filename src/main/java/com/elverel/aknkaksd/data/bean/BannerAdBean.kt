package com.elverel.aknkaksd.data.bean

/** A banner image that opens targetUrl the way target says. */
data class BannerAdBean(val imageUrl: String? = null, val targetUrl: String? = null, val target: UrlTarget? = null)
