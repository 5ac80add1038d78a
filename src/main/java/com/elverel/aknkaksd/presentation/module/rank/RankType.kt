package com.elverel.aknkaksd.presentation.module.rank

/**
 * Only the first four pages accept a limit; the others always leave it null.
 */
sealed class RankType(val limit: Int? = null) {
    class FirstPage(limit: Int? = null) : RankType(limit)
    class SecondPage(limit: Int? = null) : RankType(limit)
    class ThirdPage(limit: Int? = null) : RankType(limit)
    class OtherPage(limit: Int? = null) : RankType(limit)
    class AltFirstPage : RankType()
    class AltSecondPage : RankType()
    class AltThirdPage : RankType()
    class AltOtherPage : RankType()
    class LastTabFirstPage : RankType()
    class LastTabSecondPage : RankType()
    class LastTabThirdPage : RankType()
    class LastTabOtherPage : RankType()
}
