package com.im.freechat.utils

import com.im.freechat.domain.IdGenerator
import java.util.concurrent.atomic.AtomicLong

/** Ids from the clock, strictly increasing; local (not yet sent) messages get negative ones. */
class TimeIdGenerator : IdGenerator {
    private val last = AtomicLong()
    override fun generateId(negative: Boolean): Long {
        val id = last.updateAndGet { maxOf(it + 1, System.currentTimeMillis()) }
        return if (negative) -id else id
    }
}
