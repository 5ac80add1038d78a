/*
 * Stateless callback for places that need an action doing nothing.
 */
package com.im.freechat.ui.chat.chatdetails

internal object NoOpCallback : () -> Unit {
    override operator fun invoke() {}
}
