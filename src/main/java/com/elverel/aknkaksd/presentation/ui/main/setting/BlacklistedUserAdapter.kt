/*
 * Shows blacklisted users as rounded-image rows; each holder resolves avatars through the shared
 * SourceFactory, and a row's remove tap reaches onItemClick as that user's id.
 */
package com.elverel.aknkaksd.presentation.ui.main.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.ui.binding.RoundedImageBinding
import com.elverel.aknkaksd.data.bean.room.BlacklistedUserBean
import com.elverel.aknkaksd.data.repository.SourceFactory

class BlacklistedUserAdapter(
    private val sourceFactory: SourceFactory
) : ListAdapter<BlacklistedUserBean, BlacklistedUserViewHolder>(
    BlacklistedUserDiffCallback.create()
) {

    var onItemClick: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlacklistedUserViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RoundedImageBinding.inflate(inflater, parent, false)
        return BlacklistedUserViewHolder(sourceFactory, binding)
    }

    override fun onBindViewHolder(holder: BlacklistedUserViewHolder, position: Int) {
        // Set before bind; the lambda reads onItemClick at click time, so a handler assigned later
        // still receives clicks.
        holder.setRemoveCallback { id -> onItemClick?.invoke(id) }
        holder.bind(getItem(position))
    }
}
