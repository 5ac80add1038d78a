/*
 * Posts a successful pair of Ints to pairLiveData. Each invoke builds a new PairPoster and hands
 * its invoke reference to the result's onSuccess.
 */
package com.im.freechat.ui.chat.chatdetails

import com.im.freechat.shared.entities.Result

private class PairPoster(viewModel: ChatDetailsViewModel) {
    private val model = viewModel
    suspend operator fun invoke(pair: Pair<Int, Int>) {
        model.pairLiveData.postValue(pair)
    }
}

internal class PairResultHandler(
    private val model: ChatDetailsViewModel
) {
    suspend operator fun invoke(result: Result<Pair<Int, Int>>) {
        result.onSuccess(PairPoster(model)::invoke)
    }
}
