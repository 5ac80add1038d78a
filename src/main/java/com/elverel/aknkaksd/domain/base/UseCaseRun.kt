package com.elverel.aknkaksd.domain.base

/** Runs the request from a coroutine and returns its value or its error, as the view models call it. */
suspend fun <P, R> UseCase<P, R>.run(params: P): Result<R> = execute(params)
