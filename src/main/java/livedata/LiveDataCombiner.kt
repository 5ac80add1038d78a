/*
 * Merges two or three LiveData sources into one MediatorLiveData holding a block applied to their
 * latest values; every other function forwards to the object's two- or three-source combine.
 */
package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** LiveData built from the latest values of several sources; recomputed whenever any of them changes. */
object LiveDataCombiner {
    @JvmStatic
    fun <A, B, R> combine(a: LiveData<A>, b: LiveData<B>, block: (A?, B?) -> R?): LiveData<R> =
        MediatorLiveData<R>().apply {
            // Reads all sources afresh on each change, so one not yet set reaches the block as
            // null: a at 1 and b unset gives block(1, null).
            val update = { value = block(a.value, b.value) }
            addSource(a) { update() }; addSource(b) { update() }
        }

    @JvmStatic
    fun <A, B, C, R> combine(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, block: (A?, B?, C?) -> R): LiveData<R> =
        MediatorLiveData<R>().apply {
            val update = { value = block(a.value, b.value, c.value) }
            addSource(a) { update() }; addSource(b) { update() }; addSource(c) { update() }
        }

    @JvmStatic
    fun <A, B, C, R> combine3(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, block: (A?, B?, C?) -> R): LiveData<R> =
        combine(a, b, c, block)
}

fun <A, B, R> combine(a: LiveData<A>, b: LiveData<B>, block: (A?, B?) -> R): LiveData<R> = LiveDataCombiner.combine(a, b, block)

fun <A, B, C, R> combine3(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, block: (A?, B?, C?) -> R): LiveData<R> =
    LiveDataCombiner.combine(a, b, c, block)

/**
 * Compiled, this extension has the same JVM signature as the top-level two-source combine, so it
 * needs its own JVM name.
 */
@JvmName("combineOn")
fun <A, B, R> LiveData<A>.combine(other: LiveData<B>, block: (A?, B?) -> R): LiveData<R> = LiveDataCombiner.combine(this, other, block)

fun <A, B, R> LiveData<A>.combineWith(other: LiveData<B>, block: (A?, B?) -> R): LiveData<R> = LiveDataCombiner.combine(this, other, block)
