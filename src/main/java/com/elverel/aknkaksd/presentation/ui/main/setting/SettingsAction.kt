/*
 * Settings screen actions, with Default as the only defined one.
 */
package com.elverel.aknkaksd.presentation.ui.main.setting

sealed class SettingsAction {
    object Default : SettingsAction()
}
