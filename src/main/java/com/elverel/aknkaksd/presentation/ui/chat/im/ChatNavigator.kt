package com.elverel.aknkaksd.presentation.ui.chat.im

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.elverel.aknkaksd.AppResources
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/**
 * Navigation of ChatDetailsActivity. initialize reads the chat the activity was opened for from the
 * extras that openChatDetails and the IM notification put in; the chat screens it hosts read it here.
 */
@ActivityScoped
class ChatNavigator @Inject constructor(val activity: FragmentActivity) {

    data class ChatStart(
        val chatId: Int,
        val searchedMessageId: Long?,
        val highlightedMessageId: Long?,
        val forwardedMessageIds: List<Long>?,
        val forwardedFromChatId: Int?,
    )

    var start: ChatStart? = null
        private set
    var addToBackStack = false
        private set
    var animated = false
        private set

    fun initialize(extras: Bundle?, addToBackStack: Boolean, animated: Boolean) {
        this.addToBackStack = addToBackStack
        this.animated = animated
        if (extras == null || !extras.containsKey("chatId")) return
        // The optional ids travel boxed (Serializable), the forwarded ids as an Array<Long>.
        start = ChatStart(
            extras.getInt("chatId"),
            extras.get("KEY_SEARCHED_MESSAGE_ID") as? Long,
            extras.get("KEY_HIGHLIGHTED_MESSAGE_ID") as? Long,
            (extras.get("forwardedMessageIds") as? Array<*>)?.filterIsInstance<Long>(),
            extras.get("forwardedFromChatId") as? Int,
        )
        if (activity.supportFragmentManager.findFragmentById(AppResources.ViewIds.chatDetailsRoot) == null) show(ChatDetailsFragment())
    }

    /** Puts [fragment] in the activity's container, on the back stack when the activity (or [backStack]) asks for it. */
    fun show(fragment: Fragment, backStack: Boolean = addToBackStack) {
        activity.supportFragmentManager.beginTransaction()
            .replace(AppResources.ViewIds.chatDetailsRoot, fragment)
            .apply { if (backStack) addToBackStack(null) }
            .commit()
    }
}
