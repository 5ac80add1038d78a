package com.elverel.aknkaksd.data.bean

/** A referral agent level and the rebates (percent) it earns on streams and games. */
data class RefAgentLevel(val levelName: String = "", val streamRebate: Double = 0.0, val gameRebate: Double = 0.0)
