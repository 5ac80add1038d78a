/*
 * Draws each SfxOption as a row whose icon, text color and background follow its selected flag,
 * and passes row taps to the onSfxSelected callback. The adapter keeps no selection state of its
 * own. The caller builds a new list and submits it, and ListAdapter diffs it against the old list
 * to rebind the rows that changed.
 */
package com.elverel.aknkaksd.presentation.ui.rtc.sfx

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.IconLabelBinding2
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.util.layoutInflater
import com.elverel.aknkaksd.util.onClick

class SfxAdapter(val onSfxSelected: (SfxOption) -> Unit) :
	ListAdapter<SfxOption, SfxAdapter.SfxViewHolder>(sfxDiffCallback()) {

	inner class SfxViewHolder(val binding: IconLabelBinding2) :
		RecyclerView.ViewHolder(binding.root) {
		fun bind(item: SfxOption) {

			binding.run {
				icon.isVisible = item.selected
				label.setTextColor(
					label.context.getColor(
						if (item.selected) AppResources.ColorRes2.text_selected else AppResources.ColorRes2.text_normal
					)
				)
				label.text = item.name
				root.setBackgroundResource(
					if (item.selected) AppResources.DrawableIds.bg_item_selected else AppResources.DrawableIds.bg_item_normal
				)
				// The listener is set again on every bind, so a recycled row reports the item it
				// now shows.
				root.onClick { selectSfx(item) }
			}
		}
	}

	override fun onBindViewHolder(holder: SfxViewHolder, position: Int) {
		holder.bind(getItem(position))
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SfxViewHolder {
		val inflater = parent.layoutInflater()
		return SfxViewHolder(IconLabelBinding2.inflate(inflater, parent, false))
	}

	fun selectSfx(sfx: SfxOption) {
		onSfxSelected(sfx)
	}
}
