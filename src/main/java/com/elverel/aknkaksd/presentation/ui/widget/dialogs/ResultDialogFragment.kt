/*
 * Base dialog that hands a Serializable result back to whoever showed it, using the
 * FragmentManager fragment-result API keyed by this fragment's toString(). The caller uses
 * showWithResult or showWithResultInFragment, which register a listener on the chosen
 * FragmentManager and then show the dialog. Subclasses call sendResult, and onDismiss sends a
 * dismiss signal and then removes the listener. Each bundle carries either a result or the dismiss
 * flag, and onResultReceived routes it to the matching callback.
 */
package com.elverel.aknkaksd.presentation.ui.widget.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.presentation.ui.base.BaseDialogFragment
import java.io.Serializable

abstract class ResultDialogFragment<O : Serializable, T : ViewBinding> : BaseDialogFragment<T>() {

    val title: String? by lazy { requireArguments().getString("title") }
    override val position: Position = Position.CENTER
    override val isCanceledOnTouchOutside: Boolean = true
    /**
     * getFloat already yields 0f for a missing key; ConfirmDialog never sets "dim", so its dialogs
     * get 0f and no dimming.
     */
    override val dimAmount: Float by lazy {
        arguments?.getFloat("dim") ?: 0f
    }

    // Общий код подписки на результат и показа диалога для showWithResult/showWithResultInFragment
    private fun attachResultListener(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        onResult: (O) -> Unit,
        onDismiss: (() -> Unit)? = null
    ) {
        fragmentManager.setFragmentResultListener(toString(), lifecycleOwner) { requestKey, bundle ->
            onResultReceived(onResult, onDismiss, requestKey, bundle)
        }
        show(fragmentManager, null)
    }

    // Обработчик результата и закрытия диалога
    private fun onResultReceived(
        onResult: (O) -> Unit,
        onDismiss: (() -> Unit)?,
        requestKey: String,
        bundle: Bundle
    ) {
        // A bundle without KEY_RESULT yields null and skips onResult; the dismiss check is
        // separate, so a dismiss-only bundle calls just onDismiss.
        bundle.getSerializable(KEY_RESULT).let { it as? O }
            ?.also(onResult)
        bundle.getSerializable(KEY_DISMISS)?.also { onDismiss?.invoke() }
    }

    protected fun sendResult(result: O) {
        setFragmentResult(toString(), bundleOf(KEY_RESULT to result))
    }

    fun AppCompatActivity.showWithResult(
        onResult: (O) -> Unit,
        onDismiss: (() -> Unit)? = null
    ) {
        val fm = this.supportFragmentManager
        attachResultListener(fm, this, onResult, onDismiss)
    }

    fun Fragment.showWithResultInFragment(
        onResult: (O) -> Unit,
        onDismiss: (() -> Unit)? = null
    ) {
        val fm = this.childFragmentManager
        attachResultListener(fm, this, onResult, onDismiss)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The dismiss signal goes out before the listener is cleared, so an active listener still
        // receives it; parentFragmentManager is the same manager that show() was given.
        setFragmentResult(toString(), bundleOf(KEY_DISMISS to true))
        parentFragmentManager.clearFragmentResultListener(toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Без затемнения фона, если dimAmount <= 0
        if (dimAmount <= 0f) {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun getTheme(): Int = AppResources.DialogThemeRes.dialog

    private companion object {
        const val KEY_RESULT = "result"
        const val KEY_DISMISS = "dismiss"
    }
}
