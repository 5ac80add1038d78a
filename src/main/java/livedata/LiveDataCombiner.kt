package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * LiveData built from the latest values of several sources: it is recomputed whenever any source
 * changes, so a source that has not emitted yet reads as null.
 */
object LiveDataCombiner {
    fun <A, B, R> combine(a: LiveData<A>, b: LiveData<B>, block: (A?, B?) -> R): LiveData<R> =
        mediator(a, b) { block(a.value, b.value) }

    fun <A, B, C, R> combine(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, block: (A?, B?, C?) -> R): LiveData<R> =
        mediator(a, b, c) { block(a.value, b.value, c.value) }

    fun <A, B, C, R> combine3(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, block: (A?, B?, C?) -> R): LiveData<R> =
        combine(a, b, c, block)

    private fun <R> mediator(vararg sources: LiveData<*>, compute: () -> R) = MediatorLiveData<R>().apply {
        sources.forEach { addSource(it) { value = compute() } }
    }
}

fun <A, B, R> combine(a: LiveData<A>, b: LiveData<B>, block: (A?, B?) -> R): LiveData<R> =
    LiveDataCombiner.combine(a, b, block)

fun <A, B, C, R> combine3(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, block: (A?, B?, C?) -> R): LiveData<R> =
    LiveDataCombiner.combine3(a, b, c, block)

@JvmName("combineOther")
fun <A, B, R> LiveData<A>.combine(other: LiveData<B>, block: (A?, B?) -> R): LiveData<R> =
    LiveDataCombiner.combine(this, other, block)

fun <A, B, R> LiveData<A>.combineWith(other: LiveData<B>, block: (A?, B?) -> R): LiveData<R> =
    LiveDataCombiner.combine(this, other, block)
