/*
 * Adapts a lambda into a LiveData Observer that forwards each value to it. Equality and hash
 * follow the wrapped lambda through FunctionAdapter.
 */
package com.elverel.aknkaksd.presentation.ui.room.player.player

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter wrapping the same lambda counts as equal.
        if (other !is Observer<*> || other !is FunctionAdapter) return false

        return functionDelegate == (other as FunctionAdapter).functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
