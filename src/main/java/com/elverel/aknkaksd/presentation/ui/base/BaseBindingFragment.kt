/*
 * Provides a base for bottom sheet dialogs whose content comes from a view binding the subclass
 * builds in createBinding. onCreateView stores that binding. onViewCreated then sizes and
 * configures the sheet and applies cancelability, and only after that calls initViews, so
 * subclasses can use binding there. The binding is held from onCreateView until onDestroy clears
 * it. By default the sheet fills the height, cannot be dragged or cancelled, and dismisses itself
 * when it collapses.
 */
package com.elverel.aknkaksd.presentation.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.util.ContextUtils.screenHeight

abstract class BaseBindingFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    private var _binding: VB? = null
    /**
     * Throws a NullPointerException before onCreateView or after onDestroy.
     */
    val binding: VB get() = _binding!!

    protected open fun shouldBeCancelable(): Boolean = false
    protected open val isKeepOnCollapse: Boolean = false
    protected open fun isDragDisabled(): Boolean = true
    protected open val usesCustomStyle: Boolean = false
    protected open val isFullHeight: Boolean = true

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    protected fun setupBottomSheet() {
        // Returns early when there is no dialog or the dialog lacks the Material sheet container.
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet) ?: return

        bottomSheet.layoutParams?.height = if (isFullHeight) {
            ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }

        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = if (isFullHeight) {
            BottomSheetBehavior.STATE_EXPANDED
        } else {
            BottomSheetBehavior.STATE_COLLAPSED
        }

        behavior.isDraggable = !isDragDisabled()
        // Half the screen height, e.g. 1000 px on a 2000 px tall screen; this is how much of the
        // sheet shows while it is collapsed.
        behavior.peekHeight = requireContext().screenHeight() / 2

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Collapsing the sheet closes it unless it should stay open
                if (newState == BottomSheetBehavior.STATE_COLLAPSED && !isKeepOnCollapse) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * True only while the fragment is added, attached, visible and not being removed, and has both
     * an activity and a view.
     */
    protected val isFragmentReady: Boolean
        get() = isVisible && !isRemoving && activity != null && !isDetached && isAdded && view != null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if it is called before the dialog is created, which is why it
        // runs here rather than in onViewCreated.
        if (usesCustomStyle) setStyle(STYLE_NORMAL, AppResources.DialogThemeRes.bottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomSheet()
        isCancelable = shouldBeCancelable()
        initViews()
    }

    protected abstract fun initViews()

}
