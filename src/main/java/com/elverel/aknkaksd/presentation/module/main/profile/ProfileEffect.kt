/*
 * One-off profile outcomes: close with an integer message, not-found with a text message, or open
 * a chat by id.
 */
package com.elverel.aknkaksd.presentation.module.main.profile

sealed class ProfileEffect {
    data class UnexpectedClose(val reasonMsg: Int) : ProfileEffect()
    data class UserNotFound(val reasonMsg: String) : ProfileEffect()
    data class OpenChat(val chatId: Int) : ProfileEffect()
}
