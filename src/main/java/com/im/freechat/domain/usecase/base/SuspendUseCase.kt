/*
 * Runs a subclass's process step on the IO dispatcher and wraps its value, or any thrown
 * Exception, in a Result, so callers get failures as values.
 */
package com.im.freechat.domain.usecase.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class SuspendUseCase<In, Out> {
    suspend fun execute(input: In): Result<Out> {
        return try {
            val result = withContext(Dispatchers.IO) {
                process(input)
            }
            Result.success(result)
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    protected abstract suspend fun process(input: In): Out
}
