package com.elverel.aknkaksd.presentation.module.main.anchors.common

import com.elverel.aknkaksd.data.bean.AnchorPageBean
import com.elverel.aknkaksd.data.bean.BannerAdBean
import com.elverel.aknkaksd.data.bean.index.HotAnchorSummary
import com.elverel.aknkaksd.data.bean.rtc.RtcAnchorSummary

/** One row of an anchor list: the banner, an anchor, an RTC anchor or an in-list ad. */
sealed class AnchorItem(val viewType: Int) {
    data class BannerAdItem(val banners: List<BannerAdBean>) : AnchorItem(11)
    data class AnchorContentItem(val summary: HotAnchorSummary) : AnchorItem(10) {
        fun anchorId() = summary.id
    }
    data class RtcContentItem(val anchor: RtcAnchorSummary) : AnchorItem(13)
    data class AdItem(val ad: AnchorPageBean.ListAd) : AnchorItem(12)
}
