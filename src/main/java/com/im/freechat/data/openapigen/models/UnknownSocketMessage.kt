/*
 * SocketMessage subtype with no Moshi annotations that holds only a type string.
 */
package com.im.freechat.data.openapigen.models

/**
 * It keeps only the type string and stores no other fields.
 */
data class UnknownSocketMessage(
    val type: String = ""
) : SocketMessage
