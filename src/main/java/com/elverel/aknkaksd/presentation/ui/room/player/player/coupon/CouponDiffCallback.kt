package com.elverel.aknkaksd.presentation.ui.room.player.player.coupon

import androidx.recyclerview.widget.DiffUtil
import com.elverel.aknkaksd.data.bean.coupon.CouponBean

object CouponDiffCallback {
    /** A coupon is identified by its id; activating it rebinds it. */
    fun create() = object : DiffUtil.ItemCallback<CouponBean>() {
        override fun areItemsTheSame(oldItem: CouponBean, newItem: CouponBean) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: CouponBean, newItem: CouponBean) = oldItem == newItem
    }
}
