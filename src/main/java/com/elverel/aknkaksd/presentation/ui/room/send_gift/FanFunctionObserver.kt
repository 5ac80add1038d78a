/*
 * Adapts a `(Any?) -> Unit` lambda into a LiveData `Observer` that simply calls the lambda on each
 * change, exposing it as the function delegate.
 */
package com.elverel.aknkaksd.presentation.ui.room.send_gift

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FanFunctionObserver(
    private val function: (t: Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*>
        = function

    override fun onChanged(t: Any?) {
        function(t)
    }

    /**
     * Equality and hash depend only on the wrapped lambda, so two wrappers around one lambda count
     * as the same observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

}
