/*
 * Scope helpers for a KoinScopeComponent, keyed by an id that d builds from the class name and
 * hash code.
 */
package org.koin.core.component

import keys.TypeKey
import org.koin.core.scope.Scope
import org.koin.mp.KoinPlatformTools

fun <T : KoinScopeComponent> T.a(source: Any? = null): Scope = getKoin().createScope(d(), e(), source)

fun <T : KoinScopeComponent> T.c(): Lazy<Scope> = lazy {
    // The scope is reused when one already has this id; otherwise a creates it, and this happens
    // on first access.
    f() ?: a()
}

fun <T : Any> T.d(): String {
    return KoinPlatformTools.getClassName(this::class) + "@" + hashCode()
}

fun <T : Any> T.e(): TypeKey = TypeKey(this::class)

fun <T : KoinScopeComponent> T.f(): Scope? = getKoin().getScopeOrNull(d())

fun <T : KoinScopeComponent> T.g(): Lazy<Scope> = lazy {
    // This always creates a scope, and Koin rejects a second scope with an existing id.
    a()
}
