/*
 * Dismisses its Balloon when invoked as a View click callback, whichever view it receives.
 */
package com.elverel.aknkaksd.util

import android.view.View
import com.skydoves.balloon.Balloon

internal class TooltipDismisser(private val balloon: Balloon) : (View) -> Unit {
    override fun invoke(view: View) {
        balloon.dismiss()
    }
}
