package com.elverel.aknkaksd.data

import com.elverel.aknkaksd.data.bean.index.HotAnchorSummary
import com.elverel.aknkaksd.presentation.ui.main.index.DistrictType

/**
 * Keeps, per district, the anchor ids the lists loaded and the summaries the player swipes through,
 * and encodes a district (or the district an anchor was seen in) for requests and the player.
 */
object AnchorIdEncoder {
    private val ids = HashMap<DistrictType, MutableList<String>>()
    private val summaries = HashMap<DistrictType, MutableList<HotAnchorSummary>>()

    /** The district's name as the anchor list requests send it. */
    fun encode(district: DistrictType): String = district.name.lowercase()

    /** The district whose loaded list holds this anchor, Unknown when no list does. */
    fun encode(anchorId: String): DistrictType =
        synchronized(this) { ids.entries.firstOrNull { anchorId in it.value }?.key } ?: DistrictType.Unknown

    fun anchors(district: DistrictType): List<HotAnchorSummary>? = synchronized(this) { summaries[district]?.toList() }

    /** A list loaded from its first page replaces the ids; the followed list always comes whole. */
    fun cacheIds(district: DistrictType, anchorIds: List<String>) = synchronized(this) {
        ids[district] = anchorIds.toMutableList()
    }

    /** Paged lists add each page's ids to those already recorded. */
    fun recordAnchorIds(district: DistrictType, anchorIds: List<String>) = synchronized(this) {
        val list = ids.getOrPut(district) { mutableListOf() }
        anchorIds.filterNot { it in list }.forEach { list.add(it) }
    }

    /** The summaries the player opens with; replace drops those saved before. */
    fun saveAnchorIds(district: DistrictType, anchors: List<HotAnchorSummary>, replace: Boolean) = synchronized(this) {
        val list = if (replace) mutableListOf() else summaries[district] ?: mutableListOf()
        anchors.filter { a -> list.none { it.id == a.id } }.forEach { list.add(it) }
        summaries[district] = list
        recordAnchorIds(district, anchors.map { it.id })
    }
}
