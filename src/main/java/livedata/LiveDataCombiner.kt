package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** LiveData that recomputes from the latest values of its sources whenever one of them changes. */
object LiveDataCombiner {
    fun <A, B, R> combine(a: LiveData<A>, b: LiveData<B>, block: (A?, B?) -> R): LiveData<R> =
        MediatorLiveData<R>().apply {
            val update = { value = block(a.value, b.value) }
            addSource(a) { update() }
            addSource(b) { update() }
        }

    fun <A, B, C, R> combine3(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, block: (A?, B?, C?) -> R): LiveData<R> =
        MediatorLiveData<R>().apply {
            val update = { value = block(a.value, b.value, c.value) }
            addSource(a) { update() }
            addSource(b) { update() }
            addSource(c) { update() }
        }
}
