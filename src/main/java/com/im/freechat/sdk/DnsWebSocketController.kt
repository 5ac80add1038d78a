/*
 * Ties the web socket to DNS status: a coroutine on the IO dispatcher listens for DNS results and
 * starts the socket on a Resolved status with a confirmed login. Both methods share connectionJob,
 * and stopConnection cancels that listener before disconnecting.
 */
package com.im.freechat.sdk

import com.im.freechat.domain.usecase.auth.CheckLoginUseCase
import com.im.freechat.domain.usecase.auth.DisconnectWebSocketUseCase
import com.im.freechat.domain.usecase.auth.StartWebSocketInteractor
import com.im.freechat.domain.usecase.dns.DnsResolutionFlowUseCase
import com.im.freechat.shared.entities.Resolved
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

internal class DnsWebSocketController(
    private val listenDnsStatusInteractor: DnsResolutionFlowUseCase,
    private val startWebSocketInteractor: StartWebSocketInteractor,
    private val stopWebSocketInteractor: DisconnectWebSocketUseCase,
    private val assertUserLoggedInInteractor: CheckLoginUseCase
) {
    /**
     * Holds the current DNS listener, which is replaced on each start and cancelled on stop.
     */
    var connectionJob: Job? = null

    // Starts the web socket once DNS is resolved and the user is logged in.
    fun startConnection(reconnect: Boolean, errorCallback: (String?) -> Unit) {
        // Cancelling first stops an earlier listener from also starting sockets.
        connectionJob?.cancel()
        connectionJob = CoroutineScope(Dispatchers.IO).launch {
            // Only Resolved statuses go further; other statuses and failed results are ignored.
            listenDnsStatusInteractor.execute(Unit) { result ->

                result.onSuccess { status ->
                    if (status == Resolved) {
                        // A failed login check skips the socket start without reporting anything.
                        val res = assertUserLoggedInInteractor.execute(Unit)
                        if (res.isSuccess) {
                            startWebSocketInteractor.execute(
                                reconnect
                            ) { connection ->
                                connection.onSuccess { error ->
                                    errorCallback(error)
                                }

                                // Failures are only logged and never reach errorCallback.
                                connection.onFailure { error ->
                                    Timber.e(error)
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    fun stopConnection() {
        connectionJob?.cancel()

        // The disconnect runs in a fresh scope, so the cancel above cannot stop it.
        CoroutineScope(Dispatchers.IO).launch {
            stopWebSocketInteractor.execute(Unit)
        }
    }
}
