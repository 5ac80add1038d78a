package com.elverel.aknkaksd.presentation.ui.chat.im.chatlist

import androidx.lifecycle.ViewModel
import com.im.freechat.sdk.ChatSessionHolder
import com.im.freechat.ui.chatlist.ChatListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.koin.core.component.get

/** Hands the chat list screen the chat module's ChatListViewModel, one per screen, released with it. */
@HiltViewModel
class ChatListViewModelProvider @Inject constructor(
    private val sdk: ChatSessionHolder,
) : ViewModel() {

    private val viewModel by lazy { sdk.get<ChatListViewModel>() }

    fun provideViewModel(): ChatListViewModel = viewModel

    override fun onCleared() = viewModel.release()
}
