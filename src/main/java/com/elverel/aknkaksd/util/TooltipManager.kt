/*
 * Shows tooltip balloons above an anchor view and tracks each balloon it builds, so they can all
 * be closed together. createBalloon registers each new balloon in a shared list and unregisters it
 * when it is dismissed. showBalloon adds a click-to-dismiss handler and displays the balloon above
 * the anchor. dismissAll closes whatever is still registered.
 */
package com.elverel.aknkaksd.util

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import com.elverel.aknkaksd.AppResources
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

object TooltipManager {
    private val _activeBalloons = mutableListOf<Balloon>()
    /**
     * Returns the backing list itself typed as read-only, so callers see live additions and
     * removals.
     */
    val activeBalloons: List<Balloon> get() = _activeBalloons

    private fun createBalloon(context: Context, text: String, textSize: Float, @ColorRes colorRes: Int): Balloon {
        val builder = Balloon.Builder(context)
            .setArrowSize(10)
            .setWidthRatio(0.6f)
            .setTextSize(textSize)
            .setCornerRadius(10.0f)
            .setAlpha(0.9f)
            .setText(text)
            .setTextColorResource(AppResources.ColorRes2.tooltipForeground)
            .setIconColorResource(AppResources.ColorRes2.tooltipForeground)
            .setBackgroundColorResource(AppResources.ColorRes2.tooltipBackground)
            .setPadding(5)
            .setBalloonAnimation(BalloonAnimation.FADE)
        // Runs after the chain above, so lifecycleOwner reads the builder as already configured.
        builder.setLifecycleOwner(builder.lifecycleOwner)

        // Registration and the dismiss listener are paired, so any dismissal removes the balloon
        // from the list, whether by click, lifecycle or dismissAll.
        return builder.build().also { balloon ->
            _activeBalloons += balloon
            balloon.setOnBalloonDismissListener { _activeBalloons -= balloon }
        }
    }

    private fun showBalloon(view: View, text: String, textSize: Float, @ColorRes colorRes: Int) {
        val balloon = createBalloon(view.context, text, textSize, colorRes)

        balloon.setOnBalloonClickListener(TooltipDismisser(balloon))
        balloon.showAlignTop(view)
    }

    fun dismissAll() {
        // Iterates over a copy because each dismissal's listener removes that balloon from the
        // live list. The clear afterwards empties the list even for balloons whose listener did
        // not fire.
        _activeBalloons.toList().forEach { it.dismiss() }
        _activeBalloons.clear()
    }

    fun showTooltips(anchor: View, lines: Array<String>, textSize: Float, @ColorRes colorRes: Int) {
        // Lines are shown in reverse order. For ["a", "b", "c"] the balloons are shown as c, then
        // b, then a, all anchored to the top of the same view.
        lines.indices.forEach { index -> showBalloon(anchor, lines[lines.size - 1 - index], textSize, colorRes) }
    }
}
