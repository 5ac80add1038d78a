package com.elverel.aknkaksd.presentation.ui.rtc.sfx

import androidx.recyclerview.widget.DiffUtil

/** One item per voice changer type; its name or selection changing redraws it. */
fun sfxDiffCallback() = object : DiffUtil.ItemCallback<SfxOption>() {
    override fun areItemsTheSame(oldItem: SfxOption, newItem: SfxOption) = oldItem.value == newItem.value
    override fun areContentsTheSame(oldItem: SfxOption, newItem: SfxOption) = oldItem == newItem
}
