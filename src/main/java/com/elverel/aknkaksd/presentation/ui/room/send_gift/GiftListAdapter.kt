/*
 * Shows gifts in a RecyclerView list whose diffing comes from `GiftDiffCallbacks`, and hands the
 * clicked gift to `onItemClick`. `onCreateViewHolder` sets a debounced click handler on each
 * holder once. `bind` redraws badges, price, title and image from a `Gift`. The `large` flag picks
 * between two size sets.
 */
package com.elverel.aknkaksd.presentation.ui.room.send_gift

import android.util.TypedValue
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.GiftItemBinding
import com.elverel.aknkaksd.data.bean.gift.Gift
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.util.img.ImageLoader
import com.elverel.aknkaksd.util.layoutInflater
import com.elverel.aknkaksd.util.setOnDebouncedClick
import density.DensityUtils

class GiftListAdapter(
    private val sourceFactory: SourceFactory,
    private val large: Boolean,
    private val toyEnabled: Boolean,
    private val onItemClick: (Gift?) -> Unit
) : ListAdapter<Gift, GiftListAdapter.GiftViewHolder>(GiftDiffCallbacks.createItemCallback()) {

    /**
     * The click handler is attached once per holder, not on each bind, and reads the position only
     * when a click happens, so it always reaches the gift that is bound right now.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        GiftViewHolder(
            GiftItemBinding.inflate(
                parent.layoutInflater(),
                parent,
                false
            )
        ).apply {
            itemView.setOnDebouncedClick {
                // The position is `NO_POSITION` while the holder is being removed or is not yet
                // bound, and calling `getItem` then would be out of range.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnDebouncedClick
                val gift = getItem(bindingAdapterPosition)
                // Clicking an already selected gift reports null to clear the selection
                onItemClick(if (!gift.selected) gift else null)
            }
        }

    override fun onBindViewHolder(holder: GiftViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class GiftViewHolder(
        val binding: GiftItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Recycled holders come back with earlier state, so each visibility flag, text size and
         * layout size is set again here.
         */
        fun bind(item: Gift) {
            binding.apply {
                ivSelect.isVisible = item.selected
                // The toy badge needs both the gift's `toyBind` to equal 1 and the adapter-wide
                // `toyEnabled` switch.
                ivToy.isVisible = item.toyBind == 1 && toyEnabled
                ivFreeByCoupon.isVisible = item.isFreeByCoupon
                tvPrice.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, if (large) 14F else 12F
                )
                tvPrice.text = item.price.toString()
                tvTitle.isVisible = item.displayName.isNotEmpty()
                tvTitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, if (large) 14F else 12F
                )
                tvTitle.text = item.displayName
                // With `large` true the frame is 15×15 dp and the gift image 100×100 dp; otherwise
                // they are 12×12 and 48×48, turned into pixels through the view's context.
                ivFrame.updateLayoutParams<ViewGroup.LayoutParams>  {
                    width = DensityUtils.dp(if (large) 15 else 12, ivFrame.context)
                    height = DensityUtils.dp(if (large) 15 else 12, ivFrame.context)
                }
                ivGift.updateLayoutParams<ViewGroup.LayoutParams> {
                    width = DensityUtils.dp(if (large) 100 else 48, ivGift.context)
                    height = DensityUtils.dp(if (large) 100 else 48, ivGift.context)
                }
                if (item.imageUrl.isNotEmpty()) {
                    // The stored URL goes through `sourceFactory.resolveImageUrl` before loading,
                    // and empty URLs are skipped.
                    ImageLoader.loadImage(ivGift, sourceFactory.resolveImageUrl(item.imageUrl))
                }
            }
        }
    }
}
