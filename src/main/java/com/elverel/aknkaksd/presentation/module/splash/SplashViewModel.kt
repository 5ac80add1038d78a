package com.elverel.aknkaksd.presentation.module.splash

import analytics.Analytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elverel.aknkaksd.data.bean.LaunchAdBean
import com.elverel.aknkaksd.data.repository.dns.DnsResolver
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.RequestException
import com.elverel.aknkaksd.domain.usecase.app.AppUpdateUseCase
import com.elverel.aknkaksd.domain.usecase.app.ConfigUseCase
import com.elverel.aknkaksd.domain.usecase.app.LaunchAdUseCase
import com.elverel.aknkaksd.domain.usecase.auth.AbstractLoginUseCase
import com.elverel.aknkaksd.domain.usecase.auth.RefreshTokenUseCase
import com.elverel.aknkaksd.util.JwtUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Cold start: config (with DNS), launch ad and update check, then the session: a stored token is
 * refreshed, and the result picks the graph the app opens.
 */
@HiltViewModel
class SplashViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val launchAdUseCase: LaunchAdUseCase,
    private val appUpdateUseCase: AppUpdateUseCase,
    private val configUseCase: ConfigUseCase,
    private val refreshTokenUseCase: RefreshTokenUseCase,
    private val localDataManager: LocalDataManager,
    private val jwtUtil: JwtUtil,
    private val dnsResolver: DnsResolver,
    private val analytics: Analytics,
) : ViewModel() {

    /** Where the splash goes next: the logged-in graph, the graph kept listening for login, or the guest graph. */
    enum class Route { MAIN, LOGIN_LISTENER, WITHOUT_LOGIN }

    private val _launchAd = MutableLiveData<LaunchAdBean?>()
    val launchAd: LiveData<LaunchAdBean?> = _launchAd
    private val _route = MutableLiveData<Route>()
    val route: LiveData<Route> = _route

    init {
        viewModelScope.launch {
            configUseCase(Unit).onFailure { e ->
                // Offline start: the last config is resolved again so the stored hosts still apply.
                Timber.w(e, "config failed, using the stored one")
                localDataManager.getConfig()?.let { localDataManager.saveDnsConfig(dnsResolver.resolve(it)) }
            }
            val ad = async { launchAdUseCase(Unit).getOrNull() }
            val update = async { appUpdateUseCase(Unit) }
            _launchAd.value = ad.await()
            update.await()
            _route.value = session()
        }
    }

    private suspend fun session(): Route {
        val token = localDataManager.token()
        if (token.isEmpty() || !jwtUtil.isTicketValid(token, false)) return Route.WITHOUT_LOGIN
        localDataManager.getUser()?.let { analytics.identify(it.id, it.nickname) }
        val refreshed = refreshTokenUseCase(AbstractLoginUseCase.EmptyParams())
        return when {
            refreshed.isSuccess -> Route.MAIN
            // The server turned the session down: it is dropped and the user starts as a guest.
            refreshed.exceptionOrNull() is RequestException -> { localDataManager.clear(); Route.WITHOUT_LOGIN }
            // No answer (offline): the stored session goes on, and the graph listens for a login change.
            else -> Route.LOGIN_LISTENER
        }
    }
}
