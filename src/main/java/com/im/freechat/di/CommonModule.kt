/*
 * Declares a Koin module that wires the app's repositories, media cache, helpers and use cases,
 * and binds most concrete classes to domain interfaces so that consumers ask only for the
 * interface. Koin builds each definition when it is first requested, so the order of declarations
 * here does not matter, but every type passed to get() must be declared in some loaded module.
 * Context supplies resources, the content resolver, the cache directory and preferences. `single`
 * definitions exist once per Koin container and are shared, while `factory` definitions build a
 * new object for each request.
 */
package com.im.freechat.di

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.media.MediaRecorder
import android.os.Build
import androidx.media3.database.DatabaseProvider
import androidx.media3.database.ExoDatabaseProvider
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import org.koin.dsl.bind
import org.koin.dsl.module
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.im.freechat.data.ChatRepositoryImpl
import com.im.freechat.data.ContactRepositoryImpl
import com.im.freechat.data.RemoteDataSource
import com.im.freechat.data.UserRepositoryImpl
import com.im.freechat.data.WebSocketRepositoryImpl
import com.im.freechat.data.openapigen.api.ChatApi
import com.im.freechat.data.openapigen.api.FileApi
import com.im.freechat.data.openapigen.api.FriendApi
import com.im.freechat.data.openapigen.api.MessageApi
import com.im.freechat.data.openapigen.api.UserApi
import com.im.freechat.data.sources.api.ApiService
import com.im.freechat.data.sources.api.RemoteApi
import com.im.freechat.data.sources.api.entities.auth.UserResponseMapper
import com.im.freechat.data.sources.api.entities.banner.BannerResponseMapper
import com.im.freechat.data.sources.api.entities.contact.ContactResponseMapper
import com.im.freechat.data.sources.database.MainDatabase
import com.im.freechat.data.sources.database.entities.chat.ChatMapper
import com.im.freechat.data.sources.database.entities.contact.UserEntityMapper
import com.im.freechat.data.sources.database.entities.friendstatus.FriendStatusMapper
import com.im.freechat.data.sources.database.entities.message.MessageMapper
import com.im.freechat.domain.AppSession
import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.DataUsageRepository
import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.DomainSettings
import com.im.freechat.domain.FileRepository
import com.im.freechat.domain.IdGenerator
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.MessageStreamHub
import com.im.freechat.domain.NetworkUsageRepository
import com.im.freechat.domain.RemoteRepository
import com.im.freechat.domain.SessionStore
import com.im.freechat.domain.SocketRepository
import com.im.freechat.domain.usecase.downloads.CancelDownloadsUseCase
import com.im.freechat.domain.usecase.downloads.ListDownloadsUseCase
import com.im.freechat.domain.usecase.downloads.RestartDownloadUseCase
import com.im.freechat.domain.usecase.downloads.StartDownloadUseCase
import com.im.freechat.domain.usecase.messages.ObserveMessagesWithChatUseCase
import com.im.freechat.domain.usecase.messages.ObserveSocketEventsUseCase
import com.im.freechat.media.audio.AudioRecorder
import com.im.freechat.media.audio.AudioRecorderImpl
import com.im.freechat.utils.AttachmentDownloadManager
import com.im.freechat.utils.ContentHelper
import com.im.freechat.utils.FileStorage
import com.im.freechat.utils.PhoneNumberHelper
import com.im.freechat.utils.player.PlaybackImpl
import java.io.File
import services.SystemServices
import usage.DataUsageRepositoryImpl
import usage.LegacyNetworkUsageRepository
import usage.NetworkStatsUsageRepository
import playback.ChatRepository

