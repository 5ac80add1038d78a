/*
 * Gives dialogs a common base that inflates a view binding, clears it when the view is destroyed,
 * and connects the screen ViewModel's flows to the UI once the view exists. UI events become
 * toasts, actions go to the subclass through onEvent, and the loading flag shows or hides a
 * centered dialog in this fragment's child fragment manager. The binding is set only between
 * onCreateView and onDestroyView.
 */
package com.elverel.aknkaksd.presentation.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.elverel.aknkaksd.presentation.ui.widget.dialogs.CenteredDialogFragment
import com.elverel.aknkaksd.util.collectFlow
import com.elverel.aknkaksd.util.extentions.isFragmentReady
import com.elverel.aknkaksd.util.toast.ToastUtils

/**
 * Base dialog fragment backed by a screen ViewModel and an activity-scoped shared ViewModel.
 */
abstract class BaseMvvmDialogFragment<VB : ViewBinding, Event> : DialogFragment() {

    /**
     * Scoped to the hosting activity, so every fragment in that activity that uses
     * activityViewModels gets the same instance.
     */
    private val sharedViewModelLazy: SharedViewModel by activityViewModels()
    open val isSharedEnabled: Boolean = true

    /**
     * Null before onCreateView and after onDestroyView, so requireBinding throws if called outside
     * that window.
     */
    var binding: VB? = null

    fun requireBinding(): VB {
        return binding!!
    }

    protected val sharedViewModel: SharedViewModel
        get() = sharedViewModelLazy

    /** Implement in subclasses to expose the screen's ViewModel state */
    abstract val uiState: BaseViewModel<Event>

    protected abstract fun onEvent(event: Event)

    /** Inflate binding for this dialog */
    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding(inflater, container)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the fragment from holding the destroyed view hierarchy
        // while the fragment itself lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection starts only after the view exists, so onEvent handlers can rely on binding
        // being set.
        collectFlow(uiState.uiEvents) {
            ToastUtils.showUiEvent(requireContext(), it)
        }

        collectFlow(uiState.actions) { event ->
            onEvent(event)
        }

        // Each emitted value either shows or dismisses the loading dialog, and the child manager
        // ties that dialog to this fragment.
        collectFlow(uiState.loading) { loading ->
            if (loading) showDialog() else dismissDialog()
        }
    }

    private fun dismissDialog() {
        if (isFragmentReady()) {
            CenteredDialogFragment.dismissIfShowing(this.childFragmentManager)
        }
    }

    private fun showDialog() {
        if (isFragmentReady()) {
            CenteredDialogFragment.showIfNotShown(this.childFragmentManager)
        }
    }
}
