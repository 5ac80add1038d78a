package com.elverel.aknkaksd.data.bean

/** The rank screen's part of the config: the banners shown over each rank page. */
data class RankConfig(val rankings: List<BannerAdBean>? = null)
