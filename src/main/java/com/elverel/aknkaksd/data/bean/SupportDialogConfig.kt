package com.elverel.aknkaksd.data.bean

/**
 * Support dialog configuration
 * Contains customer support chat information
 */
data class SupportDialogConfig(
    /**
     * Whether support dialog is enabled
     */
    val enabled: Boolean?,

    /**
     * Support chat ID
     */
    val chatId: Int?
)
