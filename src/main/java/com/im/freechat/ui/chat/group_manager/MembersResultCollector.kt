/*
 * Splits a member-list result: onSuccess hands the list to MembersCollector, which sets
 * membersLiveData(), and onFailure hands the error to ErrorLogger.
 */
package com.im.freechat.ui.chat.group_manager

import com.im.freechat.shared.entities.Result
import com.im.freechat.shared.entities.chat.ChatMember

class MembersResultCollector(private val viewModel: GroupManagerViewModel) {

    suspend operator fun invoke(result: Result<List<ChatMember>>) {
        result.onSuccess(MembersCollector(viewModel)::invoke)

        result.onFailure(ErrorLogger()::invoke)
    }

}
