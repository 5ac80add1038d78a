package com.elverel.aknkaksd.util.img

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Loads [uri] as a bitmap off the view tree; [callback] gets null when loading fails. */
fun Context.loadBitmap(uri: Uri?, callback: (Bitmap?) -> Unit) {
    Glide.with(applicationContext).asBitmap().load(uri).into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = callback(resource)
        override fun onLoadFailed(errorDrawable: Drawable?) = callback(null)
        override fun onLoadCleared(placeholder: Drawable?) = Unit
    })
}
