package com.im.freechat.sdk

import android.app.PendingIntent
import android.content.Context
import com.im.freechat.di.dataModule
import com.im.freechat.di.getAuthModule
import com.im.freechat.di.getManagerModule
import org.koin.android.ext.koin.androidContext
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
            startKoin {
                androidContext(context.applicationContext)
                // commonModule, contactModule, settingsModule, videoPlayerModule and getChatModule()
                // join this list once their classes build (see compile-exclude.txt)
                modules(dataModule, getAuthModule(), getManagerModule())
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
