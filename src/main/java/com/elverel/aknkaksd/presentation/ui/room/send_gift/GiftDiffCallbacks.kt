package com.elverel.aknkaksd.presentation.ui.room.send_gift

import androidx.recyclerview.widget.DiffUtil
import com.elverel.aknkaksd.data.bean.gift.Gift

object GiftDiffCallbacks {
    /** A page of gifts is the same page when it holds the same gift ids in the same order. */
    fun diffCallback() = object : DiffUtil.ItemCallback<List<Gift>>() {
        override fun areItemsTheSame(oldItem: List<Gift>, newItem: List<Gift>) = oldItem.map { it.id } == newItem.map { it.id }
        override fun areContentsTheSame(oldItem: List<Gift>, newItem: List<Gift>) = oldItem == newItem
    }

    /** A gift is identified by its id; selecting it rebinds it. */
    fun createItemCallback() = object : DiffUtil.ItemCallback<Gift>() {
        override fun areItemsTheSame(oldItem: Gift, newItem: Gift) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Gift, newItem: Gift) = oldItem == newItem
    }
}

object DiffCallbacks {
    /** A peerage option is identified by its title. */
    fun gift() = object : DiffUtil.ItemCallback<GiftPeerage>() {
        override fun areItemsTheSame(oldItem: GiftPeerage, newItem: GiftPeerage) = oldItem.title == newItem.title
        override fun areContentsTheSame(oldItem: GiftPeerage, newItem: GiftPeerage) = oldItem == newItem
    }
}
