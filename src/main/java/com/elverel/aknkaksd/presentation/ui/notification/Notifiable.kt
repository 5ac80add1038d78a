/*
 * Data a message supplies to become a notification; NotificationHelper reads duration as seconds.
 */
package com.elverel.aknkaksd.presentation.ui.notification

interface Notifiable {
    enum class NotifiableType(val raw: String) {
        WsNotify("notify")
    }

    fun id(): Int
    fun title(): String
    fun content(): String
    fun iconPath(): String
    fun duration(): Int
}
