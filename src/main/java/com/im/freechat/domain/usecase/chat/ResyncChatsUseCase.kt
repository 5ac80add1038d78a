/*
 * Resets local state in three ordered steps: clear the database, store the signed-in user again,
 * then run the full history sync.
 */
package com.im.freechat.domain.usecase.chat

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase

/** Wipes the chat data stored here and loads the chats from the server again. */
class ResyncChatsUseCase(
    private val loginRepository: LoginRepository,
    private val databaseRepository: DatabaseRepository,
    private val syncRepository: ChatDataSource,
) : SuspendUseCase<Unit, Unit>() {

    override suspend fun process(input: Unit) {
        // clearAll has to come first, so the user saved on the next line survives it.
        databaseRepository.clearAll()
        databaseRepository.saveUser(loginRepository.getUserInfo())
        // getOrThrow rethrows a sync failure, which leaves the database empty except for the saved
        // user.
        ChatHistorySyncUseCase(loginRepository, syncRepository, databaseRepository).execute(Unit).getOrThrow()
    }
}
