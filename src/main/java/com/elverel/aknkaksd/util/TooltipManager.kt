package com.elverel.aknkaksd.util

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import com.elverel.aknkaksd.AppResources
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

object TooltipManager {
    /**
     * Backing list for every balloon built here; outside code gets only a read-only view of it.
     */
    private val _activeBalloons = mutableListOf<Balloon>()
    val activeBalloons: List<Balloon> get() = _activeBalloons

    private fun createBalloon(context: Context, text: String, textSize: Float, @ColorRes colorRes: Int): Balloon {
        val builder = Balloon.Builder(context)
            .D1(10)
            .E5(0.6f)
            .w1(textSize)
            .n2(10.0f)
            .U0(0.9f)
            .h5(text)
            .l5(AppResources.ColorRes2.tooltipForeground)
            .i1(AppResources.ColorRes2.tooltipForeground)
            .O1(AppResources.ColorRes2.tooltipBackground)
            .C4(5)
            .S1(BalloonAnimation.FADE)
        // Runs after the chain above, so W() reads the builder as already configured.
        builder.o3(builder.W())

        // Each balloon is recorded as it is built, so dismissAll can reach it later.
        return builder.a().also { _activeBalloons += it }
    }

    private fun showBalloon(view: View, text: String, textSize: Float, @ColorRes colorRes: Int) {
        val balloon = createBalloon(view.context, text, textSize, colorRes)

        // Each balloon gets its own TooltipDismisser, bound to that same balloon.
        balloon.Y0(TooltipDismisser(balloon))
        balloon.K1(view)
    }

    fun dismissAll() {
        _activeBalloons.forEach { it.J() }
    }

    fun showTooltips(anchor: View, lines: Array<String>, textSize: Float, @ColorRes colorRes: Int) {
        // Shows the lines last to first on the same anchor. For three lines: lines[2], then
        // lines[1], then lines[0]. An empty array shows nothing.
        lines.indices.forEach { index -> showBalloon(anchor, lines[lines.size - 1 - index], textSize, colorRes) }
    }
}
