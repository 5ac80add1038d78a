/*
 * Base class for suspending use cases. execute runs the subclass's run on the IO dispatcher and
 * wraps the value or the thrown exception in a Result, logging every failure except cancellation.
 * send and invoke only delegate to execute.
 */
package com.elverel.aknkaksd.domain.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.concurrent.CancellationException

abstract class SuspendUseCase<In, Out> {

    suspend fun execute(input: In): Result<Out> {
        return try {
            Result.success(withContext(Dispatchers.IO) { run(input) })
        } catch (e: Exception) {
            // Cancellation is expected and not worth logging
            if (e !is CancellationException)
                Timber.d(e, e.javaClass.simpleName + " in " + javaClass.simpleName)
            Result.failure(e)
        }
    }

    suspend fun send(input: In): Result<Out> = execute(input)

    suspend operator fun invoke(input: In): Result<Out> = execute(input)

    /**
     * Subclasses put their work here; callers go through execute, so exceptions arrive as Result
     * failures.
     */
    protected abstract suspend fun run(input: In): Out
}
