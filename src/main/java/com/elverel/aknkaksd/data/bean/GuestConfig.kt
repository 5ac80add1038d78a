/*
 * Wraps a single nullable integer status value with no default.
 */
package com.elverel.aknkaksd.data.bean

data class GuestConfig(
    val status: Int?,
)
