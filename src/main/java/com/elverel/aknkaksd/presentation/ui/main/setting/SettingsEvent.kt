/*
 * Settings screen events, with Idle as the only defined one.
 */
package com.elverel.aknkaksd.presentation.ui.main.setting

sealed class SettingsEvent {
    object Idle : SettingsEvent()
}
