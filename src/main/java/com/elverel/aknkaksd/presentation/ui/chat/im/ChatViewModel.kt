/*
 * Exposes friend status updates from the chat SDK to the UI as LiveData. Collection starts once,
 * when the view model is created, through the base class's launch.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im

import androidx.lifecycle.MutableLiveData
import com.im.freechat.sdk.SDKManager
import com.im.freechat.shared.entities.chat.FriendStatus
import com.elverel.aknkaksd.presentation.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChatViewModel @Inject constructor() : BaseViewModel<ChatImHolder>() {
    /**
     * Filled with postValue, so observers get each value on the main thread.
     */
    val friendStatuses: MutableLiveData<List<FriendStatus>> = MutableLiveData()

    init {
        launch {
            val chatDataManager = SDKManager.getChatDataManager()
            // Suspends while forwarding every friend status update to the LiveData
            chatDataManager.observeFriendStatuses { friendStatuses.postValue(it) }
        }
    }
}
