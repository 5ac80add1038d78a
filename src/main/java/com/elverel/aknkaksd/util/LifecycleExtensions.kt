package com.elverel.aknkaksd.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Collects flow while owner is at least started; collection stops and restarts with it. */
fun <T> collectFlow(owner: LifecycleOwner, flow: Flow<T>, block: suspend (T) -> Unit): Job =
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { block(it) } }
    }

/** In a fragment, collection follows the view's lifecycle. */
fun <T> Fragment.collectFlow(flow: Flow<T>, block: suspend (T) -> Unit): Job = collectFlow(viewLifecycleOwner, flow, block)
