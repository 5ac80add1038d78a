/*
 * Wires the data layer into Koin: one Room database, one Moshi, two OkHttp clients and the
 * Retrofit APIs built on them, the entity mappers and repositories as singletons, and the use
 * cases as factories. Every request passes through serverHost, which moves it onto the configured
 * server before sending; the client qualified WithToken is derived from the plain one and adds the
 * Authorization header. Singletons are built on first injection and then shared; factories give a
 * new instance on each get.
 */
package com.im.freechat.di

import android.content.Context
import androidx.room.Room
import com.im.freechat.data.DatabaseRepositoryImpl
import com.im.freechat.data.DnsRepositoryImpl
import com.im.freechat.data.DownloadManagerRepositoryImpl
import com.im.freechat.data.openapigen.api.AnswerApi
import com.im.freechat.data.openapigen.api.ChatApi
import com.im.freechat.data.openapigen.api.ComplaintApi
import com.im.freechat.data.openapigen.api.FileApi
import com.im.freechat.data.openapigen.api.FriendApi
import com.im.freechat.data.openapigen.api.MessageApi
import com.im.freechat.data.openapigen.api.PingApi
import com.im.freechat.data.openapigen.api.UserApi
import com.im.freechat.data.sources.api.ApiService
import com.im.freechat.data.sources.api.RemoteApi
import com.im.freechat.data.sources.api.entities.auth.UserResponseMapper
import com.im.freechat.data.sources.api.entities.banner.BannerResponseMapper
import com.im.freechat.data.sources.api.entities.contact.ContactResponseMapper
import com.im.freechat.data.sources.database.MainDatabase
import com.im.freechat.data.sources.database.entities.chat.ChatMapper
import com.im.freechat.data.sources.database.entities.contact.UserEntityMapper
import com.im.freechat.data.sources.database.entities.download.DownloadEntityMapper
import com.im.freechat.data.sources.database.entities.friendstatus.FriendStatusMapper
import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.DnsRepository
import com.im.freechat.domain.DomainSettings
import com.im.freechat.domain.DownloadManagerRepository
import com.im.freechat.domain.IdGenerator
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.auth.CheckLoginUseCase
import com.im.freechat.domain.usecase.auth.ConnectionStateUseCase
import com.im.freechat.domain.usecase.auth.DisconnectWebSocketUseCase
import com.im.freechat.domain.usecase.auth.LoginStateUseCase
import com.im.freechat.domain.usecase.auth.LogoutUseCase
import com.im.freechat.domain.usecase.auth.StartWebSocketInteractor
import com.im.freechat.domain.usecase.chat.ClearDatabase
import com.im.freechat.domain.usecase.chat.ObserveChat
import com.im.freechat.domain.usecase.chat.ObserveChatCounts
import com.im.freechat.domain.usecase.chat.ObserveChatListUseCase
import com.im.freechat.domain.usecase.chat.SyncOnLoginUseCase
import com.im.freechat.domain.usecase.chat_request.UpdateChatRequestFlagUseCase
import com.im.freechat.domain.usecase.contact.ListenBlockedUsersInteractor
import com.im.freechat.domain.usecase.contact.ListenContactListInteractor
import com.im.freechat.domain.usecase.currentuser.GetCurrentUserInfo
import com.im.freechat.domain.usecase.currentuser.RenameCurrentUser
import com.im.freechat.domain.usecase.currentuser.UpdateCurrentUserUseCase
import com.im.freechat.domain.usecase.messages.QueryMessagesUseCase
import com.im.freechat.domain.usecase.messages.SendMessageUseCase2
import com.im.freechat.sdk.ChatClient
import com.im.freechat.ui.chatlist.ChatListViewModel
import com.im.freechat.utils.TimeIdGenerator
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The database, the server's APIs and the use cases the managers and screens take. The API
 * providers name a placeholder host; both clients send every call to the chat server that the
 * module's domain settings name.
 */
