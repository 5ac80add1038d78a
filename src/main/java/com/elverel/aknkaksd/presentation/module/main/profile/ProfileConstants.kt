/*
 * Shared string constants: a placeholder text and a user_id key.
 */
package com.elverel.aknkaksd.presentation.module.main.profile

object ProfileConstants {
    const val PLACEHOLDER = "--"

    const val USER_ID_KEY = "user_id"
}
