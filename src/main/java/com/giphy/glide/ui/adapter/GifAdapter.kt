/*
 * Shows paged GiphyItem entries as images in a RecyclerView and calls the constructor's listener
 * when one is tapped. The paging adapter supplies items, and GiphyItemComparator tells it which
 * ones changed. onCreateViewHolder inflates a cell, and onBindViewHolder hands the item to its
 * holder, which loads the url through GlideImageLoader. onViewRecycled cancels that load before
 * the view is reused.
 */
package com.giphy.glide.ui.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import databinding.GifItemBinding
import model.GiphyItem
import app.giphy.ui.GlideImageLoader

internal class GifAdapter(
    val gifSelectionListener: (GiphyItem) -> Unit
) : PagingDataAdapter<GiphyItem, GifAdapter.GifViewHolder>(GiphyItemComparator) {

    inner class GifViewHolder(private val binding: GifItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var imageView: ImageView = binding.emojiImage

        fun bind(item: GiphyItem?) {
            GlideImageLoader.loadImage(
                imageView, Uri.parse(item?.url)
            )
            // A null item leaves the tap with no effect.
            imageView.setOnClickListener { item?.let { gifSelectionListener(it) } }
        }
    }

    override fun onBindViewHolder(holder: GifViewHolder, position: Int) {
        holder.bind(getItem(position))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GifViewHolder {
        val binding = GifItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GifViewHolder(binding)
    }

    override fun onViewRecycled(holder: GifViewHolder) {
        super.onViewRecycled(holder)
        // Clearing the Glide request stops a late load from drawing an old GIF into the reused
        // view.
        Glide.with(holder.imageView.context).clear(holder.imageView)
        holder.imageView.setImageDrawable(null)
    }
}
