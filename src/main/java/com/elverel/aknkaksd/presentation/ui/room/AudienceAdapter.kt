/*
 * Shows audience members as avatar rows in a RecyclerView, with list updates diffed by
 * AudienceDiffCallback. onCreateViewHolder inflates a row and attaches a throttled click that
 * reports that row's item to onUserClick. onBindViewHolder passes each item to its holder, which
 * turns the avatar path into a URL through sourceFactory.
 */
package com.elverel.aknkaksd.presentation.ui.room

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AudienceItemBinding
import com.elverel.aknkaksd.data.bean.websocket.message.AudienceInfo
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.util.layoutInflater
import com.elverel.aknkaksd.util.setThrottledClick

class AudienceAdapter(
    val sourceFactory: SourceFactory,
    val onUserClick: (AudienceInfo) -> Unit
) : ListAdapter<AudienceInfo, AudienceAdapter.AudienceViewHolder>(AudienceDiffCallback.itemCallback()) {

    override fun onBindViewHolder(holder: AudienceViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AudienceViewHolder {
        val binding = AudienceItemBinding.inflate(
            parent.layoutInflater,
            parent,
            false
        )
        return AudienceViewHolder(binding).apply {
            itemView.setThrottledClick {
                // The position is read at click time because holders are recycled. It is
                // NO_POSITION once the row is removed or not yet laid out, and getItem would then
                // be out of range, so the click is dropped.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onUserClick(getItem(bindingAdapterPosition))
                }
            }
        }
    }

    inner class AudienceViewHolder(
        val binding: AudienceItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: AudienceInfo) {
            with(binding) {
                avatar.setImage(sourceFactory.buildUrl(data.avatar ?: ""))
            }
        }
    }
}
