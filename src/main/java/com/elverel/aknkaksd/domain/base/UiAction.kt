/*
 * Closed set of actions, each with a message; OpenUrl defaults its message to "Redirect to "
 * followed by the url.
 */
package com.elverel.aknkaksd.domain.base

sealed interface UiAction {
    val message: String

    data class OpenUrl(
        val url: String,
        override val message: String = "Redirect to $url"
    ) : UiAction

    data class Warning(
        override val message: String
    ) : UiAction

    data class FrequentWarning(
        override val message: String
    ) : UiAction
}
