/*
 * Coroutine helpers: a throttle that wraps a suspending action as a plain callback, and parallel
 * loops that suspend until every element finishes.
 */
package com.im.freechat.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Runs the action for an event, then ignores further events until the action and the delay are over.
fun <T> throttleLaunch(
    delayMillis: Long, scope: CoroutineScope, action: suspend (T) -> Unit
): (T) -> Unit {
    // The returned lambda captures this job, so each throttleLaunch call keeps its own throttle
    // state.
    var job: Job? = null
    return { event ->
        if (job == null) {
            job = scope.launch {
                action(event)
                delay(delayMillis)
                // Clearing the job only after the delay reopens the gate for the next event.
                job = null
            }
        }
    }
}

suspend fun <T> List<T>.forEachParallel(action: suspend CoroutineScope.(T) -> Unit) {
    // coroutineScope waits for all children, and a failing element cancels the rest and rethrows.
    coroutineScope {
        map { async { action(it) } }.awaitAll()
    }
}

suspend fun <K, V> Map<K, V>.forEachEntryParallel(action: suspend CoroutineScope.(Map.Entry<K, V>) -> Unit) {
    coroutineScope {
        entries.map { async { action(it) } }.awaitAll()
    }
}
