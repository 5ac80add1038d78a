/*
 * Follows the same flow as the Boolean handler but targets flagLiveData. Each invoke wraps the
 * view model in a new FlagPoster and hands its method to onSuccess.
 */
package com.im.freechat.ui.chat.chatdetails

import com.im.freechat.shared.entities.Result

private class FlagPoster(viewModel: ChatDetailsViewModel) {
    private val model = viewModel
    suspend fun invokeBoolean(flag: Boolean) {
        model.flagLiveData.postValue(flag)
    }
}

internal class FlagResultHandler(
    private val model: ChatDetailsViewModel,
) {
    suspend operator fun invoke(result: Result<Boolean>) {
        result.onSuccess(FlagPoster(model)::invokeBoolean)
    }
}
