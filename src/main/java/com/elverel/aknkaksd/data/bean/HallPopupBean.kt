/*
 * Holds optional popup content and an optional status kept as text.
 */
package com.elverel.aknkaksd.data.bean

data class HallPopupBean(
    val content: String?,
    val status: String?
)
