/*
 * Collects small paging, coroutine, navigation and LiveData helpers for screens. Pagers are built
 * from a paging source factory and page-size settings. throttle and createEventFlow shape how UI
 * events are delivered. toLiveData, collectInView and observeInView tie flows and LiveData to
 * lifecycles, so values arrive on the main thread and stop with the owner or the fragment view.
 */
package com.elverel.aknkaksd.util

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import com.elverel.aknkaksd.util.extentions.isFragmentReady
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

fun <Key : Any, T : Any> createPager(
    factory: () -> PagingSource<Key, T>,
    pageSize: Int
): Pager<Key, T> {
    return Pager(
        config = PagingConfig(pageSize = pageSize, prefetchDistance = pageSize / 5, initialLoadSize = pageSize),
        pagingSourceFactory = factory
    )
}

fun <Key : Any, T : Any> createDefaultPager(factory: () -> PagingSource<Key, T>): Pager<Key, T> {
    return Pager(
        config = PagingConfig(pageSize = 10, initialLoadSize = 10),
        pagingSourceFactory = factory
    )
}

fun <T> throttle(
    duration: Long = 300L,
    coroutineScope: CoroutineScope,
    action: (T) -> Unit
): (T) -> Unit {
    // Shared by every call of the returned lambda. It stays non-null while an action and its
    // cool-down delay run, and calls in that window are dropped. With 300 ms and an instant
    // action, calls at 0, 100 and 350 ms run only the first and the third.
    var job: Job? = null
    return { param: T ->
        if (job == null) {
            job = coroutineScope.launch {
                action(param)
                delay(duration)
                job = null
            }
        }
    }
}

fun <T> createEventFlow(): MutableSharedFlow<T> {
    // No replay and one buffered slot. When an event arrives while the slot is full, the oldest
    // event is dropped, so emit never suspends.
    return MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)
}

fun stripQuery(url: String?): String? {
    // Keeps the text before the first '?'. A url with no '?' comes back whole, and null stays
    // null.
    return url?.split("?")?.getOrNull(0)
}

fun NavController.navigateSafely(
    @IdRes id: Int,
    args: Bundle? = null,
) {
    try {
        navigate(id, args)
    } catch (e: Exception) {
        Timber.Forest.e(e)
    }
}

@JvmName("navigateSafelyWith")
fun navigateSafely(navController: NavController, @IdRes id: Int, args: Bundle?) = navController.navigateSafely(id, args)

fun <T> kotlinx.coroutines.flow.StateFlow<T>.toLiveData(): LiveData<T> {
    return this.asLiveData(Dispatchers.Main)
}

fun <T> kotlinx.coroutines.flow.Flow<T>.toLiveData(): LiveData<T> = this.asLiveData(Dispatchers.Main)

fun <T> asLiveDataFlow(flow: kotlinx.coroutines.flow.StateFlow<T>): LiveData<T> = flow.toLiveData()

fun <T> LifecycleOwner.collectInView(flow: Flow<T>, block: suspend (T) -> Unit) = this.lifecycleScope.launch {
    // Collection starts each time the owner reaches CREATED and is cancelled when it falls below
    // that state. collectLatest also cancels a running block when a newer value arrives.
    this@collectInView.repeatOnLifecycle(Lifecycle.State.CREATED) {
        withContext(Dispatchers.Main.immediate) {
            flow.collectLatest { block(it) }
        }
    }
}

@MainThread
fun <T> LiveData<T>.observeInView(fragment: Fragment, observer: Observer<in T>) {
    // Values are observed against the fragment's view lifecycle and passed on only while
    // isFragmentReady holds. Values that arrive otherwise are dropped, not queued.
    this.observe(fragment.viewLifecycleOwner, { item ->
        if (fragment.isFragmentReady()) {
            observer.onChanged(item)
        }
    })
}
