/*
 * Backs the game web screen but holds no state or logic; its empty Event2 type is ignored by the
 * fragment's onEvent.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.game

import com.elverel.aknkaksd.presentation.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GameWebViewViewModel
    @Inject
    constructor() : BaseViewModel<GameWebViewViewModel.Event2>() {
        class Event2
    }
