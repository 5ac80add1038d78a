package com.elverel.aknkaksd.presentation.module.main.me

/** Actions the Me tab's view model asks its screens for; it sends none yet. */
sealed class MeProfileEvent

/** The story pages share the Me tab's view model, so their events are its events. */
typealias UiEvent = MeProfileEvent

/** An entry of the Me tab's menu list. */
typealias MenuItem = MenuItem2
