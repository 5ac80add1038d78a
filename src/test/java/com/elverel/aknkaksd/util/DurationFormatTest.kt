package com.elverel.aknkaksd.util

import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale
import kotlin.time.Duration.Companion.seconds
import kotlin.time.ExperimentalTime

@OptIn(ExperimentalTime::class)
@RunWith(RobolectricTestRunner::class)
class DurationFormatTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val format = DurationFormat(Locale.US)

    @Test
    fun splitsIntoWholeUnitsAndStopsAtTheSmallestUnit() {
        assertEquals("1hour 1min 1sec", format.format2(context, 3661.seconds))
        assertEquals("2hour", format.format2(context, 7259.seconds, DurationFormat.Unit.HOUR))
        assertEquals("0sec", format.format2(context, 0.seconds))
    }
}
