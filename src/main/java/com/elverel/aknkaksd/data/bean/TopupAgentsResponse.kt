/*
 * Pairs an info string with the list of top-up agents returned together.
 */
package com.elverel.aknkaksd.data.bean

data class TopupAgentsResponse(
    val info: String,
    val agents: List<TopupAgent>
)
