/*
 * Posts a successful Boolean result to the view model's booleanLiveData. Each invoke builds a
 * fresh BooleanPoster and passes its method reference to the result's onSuccess.
 */
package com.im.freechat.ui.chat.chatdetails

import com.im.freechat.shared.entities.Result

private class BooleanPoster(viewModel: ChatDetailsViewModel) {
    private val model = viewModel
    suspend fun invokeBoolean(flag: Boolean) {
        model.booleanLiveData.postValue(flag)
    }
}

internal class BooleanResultHandler(
    private val model: ChatDetailsViewModel

) {
    suspend operator fun invoke(result: Result<Boolean>) {
        result.onSuccess(BooleanPoster(model)::invokeBoolean)
    }
}
