/*
 * Registers the SDK-level managers with Koin as singletons, most of them built by resolving their
 * use cases from the container. The module is private and reachable only through getManagerModule,
 * so it takes effect only once a caller loads it into Koin. Every type passed to get must be
 * declared in some other loaded module, or Koin fails when that manager is first resolved. Some
 * dependencies feed more than one manager: DnsResolutionFlowUseCase goes to DnsWebSocketController
 * and DnsManager, and CheckLoginUseCase goes to AuthManager and DnsWebSocketController.
 */
package com.im.freechat.di

import org.koin.dsl.module
import com.im.freechat.domain.DomainSettings
import com.im.freechat.domain.usecase.auth.CheckLoginUseCase
import com.im.freechat.domain.usecase.auth.DisconnectWebSocketUseCase
import com.im.freechat.domain.usecase.auth.GetTokenUseCase
import com.im.freechat.domain.usecase.auth.LoginStateUseCase
import com.im.freechat.domain.usecase.auth.LoginSyncUseCase
import com.im.freechat.domain.usecase.auth.LoginWithPhoneUseCase
import com.im.freechat.domain.usecase.auth.LogoutUseCase
import com.im.freechat.domain.usecase.auth.NormalizePhoneNumberUseCase
import com.im.freechat.domain.usecase.auth.SendVerificationCodeUseCase
import com.im.freechat.domain.usecase.auth.StartWebSocketInteractor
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
import com.im.freechat.domain.usecase.contact.ListenUserInteractor
import com.im.freechat.domain.usecase.contact.UnblockUserInteractor
import com.im.freechat.domain.usecase.currentuser.RenameCurrentUser
import com.im.freechat.domain.usecase.currentuser.SetUserStatus
import com.im.freechat.domain.usecase.currentuser.UpdateCurrentUser
import com.im.freechat.domain.usecase.currentuser.UpdateCurrentUserUseCase
import com.im.freechat.domain.usecase.currentuser.UpdateUserToken
import com.im.freechat.domain.usecase.currentuser.RefreshCurrentUser
import com.im.freechat.domain.usecase.dns.DnsResolutionFlowUseCase
import com.im.freechat.domain.usecase.messages.SendMessageUseCase2
import com.im.freechat.sdk.AuthManager
import com.im.freechat.sdk.ChatDataManager
import com.im.freechat.sdk.ChatSessionHolder
import com.im.freechat.sdk.DnsManager
import com.im.freechat.sdk.DnsWebSocketController

/**
 * Each single entry is created lazily on first request, and that one instance is reused for the
 * life of the Koin container.
 */
private val managerModule = module {
    // The arguments are positional, so their order must match ChatDataManager's constructor
    // parameters; reordering two parameters of the same type would compile but wire them the wrong
    // way round.
    single { ChatDataManager(
        get<ObserveChatListUseCase>(),
        get<UpdateChatRequestMessageUseCase>(),
        get<ListenFriendStatusesUseCase>(),
        get<ListenChatRequestsUseCase>(),
        get<ListenFriendStatusUseCase>(),
        get<RemoveChatRequestUseCase>(),
        get<UpdateChatRequestFlagUseCase>(),
        get<ObserveChat>(),
        get<SyncOnLoginUseCase>(),
        get<ObserveUnreadCountUseCase>(),
        get<GetSyncCountUseCase>(),
        get<UpdateCurrentUser>(),
        get<RenameCurrentUser>(),
        get<UpdateCurrentUserUseCase>(),
        get<UnblockUserInteractor>(),
        get<ListenUserInteractor>(),
        get<ListenBlockedUsersInteractor>(),
        get<SendMessageUseCase2>(),
        get<SetUserStatus>(),
        ) }

    // DomainSettings is resolved here alongside the auth use cases, so it too has to be registered
    // elsewhere before AuthManager is first requested.
    single { AuthManager(
        get<CheckLoginUseCase>(),
        get<LoginSyncUseCase>(),
        get<UpdateUserToken>(),
        get<GetTokenUseCase>(),
        get<RefreshCurrentUser>(),
        get<SendVerificationCodeUseCase>(),
        get<NormalizePhoneNumberUseCase>(),
        get<LoginWithPhoneUseCase>(),
        get<DomainSettings>(),
        get<LogoutUseCase>(),
        get<LoginStateUseCase>(),
    ) }
    // This entry takes CheckLoginUseCase as well as the DNS and WebSocket use cases it is handed.
    single { DnsWebSocketController(
        get<DnsResolutionFlowUseCase>(),
        get<StartWebSocketInteractor>(),
        get<DisconnectWebSocketUseCase>(),
        get<CheckLoginUseCase>(),
    ) }
    // It takes no dependencies, so resolving it cannot fail on a missing definition.
    single { ChatSessionHolder() }
    // It shares DnsResolutionFlowUseCase with DnsWebSocketController; whether both receive the
    // same instance depends on how that use case is declared.
    single { DnsManager(
        get<DnsResolutionFlowUseCase>(),
    ) }
}

/**
 * Returns the same module object on every call.
 */
fun getManagerModule() = managerModule
