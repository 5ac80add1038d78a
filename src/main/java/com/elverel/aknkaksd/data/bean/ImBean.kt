/*
 * Carries one integer, whoeverChatLevel, which has no default value.
 */
package com.elverel.aknkaksd.data.bean

data class ImBean(
    val whoeverChatLevel: Int
)
