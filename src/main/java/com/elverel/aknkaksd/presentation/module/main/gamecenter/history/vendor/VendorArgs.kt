package com.elverel.aknkaksd.presentation.module.main.gamecenter.history.vendor

/** Argument key holding the root position. */
const val KEY_ROOT_POSITION = "root_position"
