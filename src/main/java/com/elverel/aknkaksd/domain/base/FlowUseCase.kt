/*
 * Runs a subclass's flow on the IO dispatcher and hands each value, wrapped as a Result, to an
 * optional callback on the main dispatcher. An error becomes a single failure Result and is logged
 * unless it is a cancellation. collect skips the wrapping and the error handling.
 */
package com.elverel.aknkaksd.domain.base

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

abstract class FlowUseCase<In, Out> {

    suspend operator fun invoke(
        input: In,
        onComplete: (suspend (Result<Out>) -> Unit)? = null
    ) {
        try {
            // Because the flow is launched in this withContext scope, invoke suspends until
            // collection finishes.
            withContext(Dispatchers.IO) {
                execute(input)
                    .map { o -> toResult(o) }
                    // Upstream errors are logged here and passed on to onComplete as a failure
                    .catch { e ->
                        if (e !is CancellationException) {
                            Timber.d("${e.javaClass.simpleName} in ${this.javaClass.simpleName}")
                            Timber.e(e)
                        }
                        // The flow ends after this emit, so onComplete sees at most one failure,
                        // after any earlier successes.
                        emit(Result.failure<Out>(e))
                    }
                    .flowOn(Dispatchers.IO)
                    .onEach { response -> onComplete?.invoke(response) }
                    .flowOn(Dispatchers.Main)
                    .launchIn(this)
            }
        } catch (e: Exception) {
            // A cancellation ends the call with no logging and no callback.
            if (e is CancellationException) return
            Timber.d("${e.javaClass.simpleName} in ${this@FlowUseCase.javaClass.simpleName}")
            Timber.e(e)
            onComplete?.invoke(Result.failure(e))
        }
    }

    private fun toResult(o: Out): Result<Out> {
        return Result.success(o)
    }

    /** Collects every value the flow emits, in the caller's coroutine. */
    suspend fun collect(input: In, action: suspend (Out) -> Unit) = execute(input).collect { action(it) }

    protected abstract suspend fun execute(input: In): Flow<Out>
}
