/*
 * Shows or hides the gift panel's text group on a LiveRoomBinding; hiding uses GONE, so the group
 * gives up its layout space.
 */
package com.elverel.aknkaksd.util.extentions

import android.view.View
import app.ui.binding.LiveRoomBinding

fun LiveRoomBinding.setScaleButtonVisible(visible: Boolean) {
    giftPanel.groupText.let {
        it.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

fun LiveRoomBinding.setScaleButtonIndex(index: Int) {

}
