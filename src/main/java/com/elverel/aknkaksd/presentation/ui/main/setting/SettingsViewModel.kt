package com.elverel.aknkaksd.presentation.ui.main.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.elverel.aknkaksd.R
import com.elverel.aknkaksd.data.bean.user.SettingsBean
import com.elverel.aknkaksd.data.bean.user.UserBean
import com.elverel.aknkaksd.domain.usecase.auth.LogoutUseCase
import com.elverel.aknkaksd.domain.usecase.rtc.AnchorOnlineStatusUseCase
import com.elverel.aknkaksd.domain.usecase.user.GetCurrentUserUseCase
import com.elverel.aknkaksd.domain.usecase.user.SubscribeNotifyUseCase
import com.elverel.aknkaksd.presentation.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The app settings: notification switches, an anchor's paid-call state and price, and signing out. */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    getCurrentUserUseCase: GetCurrentUserUseCase,
    private val subscribeNotifyUseCase: SubscribeNotifyUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val anchorOnlineStatusUseCase: AnchorOnlineStatusUseCase,
) : BaseViewModel<SettingsEvent>() {

    val user = MutableLiveData<UserBean?>(getCurrentUserUseCase())
    val settings: LiveData<List<SettingsBean>> = user.map { it?.settings.orEmpty() }
    /** Set once the session has ended, whether or not the server could be told. */
    val loggedOut = MutableLiveData(false)

    /** The switches go to the server as one number, a bit for each switch in the order listed. */
    fun setNotify(name: String, enabled: Boolean) {
        val list = settings.value.orEmpty().map { if (it.name == name) it.copy(enabled = if (enabled) 1 else 0) else it }
        val bits = list.foldIndexed(0) { i, acc, s -> if (s.enabled != 0) acc or (1 shl i) else acc }
        execute(subscribeNotifyUseCase, loading, bits) { user.value = user.value?.copy(settings = list, subscribeNotify = bits) }
    }

    /** Goes online for paid calls at [price] coins a minute, or offline. */
    fun setOnline(online: Boolean, price: Int? = null) {
        execute(anchorOnlineStatusUseCase, loading, AnchorOnlineStatusUseCase.Params(online, price)) {
            user.value = user.value?.let { u -> u.copy(rtcOnline = if (online) 1 else 0, rtcPrice = price ?: u.rtcPrice) }
            if (online) showClassicRes(R.string.rtc_online)
        }
    }

    fun logout() = launch {
        logoutUseCase.execute(Unit)
        loggedOut.value = true
    }
}
