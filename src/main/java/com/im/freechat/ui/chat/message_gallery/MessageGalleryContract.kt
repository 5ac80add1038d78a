/*
 * Opens the message gallery screen with a prebuilt intent and turns what it returns into a Bundle.
 * Callers build that intent with newIntent, because createIntent passes its input through
 * unchanged.
 */
package com.im.freechat.ui.chat.message_gallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.os.bundleOf

class MessageGalleryContract :
    ActivityResultContract<Intent, Bundle>() {

    override fun createIntent(context: Context, input: Intent) = input

    /**
     * The resultCode is not checked, and when the intent is null every key is still present in the
     * Bundle, mapped to null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Bundle = bundleOf(
        "KEY_HIGHLIGHTED_MESSAGE_ID" to intent?.getStringExtra("KEY_HIGHLIGHTED_MESSAGE_ID"),
        "forwardedMessageIds" to intent?.getStringArrayExtra("forwardedMessageIds"),
        "chatId" to intent?.getStringExtra("chatId")
    )

    companion object {
        const val CLICKED_ITEM_KEY = "clicked_item"

        fun newIntent(context: Context, chatId: Int, clickedItem: Long): Intent {
            val intent = Intent(context, MessageGalleryActivity::class.java)
            intent.putExtra("chatId", chatId)
            intent.putExtra(CLICKED_ITEM_KEY, clickedItem)
            return intent
        }
    }
}
