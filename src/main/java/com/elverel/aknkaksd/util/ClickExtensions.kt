/*
 * Throttles view clicks. setOnSingleClickListener keeps the time of the last click it let through
 * and drops any click that comes sooner than the interval after it. Every other click helper here
 * forwards to it with the default 500 ms interval. The inflater helpers all return
 * LayoutInflater.from for the parent's context.
 */
package com.elverel.aknkaksd.util

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** Clicks closer together than this (ms) are dropped. */
const val CLICK_INTERVAL = 500L

/** Runs action for a click, ignoring further clicks within [interval] ms of the last one taken. */
fun View.setOnSingleClickListener(interval: Long = CLICK_INTERVAL, action: (View) -> Unit) {
    // Starting at minus the interval lets the first click through even right after boot: at now =
    // 200, 200 - (-500) = 700, which is at least 500.
    var last = -interval
    // Each call captures its own last time, so separate views, or a listener set again, throttle
    // independently.
    setOnClickListener { v ->
        val now = SystemClock.elapsedRealtime()
        // elapsedRealtime does not follow wall-clock changes. A click exactly one interval later
        // is accepted.
        if (now - last >= interval) {
            // The time is stored before action runs, so a click fired from inside action is
            // dropped.
            last = now
            action(v)
        }
    }
}

/**
 * From here on, each helper is the same throttled click with the fixed 500 ms interval. None of
 * them takes its own interval.
 */
fun View.clickDebounced(action: (View) -> Unit) = setOnSingleClickListener(action = action)
fun View.clickWithDebounce(action: (View) -> Unit) = setOnSingleClickListener(action = action)
fun View.clicks(action: (View) -> Unit) = setOnSingleClickListener(action = action)
fun View.debounceClick(action: (View) -> Unit) = setOnSingleClickListener(action = action)
fun View.onClick(action: (View) -> Unit) = setOnSingleClickListener(action = action)
fun View.onClickDebounced(action: (View) -> Unit) = setOnSingleClickListener(action = action)
fun View.onDebouncedClick(action: (View) -> Unit) = setOnSingleClickListener(action = action)
fun View.onSingleClick(action: (View) -> Unit) = setOnSingleClickListener(action = action)
fun View.onThrottledClick(action: (View) -> Unit) = setOnSingleClickListener(action = action)
fun View.setClickListener(action: (View) -> Unit) = setOnSingleClickListener(action = action)
fun View.setDebouncedClick(action: (View) -> Unit) = setOnSingleClickListener(action = action)
fun View.setDebouncedClickListener(action: (View) -> Unit) = setOnSingleClickListener(action = action)
fun View.setOnClickListenerWithDelay(action: (View) -> Unit) = setOnSingleClickListener(action = action)
fun View.setOnClickNoDoubleClick(action: (View) -> Unit) = setOnSingleClickListener(action = action)
fun View.setOnDebouncedClick(action: (View) -> Unit) = setOnSingleClickListener(action = action)
fun View.setOnDebouncedClickListener(action: (View) -> Unit) = setOnSingleClickListener(action = action)
fun View.setOnSafeClick(action: (View) -> Unit) = setOnSingleClickListener(action = action)
fun View.setOnSafeClickListener(action: (View) -> Unit) = setOnSingleClickListener(action = action)
fun View.setOnThrottledClickListener(action: (View) -> Unit) = setOnSingleClickListener(action = action)
fun View.setSafeClick(action: (View) -> Unit) = setOnSingleClickListener(action = action)
fun View.setSafeClickListener(action: (View) -> Unit) = setOnSingleClickListener(action = action)
fun View.setThrottledClick(action: (View) -> Unit) = setOnSingleClickListener(action = action)
fun View.setThrottledClickListener(action: (View) -> Unit) = setOnSingleClickListener(action = action)
fun View.throttleClick(action: (View) -> Unit) = setOnSingleClickListener(action = action)

/** The inflater of a list's parent, for view holders. */
val ViewGroup.layoutInflater: LayoutInflater get() = LayoutInflater.from(context)
fun ViewGroup.layoutInflater(): LayoutInflater = LayoutInflater.from(context)
@JvmName("layoutInflaterOfParent")
fun layoutInflater(parent: ViewGroup): LayoutInflater = parent.layoutInflater
fun ViewGroup.layoutInflaterOf(): LayoutInflater = layoutInflater
fun inflaterOf(parent: ViewGroup): LayoutInflater = parent.layoutInflater
