/*
 * A loading layout shown as a centered dialog with no dimming, which closes when the user touches
 * outside it. The companion keeps a single process-wide flag that is set when the dialog is shown
 * and cleared in onDismiss, so repeated show calls add at most one instance until that one goes
 * away. The dismiss call looks the fragment up by its tag. The JvmName wrappers give Java callers
 * plain methods that take the manager as an argument.
 */
package com.elverel.aknkaksd.presentation.ui.widget.dialogs

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.presentation.ui.base.BaseDialogFragment
import app.ui.binding.LoadingBinding

class CenteredDialogFragment : BaseDialogFragment<LoadingBinding>() {

	override val position: BaseDialogFragment.Position = BaseDialogFragment.Position.CENTER
	override fun getTheme(): Int = AppResources.DialogThemeRes.CenteredDialog
	override val dimAmount: Float = 0f
	override val isCanceledOnTouchOutside: Boolean get() = true

	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LoadingBinding {
		return LoadingBinding.inflate(inflater, container, false)
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		// Clearing the flag here covers every way the dialog can close (outside touch, back press
		// or dismissIfShowing), so the next showIfNotShown can add a new instance.
		isShownFlag = false
	}

	/**
	 * The flag is shared by all FragmentManagers in the process. showNow() commits at once, so a
	 * dismiss that follows at once finds the fragment by its tag.
	 */
	companion object {

		private val TAG = CenteredDialogFragment::class.java.simpleName

		/** 用于确保[CenteredDialogFragment]只显示一次，避免重复显示。 */
		var isShownFlag = false

		/** 显示一个居中的对话框，但只会显示一次。 */
		fun FragmentManager.showIfNotShown() {
			if (!isShownFlag) {
				CenteredDialogFragment().showNow(this, TAG)
				// The flag is set only after showNow returns, so if showNow throws, the flag stays
				// false.
				isShownFlag = true
			}
		}

		/**
		 * Each extension compiles to a companion method taking a FragmentManager, the same JVM
		 * signature as the wrapper below it, so the distinct JvmName values avoid the clash.
		 */
		@JvmName("showIfNotShownIn") fun showIfNotShown(manager: FragmentManager) = manager.showIfNotShown()
		@JvmName("dismissIfShowingIn") fun dismissIfShowing(manager: FragmentManager) = manager.dismissIfShowing()

		/** 隐藏当前显示的[CenteredDialogFragment] */
		fun FragmentManager.dismissIfShowing() {
			if (isShownFlag) {
				// If the tag belongs to a fragment that is not a DialogFragment, the safe cast
				// yields null and nothing is dismissed; dismissAllowingStateLoss still works after
				// the host has saved its state.
				findFragmentByTag(TAG)
					?.let { it as? DialogFragment }
					?.dismissAllowingStateLoss()
			}
		}

	}

}
