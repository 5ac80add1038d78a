/*
 * Root of a closed menu-item hierarchy; each subclass decides whether two entries match.
 */
package com.elverel.aknkaksd.presentation.module.main.me

sealed class MenuItem2 {
    abstract fun isSameItem(menuItem: MenuItem2): Boolean
}
