/*
 * Holds whether coupons are enabled, plus an optional description text.
 */
package com.elverel.aknkaksd.data.bean

data class CouponsBean(
    val enabled: Boolean,
    val description: String?,
)
