/*
 * Exposes the chat use cases to the host app through plain callbacks. Each observe method starts
 * one use case and routes its results through a result-handler object that wraps the host's
 * callback. Most collaborators come in through the constructor. The contact listener, chat data
 * source and database repository are looked up lazily from the Koin container, so Koin must be
 * running before those members are first used. fetchContact is the one method that does its own
 * work: it fetches a user on the IO dispatcher and stores the new name before reporting.
 */
package com.im.freechat.sdk

import com.im.freechat.domain.usecase.chat.GetSyncCountUseCase
import com.im.freechat.domain.usecase.chat.ObserveChat
import com.im.freechat.domain.usecase.chat.ObserveChatListUseCase
import com.im.freechat.domain.usecase.chat.ObserveUnreadCountUseCase
import com.im.freechat.domain.usecase.chat.SyncOnLoginUseCase
import com.im.freechat.domain.usecase.chat_request.ListenChatRequestsUseCase
import com.im.freechat.domain.usecase.chat_request.ListenFriendStatusUseCase
import com.im.freechat.domain.usecase.chat_request.ListenFriendStatusesUseCase
import com.im.freechat.domain.usecase.chat_request.RemoveChatRequestUseCase
import com.im.freechat.domain.usecase.chat_request.UpdateChatRequestFlagUseCase
import com.im.freechat.domain.usecase.chat_request.UpdateChatRequestMessageUseCase
import com.im.freechat.domain.usecase.contact.ListenBlockedUsersInteractor
import com.im.freechat.domain.usecase.contact.ListenContactListInteractor
import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.DatabaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.im.freechat.domain.usecase.contact.ListenUserInteractor
import com.im.freechat.domain.usecase.contact.UnblockUserInteractor
import com.im.freechat.domain.usecase.currentuser.RenameCurrentUser
import com.im.freechat.domain.usecase.currentuser.SetUserStatus
import com.im.freechat.domain.usecase.currentuser.UpdateCurrentUser
import com.im.freechat.domain.usecase.currentuser.UpdateCurrentUserUseCase
import com.im.freechat.domain.usecase.messages.SendMessageUseCase2
import com.im.freechat.shared.entities.chat.Chat
import com.im.freechat.shared.entities.chat.FriendStatus
import com.im.freechat.shared.entities.contact.UserModel

/** Chat data for the host app: each call runs one use case and reports through callbacks. */
class ChatDataManager(
    val observeChatListUseCase: ObserveChatListUseCase,
    val updateChatRequestMessageUseCase: UpdateChatRequestMessageUseCase,
    val listenFriendStatusesUseCase: ListenFriendStatusesUseCase,
    val listenChatRequestsUseCase: ListenChatRequestsUseCase,
    val listenFriendStatusUseCase: ListenFriendStatusUseCase,
    val removeChatRequestUseCase: RemoveChatRequestUseCase,
    val updateChatRequestFlagUseCase: UpdateChatRequestFlagUseCase,
    val observeChat: ObserveChat,
    val syncOnLoginUseCase: SyncOnLoginUseCase,
    val observeUnreadCountUseCase: ObserveUnreadCountUseCase,
    val getSyncCountUseCase: GetSyncCountUseCase,
    val updateCurrentUser: UpdateCurrentUser,
    val renameCurrentUser: RenameCurrentUser,
    val updateCurrentUserUseCase: UpdateCurrentUserUseCase,
    val unblockUserInteractor: UnblockUserInteractor,
    val listenUserInteractor: ListenUserInteractor,
    val listenBlockedUsersInteractor: ListenBlockedUsersInteractor,
    val sendMessageUseCase2: SendMessageUseCase2,
    val setUserStatus: SetUserStatus,
) : KoinComponent {
    /**
     * The lambda builds a new ChatListResultHandler for every result the use case delivers, unlike
     * observeChat below, which builds one handler per call and passes it in directly.
     */
    suspend fun observeChats(callback: (List<Chat>) -> Unit) =
        observeChatListUseCase.execute(Unit) { ChatListResultHandler(callback)(it) }

    /**
     * One ChatResultHandler is created per call and handed to the use case along with chatId, so
     * each result for that chat goes through the same handler.
     */
    suspend fun observeChat(chatId: Int, callback: (Chat) -> Unit) =
        observeChat.execute(chatId, ChatResultHandler(callback))

    /**
     * The IntResultHandler is passed straight to the use case, as in observeChat, rather than
     * being rebuilt for each result.
     */
    suspend fun observeUnreadCount(callback: (Int) -> Unit) =
        observeUnreadCountUseCase.execute(Unit, IntResultHandler(callback))

    /**
     * This method and observeChatRequests both report a List<FriendStatus>, but through different
     * handlers: FriendStatusesResultHandler here, and a FriendStatusListResultHandler built for
     * each result there.
     */
    suspend fun observeFriendStatuses(callback: (List<FriendStatus>) -> Unit) =
        listenFriendStatusesUseCase.execute(Unit, FriendStatusesResultHandler(callback))

    suspend fun observeChatRequests(callback: (List<FriendStatus>) -> Unit) =
        listenChatRequestsUseCase.execute(Unit) { FriendStatusListResultHandler(callback)(it) }

    /**
     * Resolved by Koin on first access rather than through the constructor, so the first
     * observeContacts call needs SDKManager.init to have started Koin.
     */
    private val listenContactListInteractor: ListenContactListInteractor by inject()

    /** The user's contacts (the users met in chats and the friends), service accounts left out. */
    suspend fun observeContacts(success: (List<UserModel>) -> Unit, failure: ((Throwable?) -> Unit)? = null) =
        listenContactListInteractor.execute(false) { UserListResultHandler(success, failure)(it) }

    /**
     * Both lookups are private and used only by fetchContact, so they are first resolved inside
     * its IO block.
     */
    private val chatDataSource: ChatDataSource by inject()
    private val databaseRepository: DatabaseRepository by inject()

    /** Fetches the user from the chat server, keeps its new name in the local store and reports it (nothing when the fetch fails). */
    suspend fun fetchContact(userId: Int, callback: (UserModel?) -> Unit = {}) = UserResultHandler(callback)(withContext(Dispatchers.IO) {
        // For userId 7, getUser runs on the IO dispatcher, the returned user's id and nickname are
        // written to the store, and Result.success(user) is handed to UserResultHandler back on
        // the caller's context. If getUser throws, the store is not touched and a failed Result is
        // handed over. If the store write throws, the Result is a failure too, even though the
        // fetch worked.
        runCatching { chatDataSource.getUser(userId).also { databaseRepository.updateUserName(it.userId, it.nickname) } }
    })
}
