/*
 * Base ViewModel that publishes one-shot UI messages and navigation actions as shared flows, keeps
 * loading flags, and runs use cases or plain blocks in viewModelScope. A use-case call launches a
 * coroutine, raises its loader, executes the case, then passes the value to onSuccess or the
 * failure to handleError, which turns it into an error message event, and finally lowers the
 * loader. All loaders share the loadCounts map, so one flag can back several jobs running at once.
 * Coroutines started through these helpers carry exceptionHandler.
 */
package com.elverel.aknkaksd.presentation.common

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.domain.base.HasActionException
import com.elverel.aknkaksd.domain.base.RequestException
import com.elverel.aknkaksd.domain.base.UseCase
import com.elverel.aknkaksd.util.createEventFlow
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Subclasses choose the Action type that navigate and sendAction push to the actions flow.
 */
open class BaseViewModel<Action> : ViewModel() {

    /**
     * Plain, error and classic messages each come as literal text or as a string resource with
     * format arguments; the collector decides how each kind is shown.
     */
    sealed class UiEvent {
        class TextMessage(val message: String, val longDuration: Boolean = false) : UiEvent()
        class ResMessage(@StringRes val res: Int, val formatArgs: Array<Any> = emptyArray(), val longDuration: Boolean = false) : UiEvent()

        class ErrorTextMessage(val message: String, val longDuration: Boolean = false) : UiEvent()
        class ErrorResMessage(@StringRes val res: Int, val formatArgs: Array<Any> = emptyArray(), val longDuration: Boolean = false) : UiEvent()

        class ClassicTextMessage(val message: String, val longDuration: Boolean = false) : UiEvent()
        class ClassicResMessage(@StringRes val res: Int, val formatArgs: Array<Any> = emptyArray(), val longDuration: Boolean = false) : UiEvent()
    }

    open val loading = MutableStateFlow(false)
    private val events = createEventFlow<UiEvent>()
    private val actionRequests = createEventFlow<Action>()
    /**
     * Number of running jobs per loader flow; a loader reads true while its count is above zero.
     */
    val loadCounts = hashMapOf<MutableStateFlow<Boolean>, Int>()

