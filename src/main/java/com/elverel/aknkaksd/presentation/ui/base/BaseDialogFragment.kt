/*
 * Provides a base for plain dialogs placed according to a Position chosen by the subclass.
 * getTheme maps the position to a dialog theme. onCreateView first sets the window's title,
 * cancel, dim and gravity settings, then builds the binding through createBinding. The binding is
 * held until onDestroy sets it to null.
 */
package com.elverel.aknkaksd.presentation.ui.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.elverel.aknkaksd.AppResources

abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    protected var binding: VB? = null
    /**
     * Throws a NullPointerException when no binding is held.
     */
    fun requireBinding(): VB = binding!!

    protected abstract val position: Position

    protected abstract val dimAmount: Float

    protected abstract val isCanceledOnTouchOutside: Boolean

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun getTheme(): Int {
        return when (position) {
            // CENTER and TOP share a theme and differ only in the gravity set in initDialogWindow.
            Position.CENTER, Position.TOP -> AppResources.DialogThemeRes.centerDialogTheme
            Position.BOTTOM -> AppResources.DialogThemeRes.bottomDialogTheme
            Position.BOTTOM_WIDE -> AppResources.DialogThemeRes.bottomWideDialogTheme
            Position.FULL_SCREEN -> AppResources.DialogThemeRes.fullScreenDialogTheme
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initDialogWindow()
        binding = createBinding(inflater, container)
        return requireBinding().root
    }

    private fun initDialogWindow() {
        dialog?.apply {
            // requestFeature must be called before the window's content is set, which is why
            // onCreateView calls this before creating the binding.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(this@BaseDialogFragment.isCanceledOnTouchOutside)
            // One flag controls both outside-touch cancelling and general cancelling, so a dialog
            // is either cancelable both ways or neither.
            setCancelable(this@BaseDialogFragment.isCanceledOnTouchOutside)

            window?.apply {
                attributes = attributes.apply {
                    dimAmount = this@BaseDialogFragment.dimAmount

                    gravity = when (position) {
                        Position.CENTER -> Gravity.CENTER
                        Position.TOP -> Gravity.TOP
                        Position.BOTTOM, Position.BOTTOM_WIDE -> Gravity.BOTTOM
                        Position.FULL_SCREEN -> Gravity.NO_GRAVITY
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
        binding = null
    }

    enum class Position {
        TOP, CENTER, BOTTOM, BOTTOM_WIDE, FULL_SCREEN;
    }

}
