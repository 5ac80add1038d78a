package com.elverel.aknkaksd.util.img

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elverel.aknkaksd.R

/** Image loads by URL text; the same drawing as [ImageLoader.loadImage]. */
fun <T : ImageView> T.loadImage(
    url: String?,
    fading: Boolean = true,
    @DrawableRes thumbnail: Int = R.color.image_placeholder,
    @DrawableRes placeHolder: Int = R.color.image_placeholder
) = with(ImageLoader) { loadImage(url?.let(Uri::parse), fading, thumbnail, placeHolder) }

/** A load with its own placeholder and error picture (0: none). */
fun <T : ImageView> T.loadImage(url: String?, @DrawableRes placeholder: Int, @DrawableRes onError: Int = placeholder) {
    Glide.with(this).load(url).placeholder(placeholder).error(onError).into(this)
}

/** A load with placeholder and error picture; [isThumbnail] also shows the placeholder as thumbnail while loading. */
fun <T : ImageView> T.loadImage(source: String?, @DrawableRes placeholderResId: Int, @DrawableRes failureResId: Int, isThumbnail: Boolean = false) {
    val request = Glide.with(this).load(source).placeholder(placeholderResId).error(failureResId)
    (if (isThumbnail) request.thumbnail(Glide.with(this).load(placeholderResId)) else request).into(this)
}

/** Loads the picture as a bitmap; the callback gets null when it cannot be loaded. */
fun Context.loadBitmap(uri: Uri?, callback: (Bitmap?) -> Unit) {
    Glide.with(this).asBitmap().load(uri).into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = callback(resource)
        override fun onLoadFailed(errorDrawable: Drawable?) = callback(null)
        override fun onLoadCleared(placeholder: Drawable?) {}
    })
}
