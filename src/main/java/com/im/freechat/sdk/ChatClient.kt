package com.im.freechat.sdk

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.usecase.chat_request.ListenFriendStatusUseCase
import com.im.freechat.domain.usecase.messages.SendMessageUseCase2
import com.im.freechat.shared.entities.Result
import com.im.freechat.shared.entities.chat.FriendStatus
import kotlinx.coroutines.flow.first
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** One-call chat actions for the host app's screens (profile, web view). */
class ChatClient : KoinComponent {
    private val chatDataSource: ChatDataSource by inject()
    private val databaseRepository: DatabaseRepository by inject()
    private val listenFriendStatusUseCase: ListenFriendStatusUseCase by inject()
    private val sendMessageUseCase: SendMessageUseCase2 by inject()

    suspend fun observeFriendStatus(userId: Int, callback: (FriendStatus?) -> Unit) =
        listenFriendStatusUseCase.execute(userId) { FriendStatusResultHandler(callback)(it) }

    /** The single chat with the user, created on the server when there is none yet. */
    private suspend fun chatIdFor(userId: Int): Int =
        databaseRepository.listenChatIdForUser(userId).first()
            ?: chatDataSource.createConversation(userId.toLong(), listOf(userId)).toInt()

    suspend fun openConversation(userId: Int, onSuccess: (Int) -> Unit, onError: (Throwable) -> Unit) =
        runCatching { chatIdFor(userId) }.fold(onSuccess, onError)

    suspend fun sendTextMessage(userId: Int, text: String, onSuccess: () -> Unit, onError: (Throwable) -> Unit) =
        runCatching { chatIdFor(userId) }
            .mapCatching { sendMessageUseCase.execute(SendMessageUseCase2.SendMessageParams(it, text)).getOrThrow() }
            .fold({ onSuccess() }, onError)

    suspend fun setUserMuted(userId: Int, muted: Boolean): Result<Unit> =
        runCatching { chatDataSource.setMuted(chatIdFor(userId), 0, muted) }

    /** Opens the chat that belongs to a post; reports its id. */
    suspend fun createChat(postId: Int, onSuccess: (Int) -> Unit, onError: (Throwable) -> Unit) =
        runCatching { chatDataSource.createConversation(postId.toLong(), emptyList()).toInt() }.fold(onSuccess, onError)
}
