package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Pads the view it is set on by the persistent insets (the system bars) and the deferred ones (the
 * keyboard). While a deferred type animates, the padding follows the animation frame by frame; at its
 * end the last applied insets are dispatched again.
 */
class InsetsAnimationCallback(
    private val persistentInsetTypes: Int,
    private val deferredInsetTypes: Int,
) : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE), OnApplyWindowInsetsListener {

    private var view: View? = null
    private var lastWindowInsets: WindowInsetsCompat? = null
    private var deferring = false

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        view = v
        lastWindowInsets = insets
        // During a keyboard animation onProgress owns the deferred part of the padding.
        applyPadding(v, insets, if (deferring) persistentInsetTypes else persistentInsetTypes or deferredInsetTypes)
        return WindowInsetsCompat.CONSUMED
    }

    override fun onPrepare(animation: WindowInsetsAnimationCompat) {
        if (animation.typeMask and deferredInsetTypes != 0) deferring = true
    }

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: MutableList<WindowInsetsAnimationCompat>,
    ): WindowInsetsCompat {
        if (deferring) view?.let { applyPadding(it, insets, persistentInsetTypes or deferredInsetTypes) }
        return insets
    }

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        if (deferring && animation.typeMask and deferredInsetTypes != 0) {
            deferring = false
            val v = view
            val last = lastWindowInsets
            if (v != null && last != null) ViewCompat.dispatchApplyWindowInsets(v, last)
        }
    }

    private fun applyPadding(v: View, insets: WindowInsetsCompat, types: Int) {
        val i = insets.getInsets(types)
        v.setPadding(i.left, i.top, i.right, i.bottom)
    }
}