val commonModule = module {

    // Resolves from the application Context, so every consumer sees the same Resources object.
    single<Resources> {
        get<Context>().resources
    }

    // Both use cases are factories, so the hub receives its own instances and keeps them for the
    // life of the container.
    single {
        MessageStreamHub(
            get<ObserveMessagesWithChatUseCase>(),
            get<ObserveSocketEventsUseCase>()
        )
    }

    // Requesting AppSession yields this ContentHelper, which is how RemoteDataSource and
    // ChatRepositoryImpl receive it.
    single {
        ContentHelper(get<Context>().contentResolver, get<Context>())
    } bind AppSession::class

    // Stores the cache index for the SimpleCache below.
    single {
        ExoDatabaseProvider(get<Context>())
    } bind DatabaseProvider::class

    // Media3 lets only one SimpleCache use a folder at a time, so this is a single. The evictor
    // limit is 100 × 1024 × 1024 = 104,857,600 bytes (100 MiB), with least recently used entries
    // removed first.
    single<Cache> {
        SimpleCache(
            File(get<Context>().cacheDir, "media"),
            LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024),
            get<DatabaseProvider>()
        )
    }

    // All four download use cases are injected into one shared manager.
    single {
        AttachmentDownloadManager(
            get<ListDownloadsUseCase>(),
            get<CancelDownloadsUseCase>(),
            get<StartDownloadUseCase>(),
            get<RestartDownloadUseCase>()
        )
    }

    // Requesting SessionStore returns this FileStorage, which ChatRepositoryImpl receives as its
    // last argument.
    single {
        FileStorage(get<Context>(), get<MessageStreamHub>())
    } bind SessionStore::class

    // NetworkStatsManager-based usage needs API 24; older devices use the fallback
    single<NetworkUsageRepository> {
        // The SDK check runs once, on first resolution, because the result is cached as a single.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NetworkStatsUsageRepository(
                SystemServices.networkStatsManager(get<Context>()),
                SystemServices.telephonyManager(get<Context>()),
                get<Context>().applicationInfo
            )
        } else {
            LegacyNetworkUsageRepository(get<Context>().applicationInfo)
        }
    }

    single {
        DataUsageRepositoryImpl(get<Context>())
    } bind DataUsageRepository::class

    // Bound to FileRepository, so file operations resolve to this remote source.
    single {
        RemoteDataSource(
            get<Context>(),
            get<ApiService>(),
            get<AppSession>()
        )
    } bind FileRepository::class

    // Depends on LoginRepository, which resolves to UserRepositoryImpl.
    single {
        ContactRepositoryImpl(
            get<ApiService>(),
            get<ContactResponseMapper>(),
            get<BannerResponseMapper>(),
            get<LoginRepository>()
        )
    } bind RemoteRepository::class

    // Gets the database, five generated APIs and RemoteApi.
    single {
        ChatRepositoryImpl(
            get<MainDatabase>(),
            get<ChatApi>(),
            get<FriendApi>(),
            get<UserApi>(),
            get<MessageApi>(),
            get<FileApi>(),
            get<RemoteApi>(),
            get<ChatMapper>(),
            get<AppSession>(),
            get<IdGenerator>(),
            get<SessionStore>()
        )
    } bind ChatDataSource::class

    // Every get<SharedPreferences>() receives this private "auth" file, so a second preferences
    // file would need a qualifier.
    single<SharedPreferences> {
        get<Context>().getSharedPreferences("auth", Context.MODE_PRIVATE)
    }

    // Needs DomainSettings, which resolves to PhoneNumberHelper.
    single {
        UserRepositoryImpl(
            get<ApiService>(),
            get<UserResponseMapper>(),
            get<SharedPreferences>(),
            get<DomainSettings>()
        )
    } bind LoginRepository::class

    // PhoneNumberUtil.getInstance() returns libphonenumber's shared instance.
    single {
        PhoneNumberHelper(
            get<Context>(),
            PhoneNumberUtil.getInstance()
        )
    } bind DomainSettings::class

    // Writes socket events into MainDatabase through the four mappers declared or resolved here.
    single {
        WebSocketRepositoryImpl(
            get<Context>(),
            get<MainDatabase>(),
            get<MessageMapper>(),
            get<ChatMapper>(),
            get<FriendStatusMapper>(),
            get<UserEntityMapper>(),
            get<IdGenerator>()
        )
    } bind SocketRepository::class


    // Single, so the websocket repository and any other consumer share one mapper.
    single { MessageMapper() }

    // Factory: each get yields a fresh use case over the current DatabaseRepository.
    factory {
        ObserveMessagesWithChatUseCase(
            get<DatabaseRepository>()
        )
    }

    // Factory, fed by whichever SocketRepository binding is active, here WebSocketRepositoryImpl.
    factory {
        ObserveSocketEventsUseCase(
            get<SocketRepository>()
        )
    }
    // Factory, so each caller gets its own recorder with a new MediaRecorder rather than sharing
    // one.
    factory {
        AudioRecorderImpl(
            MediaRecorder(),
            60000,
            2000
        )
    } bind AudioRecorder::class

    // Bound to the playback ChatRepository interface; every player shares the single media Cache.
    factory {
        PlaybackImpl(
            get<Context>(),
            get<Cache>()
        )
    } bind ChatRepository::class

}
