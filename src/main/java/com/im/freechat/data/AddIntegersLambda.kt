package com.im.freechat.data

/** Sums two nullable counts, treating a missing value as zero. */
internal class AddIntegersLambda : suspend (Int?, Int?) -> Int {
    /**
     * null and 3 give 3, two nulls give 0, and overflow wraps.
     */
    override suspend fun invoke(a: Int?, b: Int?) = (a ?: 0) + (b ?: 0)
}
