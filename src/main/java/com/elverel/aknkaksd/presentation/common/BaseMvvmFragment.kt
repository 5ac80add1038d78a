/*
 * Base fragment that owns a view binding for the life of its view and wires a view model's three
 * flows to the screen. Messages become toasts, actions go to the subclass's onEvent, and the
 * loading flag shows or hides a centered dialog. The binding exists only between onCreateView and
 * onDestroyView, so binding and requireBinding throw outside that span while bindingOrNull does
 * not. Collection starts in onViewCreated, after the binding is set. A dialog show is posted 50 ms
 * later on the root view and cancelled by a dismiss, so short loads never flash it.
 */
package com.elverel.aknkaksd.presentation.common

import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.viewbinding.ViewBinding
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.presentation.ui.rtc.RtcWsViewModel
import com.elverel.aknkaksd.presentation.ui.widget.dialogs.CenteredDialogFragment
import com.elverel.aknkaksd.util.collectFlow
import com.elverel.aknkaksd.util.extentions.isFragmentReady
import com.elverel.aknkaksd.util.toast.ToastUtils
import javax.inject.Inject
import timber.log.Timber

abstract class BaseMvvmFragment<VB : ViewBinding, Event> : Fragment() {
    protected var bindingOrNull: VB? = null
    /**
     * Throws NullPointerException before onCreateView or after onDestroyView. Use bindingOrNull
     * from callbacks that may outlive the view.
     */
    protected val binding: VB get() = bindingOrNull!!

    protected abstract fun onEvent(event: Event)
    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB
    
    abstract val viewModel: BaseViewModel<Event>

    @Inject lateinit var localDataManager: LocalDataManager
    @Inject lateinit var analytics: Analytics
    protected val sharedViewModel: SharedViewModel by activityViewModels()
    protected val rtcViewModel: RtcWsViewModel by activityViewModels()

    open val isEnabled = true

    /**
     * Runs in onDestroyView while the binding is still set, so subclasses can still reach their
     * views here.
     */
    protected open fun onDestroyViewCleanup() = Unit

    /**
     * Kept as one shared instance so that removeCallbacks in dismissDialog cancels exactly the
     * pending show.
     */
    private val showDialogRunnable = Runnable { showDialog(this) }

    open fun showDialogDelayed() {
        // Does nothing once the view is gone. Example: if loading goes true and then false within
        // 50 ms, dismissDialog removes this runnable before it runs, so no dialog appears.
        bindingOrNull?.root?.postDelayed(showDialogRunnable, 50)
    }
    fun requireBinding() = bindingOrNull!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate: ${javaClass.simpleName}")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView: ${javaClass.simpleName}")
        bindingOrNull = inflateBinding(inflater, container)
        return requireBinding().root
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroy: ${javaClass.simpleName}")
    }

    override fun onDestroyView() {
        Timber.d("onDestroyView: ${javaClass.simpleName}")
        onDestroyViewCleanup()
        super.onDestroyView()
        // Cleared last, after the cleanup hook and super, so the fragment does not hold the view
        // past its lifetime.
        bindingOrNull = null
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume: ${javaClass.simpleName}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated: ${javaClass.simpleName}")
        setupEvents()
    }

    // Named apart on the JVM: subclasses keep a navController property of their own.
    @JvmName("hostNavController")
    protected fun getNavController(): NavController {
        return (requireActivity() as BaseMvvmActivity<*>).navController
    }

    protected fun findNavHostNavController() = getNavController()

    /** A page nested in another screen (a tab of the top-up screen) navigates on the activity's host too. */
    protected fun nestedNavController() = getNavController()

    private fun dismissDialog() {
        bindingOrNull?.root?.removeCallbacks(showDialogRunnable)
        if (isFragmentReady(this)) CenteredDialogFragment.dismissIfShowing(childFragmentManager)
    }

    /**
     * Called from onViewCreated, so a new set of collectors starts for each created view.
     */
    private fun setupEvents() {
        collectFlow(viewModel.uiEvents) { ToastUtils.show(requireContext(), it) } // Toast
        collectFlow(viewModel.actions) { onEvent(it) }
        collectFlow(viewModel.loading) { if (it) showDialogDelayed() else dismissDialog() } // Loading Dialog
    }

    companion object {
        private fun showDialog(fragment: BaseMvvmFragment<*, *>) {
            if (isFragmentReady(fragment)) {
                CenteredDialogFragment.showIfNotShown(fragment.childFragmentManager)
            }
        }
    }

}
