/*
 * Gives a message's one-line summary: its text when there is any, else a label string chosen by
 * the kind of its first attachment.
 */
package utils

import android.content.Context
import com.example.live.spring.R
import com.im.freechat.shared.entities.message.AudioAttachment
import com.im.freechat.shared.entities.message.GifAttachment
import com.im.freechat.shared.entities.message.ImageAttachment
import com.im.freechat.shared.entities.message.Message
import com.im.freechat.shared.entities.message.VideoAttachment

/** How a message reads in one line: its text, or what it carries. */
object AudioMessageUtils {
    fun describe(message: Message, context: Context): String {
        message.content?.takeIf { it.isNotEmpty() }?.let { return it }
        // Only the first attachment decides; an attachment kind not listed reads as a file.
        val label = when (message.attachments.firstOrNull()) {
            is ImageAttachment -> R.string.chat_details_photo
            is VideoAttachment -> R.string.chat_details_video
            is GifAttachment -> R.string.chat_details_gif
            is AudioAttachment -> R.string.chat_details_voice
            // No text and no attachment gives an empty string.
            null -> return ""
            else -> R.string.chat_details_file
        }
        return context.getString(label)
    }
}
