package com.im.freechat.sdk

import org.robolectric.RuntimeEnvironment
import com.im.freechat.data.sources.database.MainDatabase
import com.im.freechat.data.sources.database.entities.chat.ChatEntity
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SDKManagerTest {
    @After fun tearDown() = stopKoin()

    @Test fun initStartsKoinAndTheChatDatabaseStoresAChat() {
        SDKManager.init(RuntimeEnvironment.getApplication(), "test-app")
        val dao = GlobalContext.get().get<MainDatabase>().chatDao()
        val stored = Executors.newSingleThreadExecutor().submit<String?> {
            dao.insertOrUpdate(ChatEntity().apply { id = 7; name = "General" })
            dao.getChatById(7).chatEntity.name
        }.get()
        assertEquals("General", stored)
    }
}
