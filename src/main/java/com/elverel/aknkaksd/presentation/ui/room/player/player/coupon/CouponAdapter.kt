/*
 * Renders coupons as rows showing the title, description, icon and a remaining-time label, and
 * passes taps on unclaimed rows to a callback. The adapter compares submitted lists with
 * CouponDiffCallback and creates one view holder per inflated row. Each holder's bind works out
 * the remaining milliseconds and picks a display unit from that value. It then sets the row's
 * background and click handling according to whether the coupon has an activation time.
 */
package com.elverel.aknkaksd.presentation.ui.room.player.player.coupon

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import binding.CouponItemBinding
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.data.bean.coupon.CouponBean
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.util.DurationFormat
import com.elverel.aknkaksd.util.clickWithDebounce
import com.elverel.aknkaksd.util.layoutInflater
import com.elverel.aknkaksd.util.img.loadImage
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.milliseconds

/**
 * The callback gets the bound coupon, but only from rows whose activatedAt is null.
 * localDataManager supplies the current time for the countdown of activated coupons.
 */
class CouponAdapter(
    val sourceFactory: SourceFactory,
    val localDataManager: LocalDataManager,
    val onCouponActionClick: (CouponBean) -> Unit,
) : ListAdapter<CouponBean, CouponAdapter.CouponViewHolder>(
    CouponDiffCallback.create()
) {

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        val coupon = getItem(position)
        holder.bind(coupon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        val binding = CouponItemBinding.inflate(
            parent.layoutInflater(),
            parent,
            false
        )
        return CouponViewHolder(binding)
    }

    inner class CouponViewHolder(val binding: CouponItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder owns one formatter, and every bind of that row reuses it.
         */
        private val durationFormat = DurationFormat(Locale.SIMPLIFIED_CHINESE)

        fun bind(item: CouponBean) {
            binding.titleText.text = item.title
            binding.descriptionText.text = item.description
            val isActivated = item.activatedAt != null
            // Timestamps are read as seconds and scaled to milliseconds. An activated coupon
            // counts down from the current clock to expiredAt. An unactivated one shows its full
            // lifetime: for example, createdAt 1000 and expiredAt 8200 give 7,200,000 ms.
            val remainMS = if (isActivated) {
                (item.expiredAt * 1000) - localDataManager.currentTimeMillis()
            } else {
                (item.expiredAt - item.createdAt) * 1000
            }

            // Ranges are checked in order, so exactly one day matches DAY rather than HOUR, and
            // 7,200,000 ms falls in the hour range. Anything under an hour uses MINUTE, including
            // a negative value once an activated coupon is past its expiry.
            val createUnitToDisplay = when {
                remainMS in TimeUnit.DAYS.toMillis(1)..Long.MAX_VALUE -> {
                    DurationFormat.Unit.DAY
                }

                remainMS in TimeUnit.HOURS.toMillis(1)..TimeUnit.DAYS.toMillis(1) -> {
                    DurationFormat.Unit.HOUR
                }

                else -> {
                    DurationFormat.Unit.MINUTE
                }
            }
            val duration = remainMS.milliseconds
            binding.expiryText.text = binding.root.context.getString(
                AppResources.StringRes2.coupon_expires_in,
                durationFormat.format2(binding.root.context, duration, createUnitToDisplay)
            )
            binding.ivIcon.loadImage(
                sourceFactory.resolveImageUrl(item.icon),
                AppResources.DrawableIds.ic_coupon_placeholder
            )
            binding.background.run {
                // Only unclaimed coupons get the claim click. Activated ones are display-only, and
                // a reused row drops the click it had.
                if (item.activatedAt != null) {
                    setBackgroundResource(AppResources.DrawableIds.bg_coupon_activated)
                    setOnClickListener(null)
                } else {
                    setBackgroundResource(AppResources.DrawableIds.bg_coupon_claim)
                    clickWithDebounce { onCouponActionClick(item) }
                }
            }
        }
    }
}
