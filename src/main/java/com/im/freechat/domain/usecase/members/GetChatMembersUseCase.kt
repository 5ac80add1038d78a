/*
 * Exposes the member list as a flow by passing the Int parameter to the database repository's
 * observeChatMembers, with no filtering or mapping of its own.
 */
package com.im.freechat.domain.usecase.members

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.usecase.base.FlowUseCase
import com.im.freechat.shared.entities.chat.ChatMember
import kotlinx.coroutines.flow.Flow

class GetChatMembersUseCase(
        private val databaseRepository: DatabaseRepository
) : FlowUseCase<Int, List<ChatMember>>() {

    /**
     * Returns the repository's flow as is, so callers see each list that observeChatMembers emits.
     */
    override suspend fun createFlow(params: Int): Flow<List<ChatMember>> =
            databaseRepository.observeChatMembers(params)
}
