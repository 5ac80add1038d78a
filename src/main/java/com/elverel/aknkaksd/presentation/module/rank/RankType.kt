package com.elverel.aknkaksd.presentation.module.rank

/**
 * Only types A to D accept a limit; the others always leave it null.
 */
sealed class RankType(val limit: Int? = null) {
    class RankTypeA(limit: Int? = null) : RankType(limit)
    class RankTypeB(limit: Int? = null) : RankType(limit)
    class RankTypeC(limit: Int? = null) : RankType(limit)
    class RankTypeD(limit: Int? = null) : RankType(limit)
    class RankTypeE : RankType()
    class RankTypeF : RankType()
    class RankTypeG : RankType()
    class RankTypeH : RankType()
    class RankTypeI : RankType()
    class RankTypeJ : RankType()
    class RankTypeK : RankType()
    class RankTypeL : RankType()
}
