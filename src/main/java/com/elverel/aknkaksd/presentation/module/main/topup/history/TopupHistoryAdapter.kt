/*
 * Shows a user's top-up history as a RecyclerView list and passes row taps back to the screen
 * through the three constructor callbacks. The adapter does not change rows itself: a tap on a row
 * only reports the item's id, and whether a row is expanded comes from the item's own expanded
 * flag each time it is bound. Click listeners are set up once per view holder, and each tap looks
 * up the item at that moment. That way a row that has moved or been removed never reports stale
 * data.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.history

import android.net.Uri
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.text.color
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemTopupHistoryBinding
import com.elverel.aknkaksd.R
import com.elverel.aknkaksd.data.bean.TopupHistory
import com.elverel.aknkaksd.data.bean.TopupStatus
import com.elverel.aknkaksd.util.setOnSingleClickListener

class TopupHistoryAdapter(
    val onExpandClick: (Int) -> Unit,
    val onPhotoClick: (item: TopupHistory, position: Int) -> Unit,
    val onConfirmClick: (item: TopupHistory, anyUpload: Boolean) -> Unit

) : ListAdapter<TopupHistory, TopupHistoryAdapter.TopupHistoryViewHolder>(TopupHistoryDiffCallback.create()) {
    /**
     * Listeners are attached here, once per holder, not in bind. Each one resolves its item when
     * tapped, so a recycled holder always reports the row it currently shows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopupHistoryViewHolder {
        val viewHolder = TopupHistoryViewHolder(
            ItemTopupHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        viewHolder.binding.root.setOnSingleClickListener {
            // bindingAdapterPosition can be NO_POSITION (-1) while a row is being removed. itemAt
            // then returns null, and the tap is ignored.
            itemAt(viewHolder.bindingAdapterPosition)?.also { item ->
                onExpandClick(item.id)
            }
        }

        // The three photo slots report indexes 0, 1 and 2, which match the positions read from
        // data.photos in bind.
        viewHolder.binding.photo1.setOnSingleClickListener {
            itemAt(viewHolder.bindingAdapterPosition)?.also { item ->
                onPhotoClick(item, 0)
            }
        }

        viewHolder.binding.photo2.setOnSingleClickListener {
            itemAt(viewHolder.bindingAdapterPosition)?.also { item ->
                onPhotoClick(item, 1)
            }
        }
        viewHolder.binding.photo3.setOnSingleClickListener {
            itemAt(viewHolder.bindingAdapterPosition)?.also { item ->
                onPhotoClick(item, 2)
            }
        }
        // Cancel and confirm share one callback and differ only in the flag: tvCancel sends false
        // and tvConfirm sends true.
        viewHolder.binding.tvCancel.setOnSingleClickListener {
            itemAt(viewHolder.bindingAdapterPosition)?.also { item ->
                onConfirmClick(item, false)
            }
        }
        viewHolder.binding.tvConfirm.setOnSingleClickListener {
            itemAt(viewHolder.bindingAdapterPosition)?.also { item ->
                onConfirmClick(item, true)
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: TopupHistoryViewHolder, position: Int) {
        val item = getItem(position)
        item?.also {
            holder.bind(it)
        }
    }

    /**
     * getOrNull gives null for -1 or for any index at or past the size of currentList, instead of
     * throwing.
     */
    private fun itemAt(position: Int): TopupHistory? = currentList.getOrNull(position)

    class TopupHistoryViewHolder(val binding: ItemTopupHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // The colours are resolved once when the holder is created and then reused on every bind.
        private val colorHighlight = ContextCompat.getColor(binding.root.context, R.color.color_highlight)
        private val colorWarning = ContextCompat.getColor(binding.root.context, R.color.color_FC1F1F)
        private val colorNormal = ContextCompat.getColor(binding.root.context, R.color.color_666666)
        // A photo string is parsed as a Uri and loaded directly. A null slot shows the upload
        // placeholder drawable instead.
        private fun loadPhoto(view: ImageView, photo: String?) {
            if (photo != null) {
                view.setImageURI(Uri.parse(photo))
            } else {
                view.setImageResource(R.drawable.ic_up_photo)
            }
        }

        fun bind(data: TopupHistory) {
            binding.run {
                // This when is used as an expression, so it must cover every TopupStatus. A new
                // status will not compile until it has a label here and a tint below.
                tvStatus.text = when (data.status) {
                    TopupStatus.Success -> "充值金币"
                    TopupStatus.Refused -> "充值失败"
                    TopupStatus.InProgress -> "充值进行中"
                    TopupStatus.WaitingForPayment -> "充值等待付款"
                }
                // Refused and WaitingForPayment show in the warning colour. Success and InProgress
                // use the normal grey.
                tvStatus.setTextColor(
                    if (data.status == TopupStatus.Refused || data.status == TopupStatus.WaitingForPayment) colorWarning else colorNormal
                )

                tvCoins.text = data.coins.toString()
                tvStatusDescription.text = data.statusDescription
                tvStatusDescription.backgroundTintList = ContextCompat.getColorStateList(
                    tvStatusDescription.context,
                    when (data.status) {
                        TopupStatus.Success -> R.color.color_00B956
                        TopupStatus.Refused -> R.color.color_FC1F1F
                        TopupStatus.InProgress -> R.color.color_FFA028
                        TopupStatus.WaitingForPayment -> R.color.color_A9A9A9
                    }
                )

                tvDate.text = data.date
                tvFiat.text = "¥ ${data.fiat.toString()}"
                // The arrow is rotated to 90 degrees when expanded and 270 degrees when collapsed.
                ivExpand.rotation = if (data.expanded) 90f else 270f

                // An expanded row shows exactly one of two panels. WaitingForPayment gets the
                // photo and tips group, and any other status gets tvExpandedInfo. A collapsed row
                // shows neither.
                groupExpandedFail.visibility = if (data.expanded && data.status == TopupStatus.WaitingForPayment) View.VISIBLE else View.GONE

                // The photos and tips are filled in only while the group is visible. Hidden views
                // are not reset.
                if (data.expanded && data.status == TopupStatus.WaitingForPayment) {
                    loadPhoto(photo1, data.photos.getOrNull(0))
                    loadPhoto(photo2, data.photos.getOrNull(1))
                    loadPhoto(photo3, data.photos.getOrNull(2))
                    tvTips.text = SpannableStringBuilder().apply {
                        color(colorHighlight) {
                            append("温馨提示：\n")
                        }
                        append("尊敬的客户您好\n")
                        append("您本次充值失败，如若支付成功请带上支付成功截图联系在线客服。")
                    }
                    // Confirm is enabled once at least one slot holds a photo. For example, photos
                    // [null, "x", null] enables it, and all nulls disables it.
                    tvConfirm.isEnabled = data.photos.filterNotNull().isNotEmpty()
                }

                tvExpandedInfo.visibility =
                    if (data.expanded && data.status != TopupStatus.WaitingForPayment) View.VISIBLE else View.GONE
                if (data.expanded && data.status != TopupStatus.WaitingForPayment) {
                    // The order-status line is added on its own line only when error is non-null.
                    // Otherwise only the channel is shown.
                    val errorNode = if (data.error != null) {
                        "\n订单状态：${data.error}"
                    } else ""
                    tvExpandedInfo.text = "支付通道：${data.channel}$errorNode"
                }

            }
        }
    }
}
