/*
 * Binds one settings row to a labelled switch and reports each flip through callback.
 * SettingsDiffCallback lets a list adapter treat rows with the same name as one row, and redraw a
 * row only when any field of SettingsBean differs.
 */
package com.elverel.aknkaksd.presentation.ui.main.setting

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SwitchRowBinding
import com.elverel.aknkaksd.data.bean.user.SettingsBean

/** One notification switch: its label, and (name, checked) reported when the user flips it. */
class SettingsViewHolder(val binding: SwitchRowBinding) : RecyclerView.ViewHolder(binding.root) {
    var callback: ((Pair<String, Boolean>) -> Unit)? = null

    fun bind(item: SettingsBean) {
        binding.labelText.text = item.displayName
        // The listener is cleared before isChecked is set, because a recycled row still holds the
        // previous item's listener and would report the old name for a change that came from
        // binding.
        binding.toggleSwitch.setOnCheckedChangeListener(null)
        binding.toggleSwitch.isChecked = item.enabled != 0
        binding.toggleSwitch.setOnCheckedChangeListener { _, checked -> callback?.invoke(item.name to checked) }
    }
}

object SettingsDiffCallback {
    fun create() = object : androidx.recyclerview.widget.DiffUtil.ItemCallback<SettingsBean>() {
        override fun areItemsTheSame(oldItem: SettingsBean, newItem: SettingsBean) = oldItem.name == newItem.name
        override fun areContentsTheSame(oldItem: SettingsBean, newItem: SettingsBean) = oldItem == newItem
    }
}
