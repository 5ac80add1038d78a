package com.elverel.aknkaksd.data.bean

/**
 * STT (Speech to Text) Configuration
 */
data class SttConfig(
    val key: String?,

    val region: String?
)
