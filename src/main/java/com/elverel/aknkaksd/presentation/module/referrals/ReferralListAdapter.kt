/*
 * Shows paged referral rows in a RecyclerView: the PagingDataAdapter receives RefListItem pages,
 * onCreateViewHolder inflates each row and wires a click handler once, and onBindViewHolder fills
 * the row's views from the item at that position. The clicked item is looked up when the click
 * happens, not when the holder is created, so a recycled holder reports the item it currently
 * shows.
 */
package com.elverel.aknkaksd.presentation.module.referrals

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemReferralBinding
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.data.bean.referrals.RefListItem
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.util.layoutInflater
import com.elverel.aknkaksd.util.onSingleClick
import com.elverel.aknkaksd.util.img.ImageLoader

class ReferralListAdapter(
    private val sourceFactory: SourceFactory,
    private val onItemClick: (RefListItem) -> Unit,
) : PagingDataAdapter<RefListItem, ReferralListAdapter.ReferralViewHolder>(ReferralDiffCallback.create()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferralViewHolder {
        val rowBinding = ItemReferralBinding.inflate(parent.layoutInflater, parent, false)
        val viewHolder = ReferralViewHolder(rowBinding)
        viewHolder.itemView.onSingleClick {
            // The position is read at click time; NO_POSITION (the holder is being removed or is
            // not laid out yet) and a null placeholder item both skip onItemClick.
            viewHolder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }?.let(onItemClick)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: ReferralViewHolder, position: Int) {
        val action = getItem(position)
        // getItem returns null for placeholders that have not loaded yet, and such rows are not
        // bound.
        if (action != null) {
            holder.bind(action)
        }
    }

    /**
     * It is an inner class so bind can reach the adapter's sourceFactory.
     */
    inner class ReferralViewHolder(val binding: ItemReferralBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: RefListItem) {
            // The avatar placeholder is shown both while loading and on error.
            ImageLoader.loadImage(
                binding.avatar,
                sourceFactory.imageUrl(""),
                diskCacheEnable = true,
                loadingImge = AppResources.DrawableIds.avatarPlaceholder,
                errorImage = AppResources.DrawableIds.avatarPlaceholder,
            )
            binding.nickname.text = data.nickname
            binding.id.text = data.id.toString()
            binding.streamIncome.text = data.streamIncome.toString()
            binding.gameIncome.text = data.gameIncome.toString()
        }
    }


}
