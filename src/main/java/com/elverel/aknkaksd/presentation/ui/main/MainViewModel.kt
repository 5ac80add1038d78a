/*
 * Starts the home screen's loads as soon as it is created, and keeps two states for MainFragment.
 * adDialogState moves from Idle to ShowAdDialog or Hidden once the ad config arrives, and adShown
 * turns it to Hidden. gameCenterUrl starts from the stored value and is read again from storage
 * after the game centre load. openGameCenter turns a usable URL into an event.
 */
package com.elverel.aknkaksd.presentation.ui.main

import com.elverel.aknkaksd.data.bean.gamecenter.GameCenterV1Url
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.usecase.app.AdConfigUseCase
import com.elverel.aknkaksd.domain.usecase.app.PeeragePriceUseCase
import com.elverel.aknkaksd.domain.usecase.gamecenter.GameCenterV1UrlUseCase
import com.elverel.aknkaksd.domain.usecase.gift.GiftPreloadUseCase
import com.elverel.aknkaksd.domain.usecase.room.DepositOptionsUseCase
import com.elverel.aknkaksd.domain.usecase.user.GetMyInfoUseCase
import com.elverel.aknkaksd.domain.usecase.user.UserMoneyUseCase
import com.elverel.aknkaksd.presentation.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/** Home shell: loads the ad config, peerage prices, gifts, own info, balance, deposit options and the game centre url. */
@HiltViewModel
class MainViewModel @Inject constructor(
    val localDataManager: LocalDataManager,
    private val adConfigUseCase: AdConfigUseCase,
    private val peeragePriceUseCase: PeeragePriceUseCase,
    private val giftPreloadUseCase: GiftPreloadUseCase,
    private val getMyInfoUseCase: GetMyInfoUseCase,
    private val userMoneyUseCase: UserMoneyUseCase,
    private val depositOptionsUseCase: DepositOptionsUseCase,
    private val gameCenterV1UrlUseCase: GameCenterV1UrlUseCase,
) : BaseViewModel<MainViewModel.Event>() {

    sealed class Event {
        class OpenGameCenter(val url: GameCenterV1Url) : Event()
    }

    val adDialogState = MutableStateFlow<AdDialogState>(AdDialogState.Idle)
    /**
     * Holds the stored value at creation, so the mall may act before the network load finishes.
     */
    val gameCenterUrl = MutableStateFlow(localDataManager.gameCenterUrl())

    init {
        execute(adConfigUseCase, params = Unit) {
            // A null or empty image URL means there is no advert to show.
            adDialogState.value = if (it.imageUrl.isNullOrEmpty()) AdDialogState.Hidden else AdDialogState.ShowAdDialog(it)
        }
        // These results are not kept here; their callbacks are empty.
        execute(peeragePriceUseCase, params = Unit) {}
        execute(giftPreloadUseCase, params = Unit) {}
        execute(getMyInfoUseCase, params = Unit) {}
        refreshMoney()
        execute(depositOptionsUseCase, params = Unit) {}
        // The new value is read back from localDataManager, not taken from the callback's result.
        execute(gameCenterV1UrlUseCase, params = Unit) { gameCenterUrl.value = localDataManager.gameCenterUrl() }
    }

    /**
     * Public, so the balance can be fetched again after the first load in init.
     */
    fun refreshMoney() = execute(userMoneyUseCase, params = Unit) {}

    fun adShown() {
        adDialogState.value = AdDialogState.Hidden
    }

    fun openGameCenter() {
        // A null holder or an empty URL sends nothing. Otherwise the whole GameCenterV1Url goes
        // out, so the fragment gets both url and target.
        gameCenterUrl.value?.takeIf { !it.url.isNullOrEmpty() }?.let { sendAction(Event.OpenGameCenter(it)) }
    }
}
