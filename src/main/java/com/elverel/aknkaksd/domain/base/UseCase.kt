package com.elverel.aknkaksd.domain.base

import android.os.Handler
import android.os.Looper
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import timber.log.Timber

/**
 * A request built as an Rx stream. Subclasses override one of the build methods (each default
 * falls through to the next); callers run it with execute/invoke (suspending, Result) or with
 * execute/executeWithState and a callback.
 */
abstract class UseCase<P, R> {
    protected open fun execute(params: P): Observable<R> = buildUseCaseObservable(params)
    protected open fun buildUseCaseObservable(params: P): Observable<R> = buildObservable(params)
    protected open fun buildObservable(params: P): Observable<R> = buildUseCase(params)
    protected open fun buildUseCase(params: P): Observable<R> = createObservable(params)
    protected open fun createObservable(params: P): Observable<R> = buildSingle(params).toObservable()
    protected open fun buildSingle(params: P): Single<R> = Single.fromCallable { run(params) }
    protected open fun run(params: P): R = throw UnsupportedOperationException("${javaClass.simpleName} builds no request")

    private fun stream(params: P): Observable<R> = Observable.defer { execute(params) }.subscribeOn(Schedulers.io())

    /** Runs the request and returns its last value (null for an empty stream) or its error. */
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(params: P, scheduler: Scheduler = Schedulers.io()): Result<R> = try {
        Result.success(suspendCancellableCoroutine { c ->
            val d = Observable.defer { execute(params) }.subscribeOn(scheduler).toList()
                .subscribe({ c.resume(it.lastOrNull() as R) }, { c.resumeWithException(it) })
            c.invokeOnCancellation { d.dispose() }
        })
    } catch (e: Exception) {
        if (e !is kotlinx.coroutines.CancellationException) Timber.d(e, "${e.javaClass.simpleName} in ${javaClass.simpleName}")
        Result.failure(e)
    }

    suspend operator fun invoke(params: P): Result<R> = execute(params, Schedulers.io())

    fun execute(params: P, onResult: (R) -> Unit): Disposable = executeWithState(null, params, onResult)

    /** Sets state while the request runs; the result is delivered on the main thread, errors are logged. */
    fun executeWithState(state: MutableStateFlow<Boolean>?, params: P, onResult: (R) -> Unit): Disposable {
        state?.value = true
        return stream(params).observeOn(mainThread)
            .doFinally { state?.value = false }
            .subscribe(onResult) { Timber.e(it) }
    }

    private companion object {
        val mainThread: Scheduler = Schedulers.from { Handler(Looper.getMainLooper()).post(it) }
    }
}
