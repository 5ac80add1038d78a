/*
 * Shows a centered dialog listing voice-change effects from the activity-scoped RtcWsViewModel and
 * lets the user pick one. The chosen list and option go back to the view model only on commit.
 * Each tap rebuilds a local copy of the list and resubmits it to SfxAdapter, so closing or
 * cancelling leaves the view model unchanged. The window is resized to 70% of the screen on each
 * resume.
 */
package com.elverel.aknkaksd.presentation.ui.rtc.sfx

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.SfxDialogBinding
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.presentation.ui.base.BaseDialogFragment
import com.elverel.aknkaksd.presentation.ui.rtc.RtcVideoFragment
import com.elverel.aknkaksd.presentation.ui.rtc.RtcWsViewModel
import com.elverel.aknkaksd.util.onClick
import com.elverel.aknkaksd.util.ContextUtils.screenWidth
import com.elverel.aknkaksd.util.setRoundedBackground
import display.screenHeight

class RtcSfxDialog : BaseDialogFragment<SfxDialogBinding>() {

	companion object {
		/**
		 * Creates the dialog, shows it under the RtcVideoFragment simple-name tag, and returns it
		 * so the caller can keep a reference.
		 */
		fun FragmentManager.show(): RtcSfxDialog {
			val dialog = RtcSfxDialog()
			dialog.show(this, RtcVideoFragment::class.simpleName)
			return dialog
		}
	}

	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
		SfxDialogBinding.inflate(inflater, container, false)

	override fun onResume() {
		// Because this runs on every resume, the size is reapplied each time; for example, a
		// 1080-pixel-wide screen gives a dialog width of 1080 * 7 / 10 = 756 pixels.
		dialog?.window?.setLayout(
			requireContext().screenWidth() * 7 / 10,
			requireContext().screenHeight * 7 / 10
		)
		super.onResume()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupViews()
	}

	private val viewModel: RtcWsViewModel by activityViewModels()
	override val isCanceledOnTouchOutside = false
	override val position = Position.CENTER
	override val dimAmount = 0.3f

	private lateinit var adapter: SfxAdapter

	private fun setupViews() {
		var list = viewModel.getSfxList()
		// The click lambda reads the adapter field, not this local, so it relies on the field
		// being assigned at the end of this method; taps can only arrive after that.
		val adapter = SfxAdapter {
			// Marks the tapped effect as the only selected one
			list = list.map { sfx ->
				sfx.copy(selected = sfx == it)
			}.toMutableList()
			this@RtcSfxDialog.adapter.submitList(list)
		}

		requireBinding().run {
			recyclerView.run {
				layoutManager = LinearLayoutManager(requireContext())
				this.adapter = adapter
				setRoundedBackground(AppResources.ColorRes2.list_background, 5f)
			}
			icClose.onClick { dismissAllowingStateLoss() }
			btnCancel.onClick { dismissAllowingStateLoss() }
			btnCommit.onClick {
				viewModel.setSfxList(list)
				// Calling first needs at least one selected entry, or it throws
				// NoSuchElementException.
				val selectedSfx = list.first { it.selected }
				viewModel.selectedSfxLive.value = selectedSfx
				dismissAllowingStateLoss()
			}
		}

		adapter.submitList(viewModel.getSfxList())
		requireBinding().recyclerView.scrollToPosition(
			viewModel.getSfxList().indexOfFirst { it.selected }
		)
		this@RtcSfxDialog.adapter = adapter
	}
}
