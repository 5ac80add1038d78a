/*
 * Each method tags its message for Timber and logs it at debug, info, warn or error level; the
 * longer names (debug, log, info, warn) only forward to the one-letter ones.
 */
package com.elverel.aknkaksd.util

import timber.log.Timber

/** Tagged logging through Timber. */
object AppLog {
    @JvmStatic fun d(tag: String, msg: String) = Timber.tag(tag).d(msg)
    @JvmStatic fun debug(tag: String, msg: String) = d(tag, msg)
    @JvmStatic fun log(tag: String, msg: String) = d(tag, msg)
    @JvmStatic fun i(tag: String, msg: String) = Timber.tag(tag).i(msg)
    @JvmStatic fun info(tag: String, msg: String) = i(tag, msg)
    @JvmStatic fun w(tag: String, msg: String) = Timber.tag(tag).w(msg)
    @JvmStatic fun warn(tag: String, msg: String) = w(tag, msg)
    @JvmStatic @JvmOverloads fun error(tag: String, msg: String, t: Throwable? = null) = Timber.tag(tag).e(t, msg)
}
