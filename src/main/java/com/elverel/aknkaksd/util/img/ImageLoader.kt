/*
 * Glide helpers that load images into ImageView, mostly as extensions on the view itself, plus a
 * listener adapter. The main loaders start from Glide.with(view), take the GIF decoder when the
 * model's text contains ".gif", apply crop or rounding options, and may attach a thumbnail request
 * through applyThumbnail. They then set the placeholder and error drawables and start the load
 * with into(). Animated WebP drawables receive the same crop through optionalTransform.
 */
package com.elverel.aknkaksd.util.img

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.elverel.aknkaksd.R
import com.elverel.aknkaksd.presentation.ui.widget.rounded.RoundedImageView

object ImageLoader {

    /**
     * fading picks centerCrop when true and centerInside when false for both bitmaps and animated
     * WebP. The cross-fade transition is applied in either case.
     */
    @JvmStatic
    fun <T : ImageView> T.loadImage(
        asset: Uri?,
        fading: Boolean = true,
        @DrawableRes thumbnail: Int = R.color.image_placeholder,
        @DrawableRes placeHolder: Int = R.color.image_placeholder
    ) {
        val options = RequestOptions()
            .let { if (fading) it.centerCrop() else it.centerInside() }

        val requestManager = Glide.with(this)
        // A null Uri has the text "null", so a null asset takes the non-GIF branch.
        val builder = (if (asset.toString().contains(".gif")) {
            requestManager
                .asGif()
                .load(asset)
        } else {
            requestManager
                .load(asset)
        } as RequestBuilder<Drawable>).apply(options)

        // A thumbnail of 0 means no resource, so no thumbnail request is made. By default the
        // placeholder colour is loaded as the thumbnail, using the same crop options.
        if (thumbnail != 0) {
            applyThumbnail(this, builder, options, thumbnail)
        }

        // into(this) clears any earlier request on this view before starting this one.
        builder.transition(DrawableTransitionOptions.withCrossFade())
            .let { builder ->
                if (fading) builder.optionalTransform(
                    WebpDrawable::class.java,
                    WebpDrawableTransformation(CenterCrop())
                )
                else builder.optionalTransform(
                    WebpDrawable::class.java,
                    WebpDrawableTransformation(CenterInside())
                )
            }
            .placeholder(placeHolder)
            .error(R.drawable.image_error)
            .into(this)
    }

