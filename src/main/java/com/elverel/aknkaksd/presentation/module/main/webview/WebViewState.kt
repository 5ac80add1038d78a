package com.elverel.aknkaksd.presentation.module.main.webview

/** Events of the in-app web page. */
sealed class WebViewState {
    /** The chat of a post was opened; [info] is its id. */
    class ChatStatus(val info: Int) : WebViewState()
}
