/*
 * Backs the story pager. It keeps its own list of sub-story beans, and each page binds one bean by
 * turning its media into a URL through the SourceFactory and loading that image. submitList
 * replaces the whole list and redraws every page, with no diffing.
 */
package com.elverel.aknkaksd.presentation.module.main.me

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SubStoryItemBinding
import com.elverel.aknkaksd.data.bean.stories.SubStoryBean
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.util.layoutInflater
import com.elverel.aknkaksd.util.img.loadImage
import timber.log.Timber

class SubStoryAdapter(val sourceFactory: SourceFactory) : RecyclerView.Adapter<SubStoryAdapter.SubStoryViewHolder>() {
    private val items: MutableList<SubStoryBean> = mutableListOf()
    override fun onBindViewHolder(holder: SubStoryViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubStoryViewHolder {
        val inflater = parent.layoutInflater()
        val binding = SubStoryItemBinding.inflate(inflater, parent, false)
        return SubStoryViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(newList: List<SubStoryBean>) {
        Timber.d("Submit Stories: $newList")
        // Clears the list and copies in the new elements, so later changes to the caller's list do
        // not reach the adapter.
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * Inner, so the holder can reach the adapter's sourceFactory.
     */
    inner class SubStoryViewHolder(val binding: SubStoryItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SubStoryBean) {
            val url = sourceFactory.getMediaUrl(item.media)
            binding.image.loadImage(url)
        }
    }

    fun getItem(position: Int): SubStoryBean {
        // Throws for any position outside 0 until itemCount.
        return items[position]
    }

    fun getItems(): List<SubStoryBean> {
        // Returns the adapter's own list, so a later submitList changes what the caller sees.
        return items
    }



    override fun getItemCount(): Int {
        return items.size
    }



}
