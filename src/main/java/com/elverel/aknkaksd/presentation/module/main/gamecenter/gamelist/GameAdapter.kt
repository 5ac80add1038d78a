/*
 * Shows each game as a rounded image on the left, with a maintenance badge on the right, and
 * passes taps on the row to onItemClick. bind shows the badge only for games under maintenance. It
 * uses the small drawable when icon equals smallIcon, which CategoryAdapter sets up for large
 * categories, and then loads the image through loadImage. The click handler is attached once per
 * holder and looks up the current item by its adapter position at the moment of the tap.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.gamelist

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.elverel.aknkaksd.R
import com.elverel.aknkaksd.data.bean.gamecenter.GameCenterGame
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.util.layoutInflater
import com.elverel.aknkaksd.util.setDebouncedClick
import app.ui.binding.DualIconBinding
import density.DensityUtils

class GameAdapter(
    private val sourceFactory: SourceFactory,
    private val onItemClick: (GameCenterGame) -> Unit,
) : ListAdapter<GameCenterGame, GameAdapter.GameViewHolder>(gameDiffCallback()) {
    inner class GameViewHolder(val binding: DualIconBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GameCenterGame) {
            binding.apply {
                rightIcon.visibility = when (item.maintenance) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
                // The badge drawable is only replaced when it is visible; holders for other games
                // just set it to GONE.
                if (item.maintenance) {
                    rightIcon.setImageResource(
                        when (item.icon == item.smallIcon) {
                            true -> R.drawable.ic_game_maintenance_small
                            else -> R.drawable.ic_game_maintenance
                        }
                    )
                }
                loadImage(leftIcon, sourceFactory.getImageUri(item.icon))
            }
        }
    }

    /**
     * Rounds corners by 10 dp converted to pixels and centres the image inside the view. It
     * applies the same rounding to animated WebP images through optionalTransform, then
     * cross-fades the image into the view.
     */
    private fun loadImage(view: ImageView, uri: Uri) = view.run {
        val dp10 = DensityUtils.dpToPx(10, context)
        val radius = RoundedCorners(dp10)

        val options = RequestOptions()
            .centerInside()
            .transform(radius)

        val manager = Glide.with(this)
        // GIF sources go through the manager's separate request path
        @Suppress("UNCHECKED_CAST")
        val request = when (uri.toString().contains(".gif")) {
            true -> manager.asGif().load(uri)
            else -> manager.load(uri)
        } as RequestBuilder<Drawable>

        request.apply(options)
            .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(radius))
            .override(width, height)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
        val binding = DualIconBinding.inflate(parent.layoutInflater, parent, false)
        return GameViewHolder(binding).apply {
            itemView.setDebouncedClick {
                // When the holder is no longer tied to an item, the tap is dropped instead of
                // reading position -1.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setDebouncedClick
                val game = getItem(bindingAdapterPosition)
                // Games under maintenance swallow the tap, so the callback never sees them.
                if (!game.maintenance) onItemClick.invoke(game)
            }
        }
    }

    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
