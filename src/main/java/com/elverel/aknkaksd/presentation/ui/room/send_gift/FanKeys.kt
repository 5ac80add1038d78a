/*
 * Holds one string key constant for a fan value.
 */
package com.elverel.aknkaksd.presentation.ui.room.send_gift

const val KEY_FAN = "key_fan"
