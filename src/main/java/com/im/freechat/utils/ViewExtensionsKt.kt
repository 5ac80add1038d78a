package com.im.freechat.utils

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import colors.ColorHelper

/**
 * Sets the `bg_profile` drawable as background when the app provides one.
 * Otherwise the background is tinted with a color derived from [seed].
 *
 * @param seed Optional text used to derive the tint color.
 */
fun TextView.setProfileBackground(seed: String? = null) {
    // The lookup is by name at runtime and returns 0 when the app has no such drawable. That 0 is
    // what sends the code to the tint branch.
    val drawableId = resources.getIdentifier(
        "bg_profile",
        "drawable",
        context.packageName
    )
    if (drawableId != 0) {
        setBackgroundResource(drawableId)
    } else {
        // A null seed is passed as an empty string, so a view with no seed is still tinted rather
        // than left untouched.
        backgroundTintList = ColorStateList.valueOf(ColorHelper.colorFromString(seed ?: ""))
    }
}

/**
 * Sets [drawableRes] as the compound drawable on every side whose flag is true;
 * the other sides get no drawable.
 *
 * @param drawableRes Drawable resource to show.
 * @param left Show the drawable on the left side.
 * @param top Show the drawable on the top side.
 * @param right Show the drawable on the right side.
 * @param bottom Show the drawable on the bottom side.
 */
fun TextView.setCompoundDrawableIcons(
    @DrawableRes drawableRes: Int? = 0,
    left: Boolean = false,
    top: Boolean = false,
    right: Boolean = false,
    bottom: Boolean = false
) {
    // A side gets 0, meaning no drawable, when its flag is false or drawableRes is null. Without
    // drawableRes, the default 0 also clears every side.
    setCompoundDrawablesWithIntrinsicBounds(
        if (left && drawableRes != null) drawableRes else 0,
        if (top && drawableRes != null) drawableRes else 0,
        if (right && drawableRes != null) drawableRes else 0,
        if (bottom && drawableRes != null) drawableRes else 0
    )
}

/**
 * Tints the TextView's compound drawables (left/top/right/bottom) to a specified color
 * using an SRC_IN color filter. Only the drawables whose flag is true are tinted:
 * [left] -> index 0, [top] -> 1, [right] -> 2, [bottom] -> 3. Null drawables are skipped.
 *
 * @param colorRes Color resource id used for tinting.
 * @param left Apply to left compound drawable when true.
 * @param top Apply to top compound drawable when true.
 * @param right Apply to right compound drawable when true.
 * @param bottom Apply to bottom compound drawable when true.
 */
fun TextView.tintCompoundDrawables(
    @ColorRes colorRes: Int,
    left: Boolean = false,
    top: Boolean = false,
    right: Boolean = false,
    bottom: Boolean = false
) {
    // compoundDrawables is ordered left, top, right, bottom, which is why indices 0..3 are matched
    // to those flags.
    compoundDrawables.forEachIndexed { idx, drawable ->
        if (drawable != null && (idx == 0 && left || idx == 1 && top || idx == 2 && right || idx == 3 && bottom)) {
            // SRC_IN keeps the drawable's shape and replaces its pixels with the resolved color.
            drawable.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(context, colorRes),
                PorterDuff.Mode.SRC_IN
            )
        }
    }
}

/**
 * Sets a View's visibility based on a boolean.
 *
 * @param visible If true the view will be visible; if false the visibility becomes invisible or gone
 *           depending on [keepSpace].
 * @param keepSpace When [visible] is false, if [keepSpace] is true the view is set INVISIBLE (keeps layout space);
 *           if false the view is set GONE (removes from layout).
 */
fun View.setVisibilityState(visible: Boolean, keepSpace: Boolean = false) {
    visibility = if (visible) View.VISIBLE else if (keepSpace) View.INVISIBLE else View.GONE
}
