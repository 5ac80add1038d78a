package com.elverel.aknkaksd.data.bean

/** A page of anchors with the banners and in-list ads placed on it; the last page has page_index == page_cnt. */
data class AnchorPageBean<T>(
    val list: List<T> = emptyList(),
    val page_index: Int = 0,
    val page_cnt: Int = 0,
    val banner: List<BannerAdBean>? = null,
    val adlist: List<ListAd>? = null,
) {
    /** An ad shown in the list after row rowNo. */
    data class ListAd(val rowNo: Int = 0, val imageUrl: String? = null, val targetUrl: String? = null, val target: UrlTarget? = null) : Comparable<ListAd> {
        override fun compareTo(other: ListAd): Int = rowNo.compareTo(other.rowNo)
    }
}
