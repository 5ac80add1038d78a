package app.giphy.ui

import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import res.AppResources

/**
 * Loads images into ImageViews through Glide, decoding them as GIFs with a crop mode, a
 * cross-fade, an optional colour placeholder and a shared error drawable.
 */
object GlideImageLoader {

    /** The adapters' form: loads [uri] into [view] with [placeholderColor] until it arrives. */
    fun loadImage(view: ImageView, uri: Uri?, placeholderColor: ColorDrawable? = null) = view.loadImage(uri, drawable = placeholderColor)

    fun <T : ImageView> T.loadImage(
        uri: Uri?,
        centerCrop: Boolean = true,
        drawable: ColorDrawable? = null
    ) {
        // centerCrop fills the view and may cut edges, while fitCenter shows the whole image and
        // may leave gaps.
        val options = RequestOptions()
            .run {
                if (centerCrop) centerCrop()
                else fitCenter()
            }

        // Glide.with(this) ties the request to the view's lifecycle, and into() cancels any
        // earlier request on the same view.
        with(Glide.with(this)) {
            asGif().load(uri)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(drawable)
                .error(AppResources.drawable.imageError).into(this@loadImage)
        }

    }

}
