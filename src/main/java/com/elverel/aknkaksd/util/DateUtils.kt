package com.elverel.aknkaksd.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    /** [text] read with [pattern] (English names, as HTTP dates carry); null when it does not parse. */
    @JvmStatic
    fun parseDate(text: String, pattern: String): Date? = runCatching { SimpleDateFormat(pattern, Locale.US).parse(text) }.getOrNull()
}