    @JvmStatic
    @JvmOverloads
    fun <M, T : ImageView> T.loadTransformed(
        asset: M,
        fading: Boolean = false,
        @DrawableRes thumbnail: Int = R.color.image_placeholder,
        @DrawableRes placeHolder: Int = R.color.image_placeholder,
        cornerRadius: Int = 25,
        overrideSize: Int? = null
    ) {
        // A RoundedImageView supplies its own radius; a plain ImageView with the defaults gets
        // RoundedCorners(25).
        val cr: Int = if (this is RoundedImageView) this.radius else cornerRadius
        val transformation = if (fading) CircleCrop() else RoundedCorners(cr) as BitmapTransformation
        val options: RequestOptions = RequestOptions()
            .centerCrop()
            .transform(transformation)

        val requestManager = Glide.with(this)
        // For a non-Uri model such as a String URL, the safe cast gives null, whose text is
        // "null". So a String ending in ".gif" is still loaded as an ordinary Drawable, and only a
        // Uri takes the GIF branch.
        val builder = (if ((asset as? Uri).toString().contains(".gif")) {
            requestManager
                .asGif()
                .load(asset)
        } else {
            requestManager
                .load(asset)
        } as RequestBuilder<Drawable>).apply(options)

        if (thumbnail != 0) {
            applyThumbnail(this, builder, options, thumbnail)
        }

        // override(n, n) asks for a square n-by-n decode; null leaves sizing to the target view.
        builder.optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(transformation))
            .transition(DrawableTransitionOptions.withCrossFade())
            .placeholder(placeHolder)
            .let { builder -> if (overrideSize == null) builder else builder.override(overrideSize, overrideSize) }
            .error(R.drawable.image_error)
            .into(this)
    }

    /** Circle-cropped when isCircled (else rounded corners), with its own placeholder and error image. */
    @JvmName("loadTransformedWithError")
    fun <M, T : ImageView> T.loadTransformed(asset: M, isCircled: Boolean, @DrawableRes placeholder: Int, @DrawableRes errorImage: Int) {
        // There is no GIF branch, thumbnail, cross-fade or WebP transform here. The rounding
        // radius is fixed at 25 even for a RoundedImageView.
        Glide.with(this).load(asset)
            .transform(if (isCircled) CircleCrop() else RoundedCorners(25))
            .placeholder(placeholder).error(errorImage).into(this)
    }

    /**
     * Circle-cropped load. A null asset shows the image_placeholder colour as a fallback, not the
     * error drawable.
     */
    @JvmStatic
    fun <T : ImageView> T.loadCrossFade(
        asset: Uri?
    ) {

        // With cross-fade enabled the placeholder fades out as well, so it does not stay visible
        // behind transparent parts of the circle.
        val transition = DrawableCrossFadeFactory.Builder()
            .setCrossFadeEnabled(true)
            .build()

        val transformation = CircleCrop()

        val options = RequestOptions()
            .centerCrop()
            .transform(transformation)

        Glide.with(this)
            .load(asset)
            .apply(options)
            .fallback(R.color.image_placeholder)
            .transition(DrawableTransitionOptions.withCrossFade(transition))
            .placeholder(R.drawable.placeholder)
            .error(R.drawable.image_error)
            .into(this)
    }

    /**
     * fading = true here, so this path uses CircleCrop() instead of rounded corners.
     */
    fun <T : ImageView> T.loadWithDefaultPlaceholder(
        asset: Uri?
    ) = loadTransformed(
        asset = asset,
        fading = true,
        thumbnail = R.drawable.placeholder,
        placeHolder = R.drawable.placeholder
    )

    /**
     * Java-facing variant that accepts any model. Like the extension above, it circle-crops and
     * uses the placeholder drawable both as the thumbnail and as the placeholder.
     */
    @JvmName("loadWithDefaultPlaceholderInto")
    fun loadWithDefaultPlaceholder(view: ImageView, asset: Any?) = view.loadTransformed(
        asset = asset, fading = true, thumbnail = R.drawable.placeholder, placeHolder = R.drawable.placeholder
    )

    /**
     * The thumbnail is a separate request for the drawable resource, sharing the main request's
     * options so it matches its crop or rounding. Glide shows it until the full image arrives.
     */
    fun applyThumbnail(
        targetView: ImageView,
        origBuilder: RequestBuilder<Drawable>,
        origTransforms: RequestOptions,
        @DrawableRes thumbnail: Int
    ): RequestBuilder<Drawable> {
        val thumbnailBuilder = Glide.with(targetView)
            .load(thumbnail)
            .apply(origTransforms)
        return origBuilder.thumbnail(thumbnailBuilder)
    }

    /**
     * Returns null when no callback is given. The cast to RequestListener<T> is unchecked and
     * erased at runtime.
     */
    fun <T : Drawable> createRequestListener(
        listener: ((Boolean) -> Unit)? = null
    ): RequestListener<T>? {
        return listener?.let { FunctionRequestListener(it) as RequestListener<T> }
    }

    /**
     * Adapts a (Boolean) -> Unit callback to Glide's listener, passing true on success and false
     * on failure.
     */
    class FunctionRequestListener(
        private val callback: (Boolean) -> Unit
    ) : RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            callback(true)
            // Returning false lets Glide still set the resource on the target; the callback only
            // observes the outcome.
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            callback(false)
            // Returning false lets Glide go on to show the error drawable.
            return false
        }
    }
    /** Loads a URL into [view]; without disk cache when [diskCacheEnable] is false (0: no picture). */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, diskCacheEnable: Boolean = true,
                  @DrawableRes loadingImge: Int = 0, @DrawableRes errorImage: Int = loadingImge) {
        // With the default 0 for loadingImge, which errorImage also defaults to, no placeholder or
        // error drawable is shown. DiskCacheStrategy.NONE neither reads from nor writes to the
        // disk cache.
        Glide.with(view).load(url).placeholder(loadingImge).error(errorImage)
            .diskCacheStrategy(if (diskCacheEnable) DiskCacheStrategy.AUTOMATIC else DiskCacheStrategy.NONE)
            .into(view)
    }
}