val dataModule = module {
    // Built once on first request; a Context definition must already be registered, or resolving
    // the database fails.
    single<MainDatabase> { Room.databaseBuilder(get<Context>(), MainDatabase::class.java, MainDatabase.NAME).build() }
    // One generator for the whole app, so every id comes from the same instance.
    single<IdGenerator> { TimeIdGenerator() }
    single<Moshi> { MoshiProvider(this, it) }
    // The plain client: host rewriting only, no token.
    single<OkHttpClient> { OkHttpClient.Builder().addInterceptor(serverHost(get())).build() }
    // newBuilder keeps the plain client's interceptors, so this client rewrites the host first and
    // then adds the token.
    single<OkHttpClient>(named("WithToken")) {
        get<OkHttpClient>().newBuilder().addInterceptor { chain ->
            val token = runBlocking { get<LoginRepository>().getToken() }
            // header replaces any Authorization value the request already carries; the runBlocking
            // above holds the OkHttp call thread while the token is read, on every request.
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
    }
    single<ChatApi> { ChatApiProvider(this, it) }
    single<FriendApi> { FriendApiProvider(this, it) }
    single<MessageApi> { MessageApiProvider(this, it) }
    single<UserApi> { UserApiProvider(this, it) }
    single<FileApi> { FileApiProvider(this, it) }
    // These three APIs go through withToken, so their calls carry the token and use Moshi for
    // bodies.
    single<AnswerApi> { withToken(get()).create(AnswerApi::class.java) }
    single<ComplaintApi> { withToken(get()).create(ComplaintApi::class.java) }
    single<PingApi> { withToken(get()).create(PingApi::class.java) }
    single<ApiService> { ApiServiceProvider(this, it) }
    // RemoteApi uses the plain client, so its calls carry no Authorization header, and with no
    // converter added it can use only Retrofit's built-in body types such as ResponseBody.
    single<RemoteApi> {
        Retrofit.Builder().baseUrl("https://messenger.api.example").client(get<OkHttpClient>()).build().create(RemoteApi::class.java)
    }
    // Mapper and data source providers are factories, so each injection gets its own instance.
    factory { UserResponseMapperProvider()(this, it) }
    factory { BannerResponseMapperProvider()(this, it) }
    factory { ContactResponseMapperProvider()(this, it) }
    factory { RemoteApiDataSourceProvider()(this, it) }
    factory { ResponseMapperDefaultProvider()(this, it) }
    single { ChatMapper() }
    single { UserEntityMapper() }
    single { FriendStatusMapper() }
    single { DownloadEntityMapper() }
    // Each get() resolves by parameter type, drawing on the mapper singletons above among others.
    single<DatabaseRepository> { DatabaseRepositoryImpl(get(), get(), get(), get(), get(), get()) }
    // Takes the same DomainSettings that serverHost reads for every call.
    single<DnsRepository> { DnsRepositoryImpl(get<DomainSettings>()) }
    single<DownloadManagerRepository> { DownloadManagerRepositoryImpl(get()) }
    single { ChatClient() }

    // Each provider object is invoked with the scope and the injection parameters on every get,
    // and its return type decides the registered type.
    factory { ChatModuleFactory3()(this, it) }
    factory { ChatModuleFactory20()(this, it) }
    factory { ChatModuleFactory22()(this, it) }
    factory { ChatModuleFactory24()(this, it) }
    factory { ChatModuleFactory26()(this, it) }
    factory { ChatModuleFactory27()(this, it) }
    factory { ChatModuleFactory28()(this, it) }
    factory { ChatModuleFactory29()(this, it) }
    factory { ChatModuleFactory30()(this, it) }
    factory { ChatModuleFactory31()(this, it) }
    factory { ChatModuleFactory32()(this, it) }
    factory { ChatModuleFactory33()(this, it) }
    factory { ChatModuleFactory34()(this, it) }
    factory { ChatModuleFactory35()(this, it) }
    factory { ChatModuleFactory36()(this, it) }
    // The casts fix the registered type; a provider that returns another type fails with
    // ClassCastException when injected.
    factory { ChatModuleFactoryOf37()(this, it) as com.im.freechat.domain.usecase.chat_request.ListenChatRequestsUseCase }
    factory { ChatModuleFactoryOf38()(this, it) as com.im.freechat.domain.usecase.chat_request.ListenFriendStatusesUseCase }
    factory { ChatModuleFactoryOf39()(this, it) as com.im.freechat.domain.usecase.chat_request.ListenFriendStatusUseCase }
    factory { ChatModuleFactoryOf41()(this, it) as com.im.freechat.domain.usecase.chat_request.RemoveChatRequestUseCase }
    factory { ChatModuleFactoryOf42()(this, it) as ListenBlockedUsersInteractor }
    factory { ChatModuleFactoryOf5()(this, it) as com.im.freechat.domain.usecase.chat.ConnectChatSocket }
    factory { ChatModuleFactoryOf7()(this, it) as com.im.freechat.domain.usecase.downloads.RestartDownloadUseCase }
    factory { ChatModuleFactoryOf8()(this, it) as com.im.freechat.domain.usecase.downloads.ListDownloadsUseCase }
    factory { ChatModuleFactoryOf9()(this, it) as com.im.freechat.domain.usecase.downloads.CancelDownloadsUseCase }
    factory { DnsResolutionFlowUseCaseFactory()(this, it) }
    factory { DnsRefreshUseCaseFactory()(this, it) }
    // factoryOf resolves each constructor parameter with get() and builds a new use case on every
    // injection.
    factoryOf(::ObserveChatListUseCase)
    factory { ChatModuleFactoryOf40()(this, it) as UpdateChatRequestFlagUseCase }
    factoryOf(::ObserveChat)
    factoryOf(::ObserveChatCounts)
    factoryOf(::SyncOnLoginUseCase)
    factoryOf(::RenameCurrentUser)
    factoryOf(::UpdateCurrentUserUseCase)
    factoryOf(::SendMessageUseCase2)
    factoryOf(::QueryMessagesUseCase)
    factoryOf(::GetCurrentUserInfo)
    factoryOf(::ClearDatabase)
    factoryOf(::CheckLoginUseCase)
    factoryOf(::LoginStateUseCase)
    factoryOf(::LogoutUseCase)
    factoryOf(::ConnectionStateUseCase)
    factoryOf(::DisconnectWebSocketUseCase)
    factoryOf(::StartWebSocketInteractor)
    // Registered as a plain factory, so Koin builds a new ChatListViewModel on every get and keeps
    // none in a ViewModelStore.
    factoryOf(::ChatListViewModel)
    factoryOf(::ListenContactListInteractor)
}

/** A Retrofit for the generated APIs that have no provider of their own, as the providers build theirs. */
private fun org.koin.core.scope.Scope.withToken(moshi: Moshi): Retrofit = Retrofit.Builder()
    .addConverterFactory(MoshiConverterFactory.create(moshi))
    .baseUrl("https://messenger.api.example")
    .client(get(named("WithToken")))
    .build()

/** Rewrites scheme, host and port of each call to the chat server that the domain settings name. */
private fun serverHost(settings: DomainSettings) = Interceptor { chain ->
    val base = settings.serverUrl.toHttpUrl()
    // Only scheme, host and port change; the request's path and query stay, and any path in
    // serverUrl is not merged. Example: a call to /v1/chats?page=2 with a serverUrl of scheme
    // https, host H and port 8443 goes to H on 8443 with the same path and query. serverUrl is
    // read on each call, so a change applies to the next request, and an unparsable value makes
    // toHttpUrl throw.
    val url = chain.request().url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
    // The rebuilt request keeps the original method, headers and body.
    chain.proceed(chain.request().newBuilder().url(url).build())
}
