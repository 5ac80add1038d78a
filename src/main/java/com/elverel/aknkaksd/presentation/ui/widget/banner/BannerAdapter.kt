/*
 * Supplies banner ads to a RecyclerView, loading each image through sourceFactory and turning a
 * tap into a callback with the banner's target URL and target. With loop on, it reports one extra
 * position that maps back to the first banner by modulo, so a pager can move from the last banner
 * onto a copy of the first.
 */
package com.elverel.aknkaksd.presentation.ui.widget.banner

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.BannerItemBinding
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.data.bean.BannerAdBean
import com.elverel.aknkaksd.data.bean.UrlTarget
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.util.layoutInflater
import com.elverel.aknkaksd.util.setThrottledClickListener
import com.elverel.aknkaksd.util.img.loadImage

class BannerAdapter(
    val sourceFactory: SourceFactory,
    private val onBannerClick: (url: String, target: UrlTarget) -> Unit,
    private val loop: Boolean = false,
) : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {
    val items = mutableListOf<BannerAdBean>()

    inner class BannerViewHolder(val binding: BannerItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BannerAdBean) {
            binding.image.loadImage(
                item.imageUrl?.let { sourceFactory.toUri(it) },
                placeholder = AppResources.Drawable.placeholder,
                onError = AppResources.Drawable.placeholder
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder(
            BannerItemBinding.inflate(
                parent.layoutInflater,
                parent,
                false
            )
        ).apply {
            // The listener is set once per holder and reads the holder's current position on each
            // tap, so a recycled holder still resolves to the banner it now shows.
            itemView.setThrottledClickListener {
                // Taps on a holder that has no adapter position are ignored.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setThrottledClickListener
                val item = items[if (loop) bindingAdapterPosition % items.size else bindingAdapterPosition]
                // A banner with no targetUrl does nothing on tap, and a missing target falls back
                // to the browser.
                onBannerClick(item.targetUrl ?: return@setThrottledClickListener, item.target ?: UrlTarget.Browser)
            }
        }
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val item = if (loop) {
            items[position % items.size]
        } else {
            items[position]
        }

        holder.bind(item)
    }

    /**
     * Example: three banners with loop give a count of 4, and position 3 binds items[3 % 3], the
     * first banner.
     */
    override fun getItemCount() = if (loop) {
        if (items.isEmpty()) 0
        else items.size + 1
    } else {
        items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(newList: List<BannerAdBean>) {
        items.clear()
        items.addAll(newList)
        // The whole list is replaced, so every bound item is rebound.
        notifyDataSetChanged()
    }
}
