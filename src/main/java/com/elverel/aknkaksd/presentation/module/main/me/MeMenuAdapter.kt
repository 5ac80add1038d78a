/*
 * Two ListAdapters for the Me tab: one turns menu entries into menu rows, and one turns stories
 * into preview images. Each diffs submitted lists off the main thread through its ItemCallback and
 * leaves every click to the lambda its owner passes in. Image addresses go through the
 * SourceFactory's resolveUrl before loading.
 */
package com.elverel.aknkaksd.presentation.module.main.me

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemMeMenuBinding
import app.ui.binding.ItemStoryPreviewBinding
import com.elverel.aknkaksd.data.bean.stories.StoryBean
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.util.img.loadImage

/** The Me tab's menu: the fixed entries with their string and icon, the server's with their title and icon address. */
class MeMenuAdapter(private val sourceFactory: SourceFactory, private val onClick: (MenuItem) -> Unit) :
    ListAdapter<MenuItem, MeMenuAdapter.Holder>(object : DiffUtil.ItemCallback<MenuItem>() {
        /**
         * Each entry's isSameItem decides identity, and the equality check below then decides
         * whether a kept row is rebound.
         */
        override fun areItemsTheSame(oldItem: MenuItem, newItem: MenuItem) = oldItem.isSameItem(newItem)
        override fun areContentsTheSame(oldItem: MenuItem, newItem: MenuItem) = oldItem == newItem
    }) {

    class Holder(val binding: ItemMeMenuBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemMeMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            when (item) {
                is ResourceMenuItem -> {
                    meMenuTitle.setText(item.titleRes)
                    // The literal subtitle wins, then the string resource, then empty text; with
                    // subtitle null and subtitleRes set, the resource's text is shown.
                    meMenuSubtitle.text = item.subtitle ?: item.subtitleRes?.let { root.context.getString(it) }.orEmpty()
                    // The icon is cleared when absent, since a recycled row may still hold another
                    // entry's icon.
                    item.iconRes?.let(meMenuIcon::setImageResource) ?: meMenuIcon.setImageDrawable(null)
                }
                is RemoteMenuItem -> {
                    meMenuTitle.text = item.title
                    meMenuSubtitle.text = ""
                    // A missing icon reaches loadImage as null; a present one goes through
                    // resolveUrl first.
                    meMenuIcon.loadImage(item.icon?.let(sourceFactory::resolveUrl))
                }
            }
            // This is set on every bind, so a recycled row reports the entry it now shows, not an
            // earlier one.
            root.setOnClickListener { onClick(item) }
        }
    }
}

/** The stories' previews on the Me tab; a tap opens that story. */
class StoryPreviewAdapter(private val sourceFactory: SourceFactory, private val onClick: (StoryBean) -> Unit) :
    ListAdapter<StoryBean, StoryPreviewAdapter.Holder>(object : DiffUtil.ItemCallback<StoryBean>() {
        override fun areItemsTheSame(oldItem: StoryBean, newItem: StoryBean) = oldItem.id == newItem.id
        /**
         * isRead is compared beside equals, so a story whose read flag flips is rebound and
         * refaded even if equals leaves that flag out.
         */
        override fun areContentsTheSame(oldItem: StoryBean, newItem: StoryBean) = oldItem == newItem && oldItem.isRead == newItem.isRead
    }) {

    class Holder(val binding: ItemStoryPreviewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemStoryPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val story = getItem(position)
        holder.binding.root.apply {
            loadImage(sourceFactory.resolveUrl(story.preview))
            // An opened story is shown faded.
            alpha = if (story.isRead) 0.5f else 1f
            setOnClickListener { onClick(story) }
        }
    }
}
