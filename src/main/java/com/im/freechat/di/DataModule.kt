package com.im.freechat.di

import android.content.Context
import androidx.room.Room
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.data.sharedpreference.Prefs
import com.elverel.aknkaksd.data.sharedpreference.PrefsHelper
import com.elverel.aknkaksd.domain.LocalDataManager
import com.google.gson.Gson
import com.im.freechat.data.openapigen.api.ChatApi
import com.im.freechat.data.openapigen.api.FileApi
import com.im.freechat.data.sources.api.RemoteApi
import retrofit2.Retrofit
import com.im.freechat.data.openapigen.api.FriendApi
import com.im.freechat.data.openapigen.api.MessageApi
import com.im.freechat.data.openapigen.api.UserApi
import com.im.freechat.data.sources.database.MainDatabase
import com.im.freechat.domain.IdGenerator
import com.im.freechat.domain.LoginRepository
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
import com.im.freechat.domain.usecase.contact.BlockUserInteractor
import com.im.freechat.domain.usecase.contact.FollowUserInteractor
import com.im.freechat.domain.usecase.contact.ListenBlockedUsersInteractor
import com.im.freechat.domain.usecase.contact.ListenUserInteractor
import com.im.freechat.domain.usecase.contact.UnblockUserInteractor
import com.im.freechat.domain.usecase.currentuser.RenameCurrentUser
import com.im.freechat.domain.usecase.currentuser.SetUserStatus
import com.im.freechat.domain.usecase.currentuser.UpdateCurrentUser
import com.im.freechat.domain.usecase.currentuser.UpdateCurrentUserUseCase
import com.im.freechat.domain.usecase.messages.MarkMessagesReadUseCase
import com.im.freechat.domain.usecase.messages.SaveMessageUseCase
import com.im.freechat.domain.usecase.messages.SendMessageUseCase2
import com.im.freechat.sdk.ChatClient
import com.im.freechat.utils.TimeIdGenerator
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Database, network and the use cases the managers take. The API providers name a placeholder
 * host; both clients send every call to the app's own backend setting (test server or api host).
 */
val dataModule = module {
    single<MainDatabase> { Room.databaseBuilder(get<Context>(), MainDatabase::class.java, "freechat.db").build() }
    single<IdGenerator> { TimeIdGenerator() }
    single<Moshi> { MoshiProvider(this, it) }
    single { SourceFactory(LocalDataManager(PrefsHelper(Prefs(get()), Gson()))) }
    single<OkHttpClient> { OkHttpClient.Builder().addInterceptor(backendHost(get())).build() }
    single<OkHttpClient>(named("WithToken")) {
        get<OkHttpClient>().newBuilder().addInterceptor { chain ->
            val token = runBlocking { get<LoginRepository>().getToken() }
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
    }
    single<ChatApi> { ChatApiProvider(this, it) }
    single<FriendApi> { FriendApiProvider(this, it) }
    single<MessageApi> { MessageApiProvider(this, it) }
    single<UserApi> { UserApiProvider(this, it) }
    single<FileApi> { FileApiProvider(this, it) }
    single<RemoteApi> {
        Retrofit.Builder().baseUrl("https://messenger.api.example").client(get<OkHttpClient>()).build().create(RemoteApi::class.java)
    }
    single { ChatClient() }

    factory { ChatModuleFactory20()(this, it) }
    factory { ChatModuleFactory22()(this, it) }
    factory { ChatModuleFactory26()(this, it) }
    factory { ChatModuleFactory27()(this, it) }
    factory { ChatModuleFactory28()(this, it) }
    factory { ChatModuleFactory29()(this, it) }
    factory { ChatModuleFactoryOf42()(this, it) as ListenBlockedUsersInteractor }
    factoryOf(::ObserveChatListUseCase)
    factoryOf(::UpdateChatRequestMessageUseCase)
    factoryOf(::ListenFriendStatusesUseCase)
    factoryOf(::ListenChatRequestsUseCase)
    factoryOf(::ListenFriendStatusUseCase)
    factoryOf(::RemoveChatRequestUseCase)
    factoryOf(::UpdateChatRequestFlagUseCase)
    factoryOf(::ObserveChat)
    factoryOf(::SyncOnLoginUseCase)
    factoryOf(::ObserveUnreadCountUseCase)
    factoryOf(::GetSyncCountUseCase)
    factoryOf(::UpdateCurrentUser)
    factoryOf(::RenameCurrentUser)
    factoryOf(::UpdateCurrentUserUseCase)
    factoryOf(::SendMessageUseCase2)
    factoryOf(::SetUserStatus)
}

/** Rewrites scheme, host and port of each call to the backend that the app's settings choose. */
private fun backendHost(sources: SourceFactory) = Interceptor { chain ->
    val base = sources.baseUrl().toHttpUrl()
    val url = chain.request().url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
    chain.proceed(chain.request().newBuilder().url(url).build())
}
