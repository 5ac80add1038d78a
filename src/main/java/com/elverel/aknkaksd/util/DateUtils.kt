package com.elverel.aknkaksd.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Date text in the patterns the server and the screens use. */
object DateUtils {
    private fun formatter(pattern: String, utc: Boolean = false) = SimpleDateFormat(pattern, Locale.US).apply {
        if (utc) timeZone = TimeZone.getTimeZone("UTC")
    }

    /** Null when the text does not fit the pattern. */
    @JvmStatic
    fun parseDate(text: String, pattern: String): Date? =
        try { formatter(pattern).parse(text) } catch (e: ParseException) { null }

    @JvmStatic
    fun format(millis: Long, pattern: String): String = formatter(pattern).format(Date(millis))

    /** 0 when the text does not fit the pattern. */
    @JvmStatic
    fun toMillis(text: String?, pattern: String, utc: Boolean = false): Long =
        try { text?.let { formatter(pattern, utc).parse(it)?.time } ?: 0L } catch (e: ParseException) { 0L }

    /** Drops repeats of an anchor from the room's swipe list, keeping each anchor's first place. */
    @JvmStatic
    fun refresh(list: MutableList<out com.elverel.aknkaksd.data.bean.LiveSummary>) {
        val seen = HashSet<String>()
        list.retainAll { seen.add(it.id) }
    }
}
