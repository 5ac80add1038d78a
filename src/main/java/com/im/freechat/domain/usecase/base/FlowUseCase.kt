/*
 * Turns a subclass's Flow into Result values passed to a callback: each value becomes a success,
 * and an upstream error becomes one failure. Collection runs in a job launched from the caller's
 * coroutine context.
 */
package com.im.freechat.domain.usecase.base

import com.im.freechat.shared.entities.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

abstract class FlowUseCase<In, Out> {
    suspend fun execute(
        input: In,
        onResult: (suspend (Result<Out>) -> Unit)? = null
    ) {
        try {
            // Building the scope from the caller's context makes the launched collection a child
            // of the caller's job, so cancelling the caller stops it; execute returns once the
            // launch is made.
            val scope = CoroutineScope(currentCoroutineContext())
            createFlow(input)
                .map { out ->
                    toSuccess(out)
                }
                .catch { e ->
                    emit(Result.failure(e))
                }.flowOn(Dispatchers.IO)
                .onEach {
                    // Runs on Main, while upstream createFlow, map and catch run on IO; a failure
                    // caught above reaches onResult here too. Exceptions thrown here escape the
                    // catch above.
                    onResult?.invoke(it)
                }
                .flowOn(Dispatchers.Main)
                .launchIn(scope)
        } catch (e: Exception) {
            // Reached only for exceptions thrown while calling createFlow or building and
            // launching the chain, not for errors during collection.
            e.printStackTrace()
            onResult?.invoke(Result.failure(e))
        }
    }

    fun toSuccess(out: Out): Result<Out> {
        return Result.success(out)
    }

    protected abstract suspend fun createFlow(input: In): Flow<Out>
}
