package com.im.freechat.ui.chat.chatdetails

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.im.freechat.domain.AppSession
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.chat.ObserveChat
import com.im.freechat.domain.usecase.chat.ObserveTypingEventsUseCase
import com.im.freechat.domain.usecase.members.GetChatMembersUseCase
import com.im.freechat.domain.usecase.messages.DeleteMessagesUseCase
import com.im.freechat.domain.usecase.messages.GetMessagesByIdsUseCase
import com.im.freechat.domain.usecase.messages.ObserveMessagesUseCase
import com.im.freechat.domain.usecase.messages.SendMediaMessageUseCase
import com.im.freechat.domain.usecase.messages.SendMessageUseCase
import com.im.freechat.domain.usecase.messages.SendMessageUseCase2
import com.im.freechat.shared.entities.TypingEvent
import com.im.freechat.shared.entities.chat.Chat
import com.im.freechat.shared.entities.chat.ChatMember
import com.im.freechat.shared.entities.contact.UserModel
import com.im.freechat.shared.entities.message.Message
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref

/**
 * One conversation: the chat, its members and messages as stored, and what the user does in it
 * (send text, files, GIFs; edit, delete, forward; mark the others' messages read).
 */
class ChatDetailsViewModel(
    private val context: Context,
    val appSession: AppSession,
    private val loginRepository: LoginRepository,
    private val observeChat: ObserveChat,
    private val getChatMembers: GetChatMembersUseCase,
    private val observeMessages: ObserveMessagesUseCase,
    private val observeTyping: ObserveTypingEventsUseCase,
    private val getMessagesByIds: GetMessagesByIdsUseCase,
    private val sendMessage: SendMessageUseCase2,
    private val sendMediaMessage: SendMediaMessageUseCase,
    private val deleteMessages: DeleteMessagesUseCase,
    private val readMessages: SendMessageUseCase,
) : ViewModel() {

    enum class Directions { BACK, OPEN_FILE }

    val chatData = MutableLiveData<Chat?>()
    val lastMessageData = MutableLiveData<Message?>()
    val messageListState = MutableLiveData<List<Message>>(emptyList())
    val pairLiveData = MutableLiveData<Pair<Int, Int>>()
    val flagLiveData = MutableLiveData<Boolean>()
    val booleanLiveData = MutableLiveData<Boolean>()
    private val membersData = MutableLiveData<List<ChatMember>>(emptyList())
    private val typingData = MutableLiveData(false)
    private val messageEvents = MutableLiveData<String?>()
    private val navigationEvents = MutableLiveData<Pair<Directions, Bundle?>?>()
    private val editingData = MutableLiveData<Message?>()
    /** One send at a time: messages reach the server in the order they were written, and a sent
     *  message's local id (the last id + 1) is not taken by the server's id of the one after it. */
    private val sending = Mutex()

    var chatId = 0
        private set
    var myUserId = 0
        private set

    val chat: Chat? get() = chatData.value
    val users: List<UserModel> get() = membersData.value.orEmpty().map { it.user }

    fun observeMembers(): LiveData<List<ChatMember>> = membersData
    fun observeTyping(): LiveData<Boolean> = typingData
    fun observeMessageEvents(): LiveData<String?> = messageEvents
    fun observeNavigation(): LiveData<Pair<Directions, Bundle?>?> = navigationEvents
    fun observeEditing(): LiveData<Message?> = editingData

    /** Follows the chat [chatId]; forwards [forwardedMessageIds] into it first when the screen was opened to do so. */
    fun start(chatId: Int, forwardedMessageIds: List<Long>?) {
        if (this.chatId != 0) return
        this.chatId = chatId
        viewModelScope.launch { observeChat.execute(chatId, ChatResultHandler(this@ChatDetailsViewModel)) }
        viewModelScope.launch { getChatMembers.execute(chatId, MembersResultHandler(this@ChatDetailsViewModel)) }
        viewModelScope.launch { observeTyping.execute(chatId, TypingResultHandler(this@ChatDetailsViewModel)) }
        viewModelScope.launch {
            myUserId = loginRepository.getCurrentUserId()
            val lastMessage = MessageResultHandler(this@ChatDetailsViewModel, Ref.BooleanRef())
            observeMessages.execute(ObserveMessagesUseCase.ObserveMessagesParams(chatId, 0)) { result ->
                MessageListResultHandler(this@ChatDetailsViewModel)(result)
                result.onSuccess { list ->
                    list.firstOrNull { it.sender.userId != myUserId }?.let { lastMessage(Result.success(it)) }
                    markRead(list)
                }
            }
        }
        if (!forwardedMessageIds.isNullOrEmpty()) forward(forwardedMessageIds)
    }

    /** Sends [text], or while a message is being edited, replaces its text. An empty text sends nothing. */
    fun sendText(text: String) {
        val editing = editingData.value
        if (text.isBlank()) return
        editingData.value = null
        viewModelScope.launch {
            val params = if (editing != null)
                SendMessageUseCase2.SendMessageParams(chatId, text, listOf(editing), Message.ExtraMessageType.EDIT)
            else SendMessageUseCase2.SendMessageParams(chatId, text)
            sending.withLock { sendMessage.execute(params) }.onFailure { showMessage(it.message ?: it.toString()) }
        }
    }

    /** Sends the files at [uris] (content or file uris) as one message, with an optional caption. */
    fun sendFiles(uris: List<String>, caption: String? = null) {
        viewModelScope.launch {
            sending.withLock { sendMessage.execute(SendMessageUseCase2.SendMessageParams(chatId, caption, attachments = uris)) }
                .onFailure { showMessage(it.message ?: it.toString()) }
        }
    }

    /** Sends the GIF [gifId] of the GIF service as an animation. */
    fun sendGif(gifId: String, width: Int, height: Int) {
        viewModelScope.launch {
            sending.withLock { sendMediaMessage.execute(SendMediaMessageUseCase.SendMediaMessageParams(chatId, gifId, width, height, null)) }
                .onFailure { showMessage(it.message ?: it.toString()) }
        }
    }

    fun startEditing(message: Message?) {
        editingData.value = message
    }

    fun delete(messages: List<Message>) {
        viewModelScope.launch {
            deleteMessages.execute(DeleteMessagesUseCase.DeleteMessagesParams(messages.map { it.messageId }, chatId))
                .onFailure { showMessage(it.message ?: it.toString()) }
        }
    }

    /** Forwards the stored messages [messageIds] into this chat. */
    private fun forward(messageIds: List<Long>) {
        viewModelScope.launch {
            val messages = getMessagesByIds.execute(messageIds).getOrDefault(emptyList())
            if (messages.isEmpty()) return@launch
            sending.withLock { sendMessage.execute(SendMessageUseCase2.SendMessageParams(chatId, null, messages, Message.ExtraMessageType.FORWARD)) }
                .onFailure { showMessage(it.message ?: it.toString()) }
        }
    }

    /** Marks the others' messages read up to the newest unread one. */
    private fun markRead(messages: List<Message>) {
        val newest = messages.firstOrNull { it.sender.userId != myUserId && !it.isRead && it.messageStatus.isSent() } ?: return
        viewModelScope.launch { readMessages.execute(newest) }
    }

    fun showMessage(text: String) {
        messageEvents.value = text
    }

    fun showMessageRes(@StringRes res: Int) = showMessage(context.getString(res))

    fun navigate(direction: Directions, args: Bundle? = null) {
        navigationEvents.value = direction to args
    }

    fun navigationHandled() {
        navigationEvents.value = null
    }

    companion object {
        @JvmStatic
        fun appContext(viewModel: ChatDetailsViewModel): Context = viewModel.context

        @JvmStatic
        fun membersData(viewModel: ChatDetailsViewModel): MutableLiveData<List<ChatMember>> = viewModel.membersData

        /** Shows that the other member types, while the chat is open; the user's own typing is not shown. */
        @JvmStatic
        fun handleTyping(viewModel: ChatDetailsViewModel, event: TypingEvent) {
            if (event.userId != viewModel.myUserId) viewModel.typingData.value = event.isTyping
        }
    }
}
