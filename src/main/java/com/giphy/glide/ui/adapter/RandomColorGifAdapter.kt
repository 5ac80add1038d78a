/*
 * Shows paged GiphyItem entries as GIF cells shaped to each GIF's aspect ratio, with a random
 * placeholder colour while loading, and calls the listener when a cell is tapped. Binding loads
 * the url with the next colour from RandomColorPicker. It then rewrites the cell's dimension ratio
 * through one ConstraintSet shared by all holders. Recycling clears the Glide request and the
 * image.
 */
package com.giphy.glide.ui.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import databinding.RandomColorGifItemBinding
import model.GiphyItem
import app.giphy.ui.GlideImageLoader
import app.giphy.ui.RandomColorPicker

internal class RandomColorGifAdapter(
    val randomColors: RandomColorPicker,
    val gifSelectionListener: (GiphyItem) -> Unit
) : PagingDataAdapter<GiphyItem, RandomColorGifAdapter.RandomColorGifViewHolder>(
    GiphyItemComparator
) {

    inner class RandomColorGifViewHolder(private val binding: RandomColorGifItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var constraintLayout: ConstraintLayout = binding.constraint
        var gifImage: ImageView = binding.gifImage

        fun bind(item: GiphyItem?) {

            GlideImageLoader.loadImage(
                gifImage,
                Uri.parse(item?.url),
                placeholderColor = randomColors.nextColor()
            )
            // Keep the cell at the GIF's own width:height ratio
            val ds = String.format("%s:%s", item?.width, item?.height)
            // clone overwrites the shared set with this cell's constraints, so only the ratio
            // differs per cell. For example, width 480 and height 270 give "480:270".
            constraintSet.clone(constraintLayout)
            constraintSet.setDimensionRatio(gifImage.id, ds)
            constraintSet.applyTo(constraintLayout)
            constraintLayout.setOnClickListener { item?.let { gifSelectionListener(it) } }

        }
    }

    /**
     * One instance is shared by every holder, so binds must not overlap. It is created with the
     * adapter, before any bind runs, even though it is declared after the inner class.
     */
    private val constraintSet = ConstraintSet()

    override fun onBindViewHolder(holder: RandomColorGifViewHolder, position: Int) {
        holder.bind(getItem(position))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RandomColorGifViewHolder {
        val binding = RandomColorGifItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return RandomColorGifViewHolder(binding)
    }

    override fun onViewRecycled(holder: RandomColorGifViewHolder) {
        super.onViewRecycled(holder)
        Glide.with(holder.gifImage.context).clear(holder.gifImage)
        holder.gifImage.setImageDrawable(null)
    }

}
