/*
 * Binds an audio message into a chat row by converting the message to an audio attachment. The
 * attachment's playing flag picks the pause or play icon and sets the audio view's position.
 * Subclasses supply the three views. Seeks on the audio view go to the onSeek callback with the
 * attachment, and play-button taps go to the holder's message click listener.
 */
package com.im.freechat.ui.chat.holder

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.resources.ResourceIds
import com.im.freechat.ui.chat.chatdetails.messagelist.MessageWrapper
import com.im.freechat.shared.entities.message.AudioAttachment
import com.im.freechat.shared.entities.message.Message
import com.im.freechat.utils.AudioView
import util.AudioMessageUtils
import util.TimeFormatter

abstract class AudioHolder(binding: ViewBinding, private val onSeek: (AudioAttachment, Int) -> Unit, isOutgoing: Boolean) :
    BaseChatHolder(binding.root, isOutgoing) {

    protected abstract val playButton: ImageButton
    protected abstract val durationView: TextView
    protected abstract val audioView: AudioView


    /**
     * Does nothing when no message click listener is set.
     */
    private fun dispatchClick(holder: AudioHolder, messageWrapper: MessageWrapper, view: View) {
        holder.getMessageClickListener()?.invoke(messageWrapper)
    }

    @SuppressLint("DefaultLocale")
    override fun bind(messageWrapper: MessageWrapper, message: Message?, position: Int, isSelected: Boolean) {
        super.bind(messageWrapper, message, position, isSelected)

        val msg = AudioMessageUtils.toAudioAttachment(messageWrapper.message)
        playButton.setImageResource(if (msg.playing) ResourceIds.DrawableIds.pause else ResourceIds.DrawableIds.play)



        // A track that is not playing is shown at full progress
        val progress = if (msg.playing) msg.curPosition else 1.0F
        audioView.setup(msg.messageId.hashCode(), msg.duration)
        // This listener is replaced on every bind, so a recycled row seeks the attachment it now
        // shows rather than an earlier one.
        audioView.setOnSeek {
            onSeek(msg, it)
        }

        audioView.setCurPos(progress)
        durationView.text = TimeFormatter.formatDuration(msg.duration)

        playButton.setOnClickListener { dispatchClick(this, messageWrapper, it) }
    }
}
