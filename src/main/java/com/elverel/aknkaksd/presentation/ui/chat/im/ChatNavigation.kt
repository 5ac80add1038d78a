/*
 * Starts ChatDetailsActivity for one chat and passes its id and the optional searched, highlighted
 * and forwarded message ids as intent extras. The second overload is a shorter entry point for
 * search results and delegates to the first.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im

import android.app.Activity
import android.content.Intent

/**
 * Generates Java overloads, so Java callers can leave out trailing optional arguments.
 */
@JvmOverloads
fun Activity.openChatDetails(
    chatId: Int,
    searchedMessageId: Long? = null,
    highlightedMessageId: Long? = null,
    forwardedMessageIds: List<Long>? = null,
    forwardedFromChatId: Int? = null
) {
    val intent = Intent(this, ChatDetailsActivity::class.java)

    intent.putExtra("chatId", chatId)
    intent.putExtra("KEY_SEARCHED_MESSAGE_ID", searchedMessageId)
    intent.putExtra("KEY_HIGHLIGHTED_MESSAGE_ID", highlightedMessageId)
    intent.putExtra("forwardedMessageIds", forwardedMessageIds?.toTypedArray())
    intent.putExtra("forwardedFromChatId", forwardedFromChatId)


    startActivity(intent)
}

/** Opens the chat at the message [messageSid] that a search found. */
@JvmName("openChatDetailsAtMessage")
fun Activity.openChatDetails(chatId: Int, messageSid: Long?) = openChatDetails(chatId, searchedMessageId = messageSid)
