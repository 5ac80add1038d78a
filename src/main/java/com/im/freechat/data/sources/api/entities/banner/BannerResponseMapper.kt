/*
 * These are the Moshi models of the banner page answer: BannerPageResponse wraps code, msg and a
 * BannerPage, which holds the banners with page and total. The mapper turns one page into the
 * module's PageData.
 */
package com.im.freechat.data.sources.api.entities.banner

import com.im.freechat.domain.PageData
import com.im.freechat.domain.PageInfo
import com.im.freechat.shared.entities.banner.Banner
import com.squareup.moshi.Json

/**
 * Only id has no default; every text field may be missing and then reads as null.
 */
data class BannerResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String? = null,
    @Json(name = "link") val link: String? = null,
    @Json(name = "path") val path: String? = null,
    @Json(name = "small") val small: String? = null,
)

data class BannerPage(
    @Json(name = "list") val list: List<BannerResponse>,
    @Json(name = "page") val page: Int,
    @Json(name = "total") val total: Int,
)

/**
 * code and msg fall back to 0 and "ok" when absent; data has no default.
 */
data class BannerPageResponse(
    @Json(name = "code") val code: Int = 0,
    @Json(name = "msg") val msg: String = "ok",
    @Json(name = "data") val data: BannerPage,
)

/** A page of the server's banners to the module's banners. */
class BannerResponseMapper {
    /**
     * The fields are copied into Banner in the order id, title, link, path, small, and page and
     * total go into PageInfo unchanged, e.g. page 2 with total 40 gives PageInfo(2, 40).
     */
    fun map(page: BannerPage): PageData<Banner> =
        PageData(page.list.map { Banner(it.id, it.title, it.link, it.path, it.small) }, PageInfo(page.page, page.total))
}
