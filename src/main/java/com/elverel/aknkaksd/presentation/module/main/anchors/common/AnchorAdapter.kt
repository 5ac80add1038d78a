/*
 * Binds paged AnchorItem rows into one shared row layout with an image and a title.
 * onBindViewHolder picks the image and title for each item kind, resolves the image through
 * SourceFactory, and routes a click to the anchor, RTC or banner-ad callback the owner passed in.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import analytics.Analytics
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.data.bean.UrlTarget
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.util.img.ImageLoader

/** Anchor list rows; view type is AnchorItem.viewType (anchors 10 and RTC anchors 13 take one grid span). */
class AnchorAdapter(
    private val sourceFactory: SourceFactory,
    private val isGridMode: Boolean = false,
    private val analytics: Analytics,
    private val onAnchorClick: (AnchorItem.AnchorContentItem) -> Unit,
    private val onBannerAdClick: (String, UrlTarget?) -> Unit,
    private val onRtcClick: (AnchorItem.RtcContentItem) -> Unit = {},
) : PagingDataAdapter<AnchorItem, RecyclerView.ViewHolder>(Diff) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(AppResources.ViewIds.anchorItemImage)
        val title: TextView = view.findViewById(AppResources.ViewIds.anchorItemTitle)
    }

    // A placeholder (null) row reports 10, the same type as AnchorContentItem.
    override fun getItemViewType(position: Int) = getItem(position)?.viewType ?: 10

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        Holder(LayoutInflater.from(parent.context).inflate(AppResources.LayoutIds.anchor_item, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as Holder
        val item = getItem(position) ?: return
        // Anchors use snap, falling back to the avatar when snap is an empty string; a banner row
        // shows only its first banner, and ads have no title.
        val (image, title) = when (item) {
            is AnchorItem.AnchorContentItem -> item.summary.snap.ifEmpty { item.summary.avatar } to item.summary.nickname
            is AnchorItem.RtcContentItem -> item.anchor.snap.ifEmpty { item.anchor.avatar } to item.anchor.nickname
            is AnchorItem.BannerAdItem -> item.banners.firstOrNull()?.imageUrl to null
            is AnchorItem.AdItem -> item.ad.imageUrl to null
        }
        // A null image skips resolveUrl and is passed on as null, for example for a banner item
        // with an empty list.
        ImageLoader.loadWithDefaultPlaceholder(h.image, image?.let { sourceFactory.resolveUrl(it) })
        h.title.text = title
        h.title.visibility = if (title == null) View.GONE else View.VISIBLE
        // A banner or ad without a targetUrl, or a banner item with no banners, does nothing on
        // click.
        h.itemView.setOnClickListener {
            when (item) {
                is AnchorItem.AnchorContentItem -> onAnchorClick(item)
                is AnchorItem.RtcContentItem -> onRtcClick(item)
                is AnchorItem.BannerAdItem -> item.banners.firstOrNull()?.let { b -> b.targetUrl?.let { onBannerAdClick(it, b.target) } }
                is AnchorItem.AdItem -> item.ad.targetUrl?.let { onBannerAdClick(it, item.ad.target) }
            }
        }
    }

    private object Diff : DiffUtil.ItemCallback<AnchorItem>() {
        /**
         * Identity and contents both use equality, so a row whose data changes counts as removed
         * and reinserted, not updated.
         */
        override fun areItemsTheSame(a: AnchorItem, b: AnchorItem) = a == b
        override fun areContentsTheSame(a: AnchorItem, b: AnchorItem) = a == b
    }
}
