/*
 * Startup initializer, run after BKSInitializer, that initializes the chat SDK and registers a
 * factory the SDK calls to build a PendingIntent for a chat id. The factory puts
 * MainNavGraphActivity under ChatDetailsActivity, so leaving the chat returns to the main
 * navigation graph.
 */
package com.elverel.aknkaksd.initializers

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.startup.Initializer
import com.im.freechat.sdk.SDKManager
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.presentation.common.MainNavGraphActivity
import com.elverel.aknkaksd.presentation.ui.chat.im.ChatDetailsActivity
import org.koin.core.error.KoinAppAlreadyStartedException
import timber.log.Timber

class IMInitializer : Initializer<Any> {

  override fun dependencies(): List<Class<out Initializer<*>>> {
    return mutableListOf(BKSInitializer::class.java)
  }

  @Throws(KoinAppAlreadyStartedException::class)
  override fun create(context: Context): Any {
    Timber.d("...")

    // Init the SDK by call this method first!
    SDKManager.init(
      context,
      "YOUR_IM_APP_ID"
    )

    // Set callback to get pendingIntent
    SDKManager.setPendingIntentFactory(PendingIntentFactory)
    return Any()
  }

  private object PendingIntentFactory :
    Function2<Context, Int, PendingIntent> {

      /**
       * getActivities starts the last intent on top, so ChatDetailsActivity shows first and
       * MainNavGraphActivity sits beneath it in the back stack.
       */
      private fun createPendingIntent(context: Context, chatId: Int): PendingIntent {
        // First intent: main navigation graph
        val pendingIntents = mutableListOf<Intent>(
          Intent(
            context,
            MainNavGraphActivity::class.java
          ).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("graph_id", AppResources.NavGraphIds.mainNavGraph)
            putExtra("listen_login", true)
          }
        )

        // Second intent: chat details
        pendingIntents.add(
          Intent(
            context,
            ChatDetailsActivity::class.java
          ).apply { putExtra("chatId", chatId) })

        // The request code is always 0 and the intents differ only in extras, so
        // FLAG_UPDATE_CURRENT makes a later chat id overwrite the extras of a live earlier
        // PendingIntent. FLAG_IMMUTABLE is added from Android 12 (S), which requires a mutability
        // flag.
        return PendingIntent.getActivities(
          context,
          0,
          pendingIntents.toTypedArray(),
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
          else PendingIntent.FLAG_UPDATE_CURRENT
        )
      }

      override fun invoke(context: Context, chatId: Int): PendingIntent {
        return this.createPendingIntent(context, chatId)
      }
    }
}
