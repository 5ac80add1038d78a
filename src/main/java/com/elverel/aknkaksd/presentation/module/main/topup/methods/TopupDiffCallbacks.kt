package com.elverel.aknkaksd.presentation.module.main.topup.methods

import androidx.recyclerview.widget.DiffUtil
import com.elverel.aknkaksd.data.bean.TopupChannel
import com.elverel.aknkaksd.data.bean.TopupOption

/** A channel is identified by its code; selecting it rebinds it. */
object TopupChannelDiffCallback {
    fun create() = object : DiffUtil.ItemCallback<TopupChannel>() {
        override fun areItemsTheSame(oldItem: TopupChannel, newItem: TopupChannel) = oldItem.code == newItem.code
        override fun areContentsTheSame(oldItem: TopupChannel, newItem: TopupChannel) = oldItem == newItem
    }
}

/** An option is identified by its id; selecting it rebinds it. */
object TopupOptionDiffCallback {
    fun create() = object : DiffUtil.ItemCallback<TopupOption>() {
        override fun areItemsTheSame(oldItem: TopupOption, newItem: TopupOption) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: TopupOption, newItem: TopupOption) = oldItem == newItem
    }
}
