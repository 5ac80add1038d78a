/*
 * Binds chats to list rows, matching rows by chat id and comparing contents with equals. Click
 * handlers are stored on the adapter and read only when a row is tapped, so they can be set after
 * rows are bound. The title helper returns the saved-messages string for favorites, and otherwise
 * the first of name, opponent's display name and chat id; a chat with no name, no opponent and id
 * 7 shows "7".
 */
package com.im.freechat.ui.chatlist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.im.freechat.R
import com.im.freechat.shared.entities.chat.Chat
import java.text.DateFormat
import java.util.Date

/** The chat's name as the list shows it: the saved messages' own title, else its name, its opponent's or its id. */
fun Chat.title(context: Context): String = if (type == Chat.Type.FAVORITES) context.getString(R.string.chat_saved_messages)
    else name ?: opponent?.displayName ?: chatId.toString()

/** The rows of the chat list: name, last message and its time, unread count, a pin mark. */
class ChatListAdapter : ListAdapter<Chat, ChatListAdapter.ChatViewHolder>(DIFF) {
    private var onClick: ((Chat) -> Unit)? = null
    private var onLongClick: ((Chat) -> Unit)? = null

    fun setOnChatClickListener(listener: (Chat) -> Unit) { onClick = listener }
    fun setOnChatLongClickListener(listener: (Chat) -> Unit) { onLongClick = listener }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChatViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_chat, parent, false))

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        val chat = getItem(position)
        holder.bind(chat)
        holder.itemView.setOnClickListener { onClick?.invoke(chat) }
        // With no long-click listener set, this returns false and leaves the long press
        // unconsumed.
        holder.itemView.setOnLongClickListener { onLongClick?.let { it(chat); true } ?: false }
    }

    class ChatViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val name: TextView = view.findViewById(R.id.tv_chat_name)
        private val message: TextView = view.findViewById(R.id.tv_last_message)
        private val time: TextView = view.findViewById(R.id.tv_time)
        private val unread: TextView = view.findViewById(R.id.tv_unread)
        private val pinned: View = view.findViewById(R.id.iv_pinned)

        fun bind(chat: Chat) {
            name.text = chat.title(name.context)
            // A nonempty draft replaces the last message's text; with neither, the line is blank.
            message.text = chat.draftMessage?.takeIf { it.isNotEmpty() } ?: chat.lastChatMessage?.content.orEmpty()
            // A send time of 0 or less shows no time. Any other value is read as epoch
            // milliseconds and formatted as a short time in the default locale.
            time.text = chat.lastChatMessage?.sendTime?.takeIf { it > 0 }
                ?.let { DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(it)) }.orEmpty()
            unread.text = chat.unreadCount.toString()
            // The count is written even when it is zero, but then the badge is hidden.
            unread.visibility = if (chat.unreadCount > 0) View.VISIBLE else View.GONE
            pinned.visibility = if (chat.pinnedTime > 0) View.VISIBLE else View.GONE
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Chat>() {
            override fun areItemsTheSame(oldItem: Chat, newItem: Chat) = oldItem.chatId == newItem.chatId
            // A change in any compared field, even one the row does not show, triggers a rebind.
            override fun areContentsTheSame(oldItem: Chat, newItem: Chat) = oldItem == newItem
        }
    }
}
