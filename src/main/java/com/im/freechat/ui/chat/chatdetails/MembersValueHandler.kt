/*
 * Publishes the member list through the view model, then navigates back if the current user is the
 * sole member; a null or removed chat suppresses that navigation, since the check requires false.
 */
package com.im.freechat.ui.chat.chatdetails

import com.im.freechat.shared.entities.chat.ChatMember

import utils.ChatTypeUtils

internal class MembersValueHandler(
    private val viewModel: ChatDetailsViewModel
) : suspend (List<ChatMember>) -> Unit {
    override suspend fun invoke(members: List<ChatMember>) {
        ChatDetailsViewModel.membersData(viewModel).value = members
        // Leave the screen when the current user is the only member left.
        if (members.size == 1 && members[0].contact.isCurrentUser &&
            viewModel.chat?.let(ChatTypeUtils::isRemoved) == false
        ) {
            viewModel.navigate(ChatDetailsViewModel.Directions.BACK)
        }
    }
}
