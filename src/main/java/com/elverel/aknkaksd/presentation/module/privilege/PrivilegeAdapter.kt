/*
 * Shows a paged list of privilege entries, each with avatar, sex and level icons, nickname, a
 * delete button and a live countdown to its expiry time. bind fills a row and starts the
 * countdown, while updateCountdown redraws only the countdown text and schedules the holder's
 * refreshRunnable on the row view. When that runnable fires, it passes the row's position to
 * onRefreshTrigger. Attaching a row restarts its countdown, and detaching it cancels the pending
 * runnable. A bind call that carries payloads refreshes only the countdown.
 */
package com.elverel.aknkaksd.presentation.module.privilege

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PrivilegeItemBinding
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.data.bean.privilege.PrivilegeBean
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.util.DateUtils
import com.elverel.aknkaksd.util.DurationFormat
import com.elverel.aknkaksd.util.layoutInflater
import com.elverel.aknkaksd.util.setLevelIcon
import com.elverel.aknkaksd.util.setSexIcon
import com.elverel.aknkaksd.util.throttleClick
import com.elverel.aknkaksd.util.img.loadImage
import java.util.Locale
import java.util.concurrent.TimeUnit.DAYS
import java.util.concurrent.TimeUnit.HOURS
import java.util.concurrent.TimeUnit.MINUTES
import java.util.concurrent.TimeUnit.SECONDS
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class PrivilegeAdapter(
    private val sourceFactory: SourceFactory,
    private val localDataManager: LocalDataManager,
    private val onItemClick: (PrivilegeBean) -> Unit,
    private val onDeleteClick: (PrivilegeBean) -> Unit,
    private val onRefreshTrigger: (position: Int) -> Unit
) : PagingDataAdapter<PrivilegeBean, PrivilegeAdapter.PrivilegeViewHolder>(
    diffCallback = PrivilegeDiffCallback.create()
) {
    /**
     * A single formatter instance is shared by every holder this adapter creates.
     */
    private val durationFormat = DurationFormat(Locale.SIMPLIFIED_CHINESE)

    /**
     * A null item, such as a paging placeholder, leaves the row as it was.
     */
    override fun onBindViewHolder(holder: PrivilegeViewHolder, position: Int) = getItem(position)?.let(holder::bind) ?: Unit

    /**
     * With a payload present, only the countdown is redrawn, so the avatar is not reloaded and the
     * click listeners are not reset.
     */
    override fun onBindViewHolder(holder: PrivilegeViewHolder, position: Int, payloads: MutableList<Any>) {
        getItem(position)?.let { item ->
            if (payloads.isEmpty())
                holder.bind(item)
            else
                holder.updateCountdown(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrivilegeViewHolder {
        return PrivilegeViewHolder(
            PrivilegeItemBinding.inflate(parent.layoutInflater, parent, false)
        ).apply {
            // The listener is set once per holder and looks up the item at click time, so a
            // recycled holder reports the item it currently shows. Clicks that arrive while the
            // position is NO_POSITION are ignored.
            itemView.throttleClick {
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }?.let(onItemClick)
            }
        }
    }

    /**
     * The detach step removed the pending refresh, so attaching the row again restarts its
     * countdown from the current item.
     */
    override fun onViewAttachedToWindow(holder: PrivilegeViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
            ?.let { getItem(it) }
            ?.let(holder::updateCountdown)
    }

    override fun onViewDetachedFromWindow(holder: PrivilegeViewHolder) {
        // This stops a row that is off screen from posting further refreshes.
        holder.itemView.removeCallbacks(holder.refreshRunnable)
        super.onViewDetachedFromWindow(holder)
    }

    private fun noOp() {}

    inner class PrivilegeViewHolder(
        private val binding: PrivilegeItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * There is one Runnable instance per holder, so removeCallbacks cancels exactly the one
         * that was posted.
         */
        val refreshRunnable = Runnable { triggerRefresh() }

        fun bind(item: PrivilegeBean) {
            binding.ivAvatar.loadImage(
                source = sourceFactory.resolveUrl(item.avatar),
                isThumbnail = true,
                placeholderResId = AppResources.DrawableIds.r3,
                failureResId = AppResources.DrawableIds.r3
            )
            binding.ivSex.setSexIcon(item.sex)
            binding.tvNickname.text = item.nickname
            binding.ivLevel.setLevelIcon(item.level, false)
            // The listener is replaced on every bind so that it captures the item currently shown.
            binding.btnDelete.throttleClick { onDeleteClick(item) }
            updateCountdown(item)
        }

        fun updateCountdown(item: PrivilegeBean) {
            val endTime = DateUtils.toMillis(item.expireTime, "yyyy-MM-dd HH:mm:ss", true)
            // This value becomes negative once expireTime has passed.
            val remainingMills = endTime - localDataManager.currentTime()
            // The first matching range wins. For example, 2 days gives HOUR, exactly 1 day also
            // gives HOUR, 3 hours gives MINUTE, and 30 minutes or any negative value gives SECOND.
            val unit = when (remainingMills) {
                in DAYS.toMillis(1)..Long.MAX_VALUE -> DurationFormat.Unit.HOUR
                in HOURS.toMillis(1)..DAYS.toMillis(1) -> DurationFormat.Unit.MINUTE
                else -> DurationFormat.Unit.SECOND
            }
            // A negative remainder shows "Expired". Zero is not negative, so it is still
            // formatted.
            binding.tvCountdown.text = remainingMills.toDuration(DurationUnit.MILLISECONDS).takeUnless(Duration::isNegative)?.let {
                durationFormat.format2(binding.root.context, it, unit)
            } ?: "Expired"
            // The redraw interval follows the shown precision: 15 minutes, 15 seconds or 1 second.
            // An expired item falls into SECOND, so it keeps rescheduling every second.
            val timeout = when (unit) {
                DurationFormat.Unit.HOUR -> MINUTES.toMillis(15)
                DurationFormat.Unit.MINUTE -> SECONDS.toMillis(15)
                DurationFormat.Unit.SECOND -> SECONDS.toMillis(1)
                else -> 0L
            }
            // Clearing first means that repeated binds or attaches never stack several pending
            // refreshes.
            binding.root.removeCallbacks(refreshRunnable)
            binding.root.postDelayed(refreshRunnable, timeout)
        }

        private fun triggerRefresh() {
            // The position is read when the runnable fires, not when it was posted.
            val position = absoluteAdapterPosition
            if (position != RecyclerView.NO_POSITION) onRefreshTrigger(position)
        }
    }
}
