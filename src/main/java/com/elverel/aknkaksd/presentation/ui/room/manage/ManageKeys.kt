/*
 * Holds a shared constant string key, so callers use the name instead of repeating the literal.
 */
package com.elverel.aknkaksd.presentation.ui.room.manage

object ManageKeys {
    const val USER_KEY = "key_user"
}
