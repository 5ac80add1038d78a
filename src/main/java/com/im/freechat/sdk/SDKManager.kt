package com.im.freechat.sdk

import android.app.PendingIntent
import android.content.Context
import com.im.freechat.di.commonModule
import com.im.freechat.di.dataModule
import com.im.freechat.di.chatDetailsModule
import com.im.freechat.di.videoPlayerModule
import com.im.freechat.di.settingsModule
import com.im.freechat.di.getAuthModule
import com.im.freechat.di.getManagerModule
import com.im.freechat.domain.usecase.auth.LoginSyncUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import timber.log.Timber
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.error.KoinAppAlreadyStartedException

/** Entry point of the chat SDK: starts its Koin container and hands out its managers. */
class SDKManager private constructor() {
    companion object {
        @Volatile var appId: String? = null
            private set
        @Volatile var pendingIntentFactory: ((Context, Int) -> PendingIntent)? = null
            private set
        /** While a game runs, chat notifications stay quiet. */
        @Volatile var isGameActive: Boolean = false
            private set

        /** Starts Koin once; a second call throws KoinAppAlreadyStartedException. */
        @JvmStatic
        @Throws(KoinAppAlreadyStartedException::class)
        fun init(context: Context, appId: String) {
            this.appId = appId
            session = null
            startKoin {
                androidContext(context.applicationContext)
                // contactModule and getChatModule() join this list once their
                // classes build (see compile-exclude.txt)
                modules(dataModule, commonModule, settingsModule, getAuthModule(), getManagerModule(), chatDetailsModule, videoPlayerModule)
            }
        }

        @Volatile private var session: Pair<Int, String>? = null

        /**
         * Signs the host's user [userId] in to the chat server with the chat token the host's
         * backend gave, then keeps the chat socket connected (it syncs the chats when it signs
         * in). Signing in again with the same user and token leaves the running session alone.
         */
        @JvmStatic
        fun login(userId: Int, token: String) {
            if (session == userId to token) return
            session = userId to token
            val koin = GlobalContext.get()
            CoroutineScope(Dispatchers.IO).launch {
                koin.get<AuthManager>().loginSyncUseCase.execute(LoginSyncUseCase.LoginSyncParams(userId, null, false, token))
                    .onSuccess { koin.get<DnsWebSocketController>().startConnection(false) { error -> Timber.w(error) } }
                    .onFailure { session = null }
            }
        }

        @JvmStatic fun setPendingIntentFactory(factory: (Context, Int) -> PendingIntent) { pendingIntentFactory = factory }
        @JvmStatic fun setGameActive(active: Boolean) { isGameActive = active }

        @JvmStatic fun getChatDataManager(): ChatDataManager = GlobalContext.get().get()
        @JvmStatic fun chatDataManager(): ChatDataManager = getChatDataManager()
        @JvmStatic fun getChatClient(): ChatClient = GlobalContext.get().get()
        @JvmStatic fun chatClient(): ChatClient = getChatClient()
        fun getChatSessionHolder(): ChatSessionHolder = GlobalContext.get().get()
    }
}
