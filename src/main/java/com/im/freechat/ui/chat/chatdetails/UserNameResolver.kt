/*
 * Maps a user id to the first matching user's display name, else the id itself, e.g. "42".
 */
package com.im.freechat.ui.chat.chatdetails

internal class UserNameResolver(
    private val viewModel: ChatDetailsViewModel
) : (Int) -> CharSequence {
    override fun invoke(userId: Int): CharSequence {
        return viewModel.users.firstOrNull { it.userId == userId }?.displayName ?: userId.toString()
    }
}
