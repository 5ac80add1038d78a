/*
 * Confirmation dialog that adds an image, a second title and a subtitle to the base ConfirmDialog
 * layout, and styles its message bold with an icon. initViews looks up the extra views, and
 * setupViews copies imageUri, title2 and subtitle into them, so these properties must be set
 * before setupViews runs. A view missing from the layout is skipped.
 */
package com.elverel.aknkaksd.presentation.ui.rtc

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.presentation.ui.widget.ConfirmDialog
import com.elverel.aknkaksd.util.applyTextStyle
import com.elverel.aknkaksd.util.img.ImageLoader

class RtcImageTextDialog(
    context: Context,
) : ConfirmDialog(context) {
    override fun layoutResId(): Int = AppResources.LayoutIds.dialogRtcImageText

    private var imageView: ImageView? = null
    private var titleView2: TextView? = null
    private var subtitleView: TextView? = null

    var imageUri: Uri? = null
    var title2: String? = null
    var subtitle: String? = null

    override fun initViews() {
        super.initViews()
        imageView = findViewById(AppResources.ViewIds.rtcDialogImage)
        titleView2 = findViewById(AppResources.ViewIds.rtcDialogTitle)
        subtitleView = findViewById(AppResources.ViewIds.rtcDialogSubtitle)

        messageView.applyTextStyle(
            icon = AppResources.DrawableIds.rtcDialogContentIcon,
            bold = true,
        )
    }

    override fun setupViews() {
        super.setupViews()
        imageView?.let { with(ImageLoader) { it.loadImage(imageUri) } }
        titleView2?.text = title2
        subtitleView?.text = subtitle
    }
}
