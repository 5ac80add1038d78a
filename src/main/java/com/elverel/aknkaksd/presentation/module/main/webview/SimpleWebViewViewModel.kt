/*
 * Checks whether a chat can be created for a post, then asks the SDK chat client to create it.
 * Results go out as WebViewState actions or on-screen messages.
 */
package com.elverel.aknkaksd.presentation.module.main.webview

import com.im.freechat.sdk.SDKManager
import com.elverel.aknkaksd.R
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.usecase.webview.CreateChatAbilityUseCase
import com.elverel.aknkaksd.presentation.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import javax.inject.Inject

@HiltViewModel
class SimpleWebViewViewModel @Inject constructor(
    val sourceFactory: SourceFactory,
    private val checkIfAbleToCreateChatUseCase: CreateChatAbilityUseCase
) : BaseViewModel<WebViewState>() {

    /**
     * On success the callback sends a ChatStatus action with the returned info; on failure it
     * shows request_failed.
     */
    private fun launchLoad(postId: Int): Job = launch {
        SDKManager.getChatClient().createChat(
            postId,
            { info -> sendAction(WebViewState.ChatStatus(info)) },
            { showClassicRes(R.string.request_failed) })
    }

    /**
     * mapCatching waits for the first emission on the IO dispatcher, so an error thrown there also
     * reaches onFailure. Only an able result leads to chat creation; otherwise the result's
     * message is shown.
     */
    fun checkAbleToCreateChat(postId: Int) {
        runWithLoading(loading) {
            checkIfAbleToCreateChatUseCase(postId).mapCatching { withContext(Dispatchers.IO) { it.blockingFirst() } }
                .onSuccess { if (it.isAble) launchLoad(postId) else showText(it.message) }
                .onFailure { showErrorRes(R.string.request_failed) }
        }
    }
}
