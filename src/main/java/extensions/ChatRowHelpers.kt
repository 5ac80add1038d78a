package extensions

import android.widget.ImageView
import com.elverel.aknkaksd.util.img.loadImage

/** The name colours of colors.ColorHelper, under the name the friend request rows use. */
typealias ColorHelper = colors.ColorHelper

/** Loads a user's picture into a friend request row. */
object TimeFormatter {
    fun loadImage(view: ImageView, url: String?) = view.loadImage(url)
}
