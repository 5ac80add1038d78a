package com.im.freechat.sdk

import com.im.freechat.data.ApiCalls
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.im.freechat.data.openapigen.api.AnswerApi
import com.im.freechat.data.openapigen.api.ComplaintApi
import com.im.freechat.data.openapigen.api.PingApi
import com.im.freechat.data.openapigen.models.ComplaintRequest
import com.im.freechat.data.openapigen.models.CreateAnswerRequest
import com.im.freechat.data.openapigen.models.DeleteAnswerRequest
import com.im.freechat.data.openapigen.models.EditAnswerRequest
import com.im.freechat.data.openapigen.models.GetAnswer200ResponseDataInner
import com.im.freechat.data.openapigen.models.SetAutoAnswerRequest
import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.usecase.chat_request.ListenFriendStatusUseCase
import com.im.freechat.domain.usecase.messages.SendMessageUseCase2
import com.im.freechat.shared.entities.Result
import com.im.freechat.shared.entities.chat.FriendStatus
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** One-call chat actions for the host app's screens (profile, web view). */
class ChatClient : KoinComponent {
    private val chatDataSource: ChatDataSource by inject()
    private val listenFriendStatusUseCase: ListenFriendStatusUseCase by inject()
    private val sendMessageUseCase: SendMessageUseCase2 by inject()

    suspend fun observeFriendStatus(userId: Int, callback: (FriendStatus?) -> Unit) =
        listenFriendStatusUseCase.execute(userId) { FriendStatusResultHandler(callback)(it) }

    /** The one-to-one chat with the user (its id is the user's); stored here when there is none yet (off the main thread). */
    private suspend fun chatIdFor(userId: Int): Int = withContext(Dispatchers.IO) { chatDataSource.getUnreadCount(userId) }

    suspend fun openConversation(userId: Int, onSuccess: (Int) -> Unit, onError: (Throwable) -> Unit) =
        runCatching { chatIdFor(userId) }.fold(onSuccess, onError)

    suspend fun sendTextMessage(userId: Int, text: String, onSuccess: () -> Unit, onError: (Throwable) -> Unit) =
        runCatching { chatIdFor(userId) }
            .mapCatching { sendMessageUseCase.execute(SendMessageUseCase2.SendMessageParams(it, text)).getOrThrow() }
            .fold({ onSuccess() }, onError)

    suspend fun setUserMuted(userId: Int, muted: Boolean): Result<Unit> =
        runCatching { withContext(Dispatchers.IO) { chatDataSource.setMuted(chatIdFor(userId), 0, muted) } }

    // Quick replies (answers kept on the server), the auto-answer among them, complaints and a ping.
    private val answerApi: AnswerApi by inject()
    private val complaintApi: ComplaintApi by inject()
    private val pingApi: PingApi by inject()

    /** Keeps [text] as a quick reply; its id. */
    suspend fun createQuickReply(text: String): String = ApiCalls.body(answerApi.createAnswer(CreateAnswerRequest(text))).data

    suspend fun getQuickReplies(): List<GetAnswer200ResponseDataInner> = ApiCalls.body(answerApi.getAnswer()).data.orEmpty()

    suspend fun editQuickReply(id: String, text: String) { ApiCalls.body(answerApi.editAnswer(EditAnswerRequest(id, text))) }

    suspend fun deleteQuickReply(id: String) { ApiCalls.body(answerApi.deleteAnswer(DeleteAnswerRequest(id))) }

    /** The quick reply the server sends for the user while the user is away; null sends none. */
    suspend fun setAutoAnswer(id: String?) { ApiCalls.body(answerApi.setAutoAnswer(SetAutoAnswerRequest(id))) }

    suspend fun getAutoAnswer(): String? = ApiCalls.body(answerApi.answer()).data.ifEmpty { null }

    /** Reports a chat, or one of its messages, to the server. */
    suspend fun complain(chatId: Int, messageId: Long?, reason: String?) {
        ApiCalls.body(complaintApi.complaint(ComplaintRequest(chatId, messageId, reason)))
    }

    /** Whether the chat server answers. */
    suspend fun ping(): Boolean = runCatching { ApiCalls.body(pingApi.ping()).data == "pong" }.getOrDefault(false)

    /** Opens the chat about a post with the user the host's can-chat check named by [postId]; reports its id. */
    suspend fun createChat(postId: Int, onSuccess: (Int) -> Unit, onError: (Throwable) -> Unit) =
        runCatching { chatIdFor(postId) }.fold(onSuccess, onError)
}
