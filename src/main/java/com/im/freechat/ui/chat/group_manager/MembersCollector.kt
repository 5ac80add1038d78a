/*
 * Stores a member list in the holder returned by the view model's membersLiveData().
 */
package com.im.freechat.ui.chat.group_manager

import com.im.freechat.shared.entities.chat.ChatMember

class MembersCollector(private val viewModel: GroupManagerViewModel) {

    suspend operator fun invoke(list: List<ChatMember>) {
        viewModel.membersLiveData().value = list
    }

}
