/*
 * Renders a conversation's messages in a RecyclerView. A MessageWrapper pairs a message with
 * whether the user sent it, and each wrapper becomes one text row. DiffUtil matches rows by
 * message id, so a new list rebinds only the rows that changed. Taps and long presses go to
 * optional callbacks that the screen sets.
 */
package com.im.freechat.ui.chat.chatdetails.messagelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.live.spring.R
import com.im.freechat.shared.entities.message.Message
import ui.binding.MessageRowBinding
import utils.AudioMessageUtils

/** A message as the list shows it: whether it is the user's own. */
data class MessageWrapper(val message: Message, val isOutgoing: Boolean)

/** The messages of a conversation, one row each (newest first), with a tap and a long press per row. */
class MessageListAdapter : ListAdapter<MessageWrapper, MessageListAdapter.Holder>(Diff) {

    /**
     * The callbacks are read when a row is tapped, not when it is bound, so setting them after
     * binding still takes effect.
     */
    var onClick: ((MessageWrapper) -> Unit)? = null
    var onLongClick: ((MessageWrapper) -> Unit)? = null

    class Holder(val binding: MessageRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(MessageRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        val context = holder.itemView.context
        /**
         * The text is built in layers. For an incoming message that was edited and forwarded, the
         * forwarded format wraps the edited format, which wraps the base text, and the sender's
         * displayName is put in front.
         */
        var text = AudioMessageUtils.describe(item.message, context)
        if (item.message.editTime != null) text = context.getString(R.string.chat_details_edited, text)
        if (item.message.extraType == Message.ExtraMessageType.FORWARD) text = context.getString(R.string.chat_details_forwarded, text)
        /**
         * Only incoming rows get the sender prefix, and displayName falls back to the user id when
         * the nickname is empty.
         */
        holder.binding.messageText.text = if (item.isOutgoing) text else "${item.message.sender.displayName}: $text"
        holder.binding.messageText.textAlignment = if (item.isOutgoing) android.view.View.TEXT_ALIGNMENT_VIEW_END else android.view.View.TEXT_ALIGNMENT_VIEW_START
        /**
         * Each bind replaces the row's listeners, so a recycled row always reports the item bound
         * to it last.
         */
        holder.itemView.setOnClickListener { onClick?.invoke(item) }
        /**
         * Returning true consumes the long press, so the click listener does not also fire.
         */
        holder.itemView.setOnLongClickListener { onLongClick?.invoke(item); true }
    }

    private object Diff : DiffUtil.ItemCallback<MessageWrapper>() {
        /**
         * Rows match by message id, so a message whose other fields change is updated in place
         * rather than removed and inserted.
         */
        override fun areItemsTheSame(oldItem: MessageWrapper, newItem: MessageWrapper) = oldItem.message.messageId == newItem.message.messageId
        /**
         * Data-class equality compares the whole message and isOutgoing, so any change, such as
         * status moving from SENDING to SEND_COMPLETED, rebinds the row.
         */
        override fun areContentsTheSame(oldItem: MessageWrapper, newItem: MessageWrapper) = oldItem == newItem
    }
}
