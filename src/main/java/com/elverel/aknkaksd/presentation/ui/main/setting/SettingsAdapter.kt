/*
 * Lists SettingsBean items as switch rows; a toggle arrives from the row's holder as a String and
 * Boolean pair and goes on to callback.
 */
package com.elverel.aknkaksd.presentation.ui.main.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.ui.binding.SwitchRowBinding
import com.elverel.aknkaksd.data.bean.user.SettingsBean

class SettingsAdapter : ListAdapter<SettingsBean, SettingsViewHolder>(SettingsDiffCallback.create()) {

    var callback: ((Pair<String, Boolean>) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SwitchRowBinding.inflate(inflater, parent, false)
        return SettingsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
        // Rewrapped on every bind; callback is read when the toggle fires, so a null callback
        // drops the event.
        holder.callback = {
            callback?.invoke(it)
        }
        holder.bind(getItem(position))
    }
}
