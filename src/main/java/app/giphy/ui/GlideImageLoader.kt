package app.giphy.ui

import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.k_2
import com.bumptech.glide.request.RequestOptions
import res.AppResources

object GlideImageLoader {

    /**
     * A member extension, so callers need GlideImageLoader in scope or must import loadImage.
     */
    fun <T : ImageView> T.loadImage(
        uri: Uri?,
        centerCrop: Boolean = true,
        drawable: ColorDrawable? = null
    ) {
        val options = RequestOptions()
            .run {
                if (centerCrop) h()
                else fitCenter()
            }

        // Glide.with(view) ties the request to the view's lifecycle owner, so it is cancelled when
        // that owner is destroyed.
        with(Glide.with(this)) {
            x().c(uri)
                .a(options)
                .L1(k_2.m())
                .x0(drawable)
                .w(AppResources.drawable.imageError).o1(this@loadImage)
        }

    }

}
