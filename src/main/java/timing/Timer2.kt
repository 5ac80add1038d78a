/*
 * Times a block with Koin's nanosecond clock and reports the duration in milliseconds as a Double,
 * alone or paired with the block's result.
 */
package timing

import org.koin.mp.KoinPlatformTimeTools

object Timer2 {
	fun measureMillis(code: () -> Unit): Double {
		return timeBlock(code).second
	}

	fun <T> timed(code: () -> T): Pair<T, Double> {
		return timeBlock(code)
	}

	private fun <T> timeBlock(function: () -> T): Pair<T, Double> {
		val start = KoinPlatformTimeTools.getTimeInNanoSeconds()
		val block = function()
		val end = KoinPlatformTimeTools.getTimeInNanoSeconds()
		// Nanoseconds divided by 1e6 give milliseconds, so 2,500,000 ns becomes 2.5.
		val dur = (end - start) / 1e6
		return Pair(block, dur)
	}

}
