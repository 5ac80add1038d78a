/*
 * Reads the topup option, method name and channel from saved state at construction and turns a
 * confirm request into a pay call. A missing value throws while the view model is being created.
 * confirmPayment passes the channel code and option id to TopupPayUseCase, and the resulting
 * string is sent to the fragment as PayUrlReceived.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.methods.invoice

import androidx.lifecycle.SavedStateHandle
import com.elverel.aknkaksd.data.bean.TopupChannel
import com.elverel.aknkaksd.data.bean.TopupOption
import com.elverel.aknkaksd.domain.usecase.topup.TopupPayUseCase
import com.elverel.aknkaksd.presentation.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TopupInvoiceViewModel @Inject constructor(
    state: SavedStateHandle,
    private val payTopupUseCase: TopupPayUseCase,
) : BaseViewModel<TopupInvoiceViewModel.Event>() {

    /**
     * Keys must match the arguments passed to the fragment, and a missing option fails with this
     * message.
     */
    val topupOption = state.get<TopupOption>("topup_option")
        ?: error("TopupOption can't be null!")
    /**
     * A missing method name or channel throws a NullPointerException instead.
     */
    val methodName = state.get<String>("method_name")!!
    val topupChannel = state.get<TopupChannel>("topup_channel")!!

    /**
     * Sealed so that the fragment's when can list every event.
     */
    sealed class Event {
        data class PayUrlReceived(val url: String) : Event()
    }

    fun confirmPayment() {
        execute(
            payTopupUseCase,
            loading,
            TopupPayUseCase.Params(topupChannel.code, topupOption.id)
        ) {
            sendAction(Event.PayUrlReceived(it))
        }
    }

}
