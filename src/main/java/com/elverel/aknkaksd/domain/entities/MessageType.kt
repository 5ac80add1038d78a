/*
 * A closed set of three message kinds, told apart only by constant name.
 */
package com.elverel.aknkaksd.domain.entities

enum class MessageType {
    NORMAL,
    BARRAGE,
    HIDDEN,
}