    /**
     * WhileSubscribed collects the upstream only while at least one collector is active.
     */
    val uiEvents = events.shareIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed()
    )

    val actions = actionRequests.shareIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed()
    )


    // Exceptions
    val exceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler.Key)

    /**
     * Only logs the message of an uncaught coroutine failure, so failures in coroutines launched
     * with this handler end here.
     */
    class CoroutineErrorHandler(key: CoroutineContext.Key<CoroutineExceptionHandler>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e("COROUTINE ERROR " + exception.message)
        }
    }


    // Loaders
    private fun startLoading(loader: MutableStateFlow<Boolean>) {
        val count = loadCounts[loader] ?: 0
        loadCounts[loader] = count + 1
        loader.value = true
    }

    private fun stopLoading(loader: MutableStateFlow<Boolean>) {
        loadCounts[loader] = (loadCounts[loader] ?: 0) - 1
        // Example: two jobs start on one loader, giving a count of 2; the first stops, leaving 1,
        // and the value stays true; the second stops, leaving 0, and the value turns false.
        loader.value = (loadCounts[loader] ?: 0) != 0
    }


    // Actions
    fun navigate(action: Action) {
        // The result of tryEmit is ignored, so the caller cannot tell whether the action was
        // emitted.
        actionRequests.tryEmit(action)
    }

    fun sendAction(action: Action) = navigate(action)

    fun loadingState() = loading


    // Events
    fun toast(message: String?, longDuration: Boolean = false) {
        // Null or empty text emits nothing; toastClassic below drops only null, so it passes empty
        // strings through.
        if (!message.isNullOrEmpty()) events.tryEmit(UiEvent.TextMessage(message, longDuration))
    }

    fun toastClassic(message: String?, longDuration: Boolean = false) {
        if (message != null) {
            events.tryEmit(UiEvent.ClassicTextMessage(message, longDuration))
        }
    }

    fun toast(@StringRes res: Int, longDuration: Boolean = false) {
        events.tryEmit(UiEvent.ResMessage(res, longDuration = longDuration))
    }

    fun toastClassic(@StringRes res: Int, longDuration: Boolean = false) {
        events.tryEmit(UiEvent.ClassicResMessage(res, longDuration = longDuration))
    }

    fun toastError(@StringRes res: Int, longDuration: Boolean = false) {
        events.tryEmit(UiEvent.ErrorResMessage(res, longDuration = longDuration))
    }

    fun toastError(message: String?, longDuration: Boolean = false) {
        if (!message.isNullOrEmpty()) events.tryEmit(UiEvent.ErrorTextMessage(message, longDuration))
    }


    fun showText(message: String?) = toast(message)
    fun showText(@StringRes res: Int) = toast(res)
    fun showMessage(message: String?) = toast(message)
    fun showRes(@StringRes res: Int) = toast(res)
    fun showErrorRes(@StringRes res: Int) = toastError(res)
    fun showErrorText(message: String?) = toastError(message)
    fun showClassicRes(@StringRes res: Int) = toastClassic(res)


    // Error handler
    fun handleError(error: Throwable) {
        Timber.e(error)
        // IOException is checked first and maps to the network message; request and action
        // failures show their own text, and anything else gets the generic message.
        when (error) {
            is IOException -> toastError(AppResources.StringRes2.networkError)
            is RequestException -> toastError(error.response.msg)
            is HasActionException -> toastError(error.action.message)
            else -> toastError(AppResources.StringRes2.unknownError)
        }
    }


    // Requests
    operator fun <In, Out> UseCase<In, Out>.invoke(
        loader: MutableStateFlow<Boolean>? = null,
        input: In,
        onSuccess: (Out) -> Unit
    ) = launch {
        // The loader is raised before execute and lowered only after the success or error
        // callbacks have run.
        loader?.let { startLoading(it) }

        // execute yields a Result; its value goes to onSuccess and its exception goes to
        // handleError.
        val result = execute(input)
        result
            .onSuccess(onSuccess)
        result.exceptionOrNull()
            ?.let {
                handleError(it)
            }

        loader?.let { stopLoading(it) }
    }

    operator fun <In, Out> UseCase<In, Out>.invoke(
        loader: MutableStateFlow<Boolean>? = null,
        input: In,
        onSuccess: (Out) -> Unit,
        onError: ((Throwable) -> Unit)? = null
    ) = if (onError == null)
        /**
         * Without onError this defers to the first overload, so both branches return the Job from
         * launch.
         */
        this.invoke(loader, input, onSuccess)
    else launch {
        loader?.let { startLoading(it) }

        val result = execute(input)
        result
            .onSuccess(onSuccess)
        result.exceptionOrNull()
            ?.let {
                handleError(it)
                // onError runs after the standard error toast, so it adds behaviour rather than
                // replacing the message.
                onError(it)
            }

        loader?.let { stopLoading(it) }
    }


    fun <In, Out> execute(useCase: UseCase<In, Out>, loading: MutableStateFlow<Boolean>? = null, params: In, onResult: (Out) -> Unit) =
        useCase.invoke(loading, params, onResult)

    fun <In, Out> execute(
        useCase: UseCase<In, Out>, loading: MutableStateFlow<Boolean>? = null, params: In,
        onResult: (Out) -> Unit, onError: ((Throwable) -> Unit)?
    ) = useCase.invoke(loading, params, onResult, onError)

    fun <In, Out> runUseCase(useCase: UseCase<In, Out>, loadingState: MutableStateFlow<Boolean>?, params: In, onSuccess: (Out) -> Unit) =
        useCase.invoke(loadingState, params, onSuccess)


    // Basic
    fun launch(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(exceptionHandler) { block() }

    fun runWithLoading(loader: MutableStateFlow<Boolean>, block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(exceptionHandler) {
            startLoading(loader)
            try {
                block()
            } finally {
                stopLoading(loader)
            }
        }
    }

    fun launchWithLoading(loader: MutableStateFlow<Boolean>, block: suspend CoroutineScope.() -> Unit) = runWithLoading(loader, block)

    /** Like launch, but a failure of the block is also shown to the user through handleError. */
    fun launchCatching(block: suspend CoroutineScope.() -> Unit) = launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Only Exception subclasses are shown; other Throwables propagate to exceptionHandler
            // and are only logged.
            handleError(e)
        }
    }
}
