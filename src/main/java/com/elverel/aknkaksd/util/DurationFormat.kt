/*
 * Renders a kotlin.time Duration as text by splitting it into whole units from largest to
 * smallest. format2 walks the Unit enum in declaration order. For each unit it takes the whole
 * count from what remains, subtracts it, and appends the locale-formatted count with the unit name
 * when the count is positive. It stops after smallestUnit and yields a single zero entry when
 * nothing was added.
 */
package com.elverel.aknkaksd.util

import android.content.Context
import android.content.res.Resources
import android.icu.text.MeasureFormat
import android.icu.text.NumberFormat
import android.icu.util.MeasureUnit
import android.os.Build
import com.elverel.aknkaksd.util.DurationFormat.Unit.DAY
import com.elverel.aknkaksd.util.DurationFormat.Unit.HOUR
import com.elverel.aknkaksd.util.DurationFormat.Unit.MILLISECOND
import com.elverel.aknkaksd.util.DurationFormat.Unit.MINUTE
import com.elverel.aknkaksd.util.DurationFormat.Unit.SECOND
import java.util.Locale
import kotlin.collections.joinToString
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration

@ExperimentalTime
data class DurationFormat(
    val locale: Locale = Locale.getDefault()
) {

    /**
     * Applied to the remaining duration, so after larger units are removed each count stays below
     * the next larger unit; e.g. 61 s gives MINUTE 1.
     */
    private fun Duration.wholeUnitsIn(unit: Unit): Long = when (unit) {
        DAY -> inWholeDays
        HOUR -> inWholeHours
        MINUTE -> inWholeMinutes
        SECOND -> inWholeSeconds
        MILLISECOND -> inWholeMilliseconds
    }

    private fun getUnitName(context: Context, unit: Unit): String {
        // Below Android P, names are looked up by identifier among the platform's own string
        // resources rather than through the locale field.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            val r = Resources.getSystem()
            when (unit) {
                DAY -> r.getString(r.getIdentifier("day", "string", "android"))
                HOUR -> r.getString(r.getIdentifier("hour", "string", "android"))
                MINUTE -> r.getString(r.getIdentifier("minute", "string", "android"))
                SECOND -> r.getString(r.getIdentifier("second", "string", "android"))
                MILLISECOND -> ""
            }
        } else {
            // NARROW width asks for the shortest unit display names the locale offers.
            val fmt = MeasureFormat.getInstance(
                locale,
                MeasureFormat.FormatWidth.NARROW
            )
            when (unit) {
                // DAY takes a fixed literal; the other units use the formatter's display name.
                DAY -> "天后到期"
                HOUR -> fmt.getUnitDisplayName(MeasureUnit.HOUR)
                MINUTE -> fmt.getUnitDisplayName(MeasureUnit.MINUTE)
                SECOND -> fmt.getUnitDisplayName(MeasureUnit.SECOND)
                MILLISECOND -> fmt.getUnitDisplayName(MeasureUnit.MILLISECOND)
            }
        }
    }

    fun format2(
        context: Context,
        duration: Duration,
        smallestUnit: Unit = SECOND
    ): String {
        // Example: 90061 s yields DAY 1 (rest 3661 s), HOUR 1 (rest 61 s), MINUTE 1 (rest 1 s),
        // then SECOND 1, stopping at the default SECOND.
        var current = duration
        val parts = mutableListOf<String>()

        for (unit in Unit.values()) {
            val value = current.wholeUnitsIn(unit)
            current = when (unit) {
                DAY -> current - value.toDuration(DurationUnit.DAYS)
                HOUR -> current - value.toDuration(DurationUnit.HOURS)
                MINUTE -> current - value.toDuration(DurationUnit.MINUTES)
                SECOND -> current - value.toDuration(DurationUnit.SECONDS)
                MILLISECOND -> current - value.toDuration(DurationUnit.MILLISECONDS)
            }

            val name = getUnitName(context, unit)

            // Zero and negative counts are skipped, so a negative duration adds no parts and falls
            // through to the zero entry.
            if (value > 0) {
                // android.icu.text.NumberFormat exists only from API 24, so older devices use
                // java.text.NumberFormat.
                val str = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    java.text.NumberFormat.getInstance(locale).format(value)
                } else {
                    NumberFormat.getInstance(locale).format(value)
                }

                parts += "$str$name"
            }

            // Stop at the smallest requested unit; show "0<unit>" if nothing was added
            if (unit == smallestUnit) {
                val str = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    java.text.NumberFormat.getInstance(locale).format(0L)
                } else {
                    NumberFormat.getInstance(locale).format(0L)
                }

                // Added only when every larger unit was zero; e.g. a zero duration with the
                // default gives zero plus the second name.
                if (parts.isEmpty()) {
                    parts += "$str$name"
                }

                break
            }
        }
        // Whatever remains below smallestUnit is truncated, never rounded.
        val lst = parts.joinToString(" ")
        return lst
    }

    /**
     * The declaration order is the loop order in format2, so it must stay largest to smallest.
     */
    enum class Unit {
        DAY, HOUR, MINUTE, SECOND, MILLISECOND
    }
}
