/*
 * Lists a chat's photos and videos in a RecyclerView built in code, from a MessageGalleryViewModel
 * that it starts with the chat id from its intent. After each list is applied, it scrolls to the
 * item whose message id matches the clicked one. A tap or a long press ends the activity with
 * RESULT_OK and an intent carrying the chat id and the message id, both as strings, under a
 * highlight key or a forward key.
 */
package com.im.freechat.ui.chat.message_gallery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.live.spring.R
import com.im.freechat.shared.entities.message.VideoAttachment
import com.im.freechat.ui.chat.history.HistoryItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.binding.MessageRowBinding

/**
 * A chat's photos and videos (MessageGalleryContract opens it with the chat and the tapped item).
 * A tap goes back to the chat at that item's message; a long press forwards it.
 */
class MessageGalleryActivity : AppCompatActivity() {

    private val viewModel: MessageGalleryViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.chat_gallery_title)
        val chatId = intent.getIntExtra("chatId", 0)
        val clicked = intent.getLongExtra(MessageGalleryContract.CLICKED_ITEM_KEY, 0L)
        val adapter = Adapter()
        setContentView(RecyclerView(this).apply {
            id = R.id.message_list
            layoutManager = LinearLayoutManager(this@MessageGalleryActivity)
            this.adapter = adapter
        })
        viewModel.start(chatId)
        viewModel.observeItems().observe(this) { items ->
            adapter.submitList(items) {
                // Runs in submitList's commit callback, so the index found in this list is the
                // position the adapter already shows; with no match, nothing scrolls.
                val index = items.indexOfFirst { it.attachment?.messageId == clicked }
                if (index >= 0) findViewById<RecyclerView>(R.id.message_list).scrollToPosition(index)
            }
        }
    }

    private fun finishWith(item: HistoryItem, forward: Boolean) {
        // A row without an attachment has no message id, so the activity stays open.
        val messageId = item.attachment?.messageId ?: return
        val result = Intent().putExtra("chatId", intent.getIntExtra("chatId", 0).toString())
        // Example: a long press on message 42 puts the array ["42"] under forwardedMessageIds, and
        // a tap puts "42" under KEY_HIGHLIGHTED_MESSAGE_ID.
        if (forward) result.putExtra("forwardedMessageIds", arrayOf(messageId.toString()))
        else result.putExtra("KEY_HIGHLIGHTED_MESSAGE_ID", messageId.toString())
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    private inner class Adapter : ListAdapter<HistoryItem, Holder>(MessageDiffCallbacks.getItemCallback()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(MessageRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = getItem(position)
            val label = getString(if (item.attachment is VideoAttachment) R.string.chat_details_video else R.string.chat_details_photo)
            holder.binding.messageText.text = listOfNotNull(label, item.attachment?.fileName).joinToString(" ")
            holder.itemView.setOnClickListener { finishWith(item, forward = false) }
            // Returning true consumes the long press, so the tap listener does not also fire.
            holder.itemView.setOnLongClickListener { finishWith(item, forward = true); true }
        }
    }

    private class Holder(val binding: MessageRowBinding) : RecyclerView.ViewHolder(binding.root)
}
