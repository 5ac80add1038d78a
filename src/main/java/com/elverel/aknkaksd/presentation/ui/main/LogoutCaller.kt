/*
 * Identifies which part of the app triggered a logout, across web view, observer, socket and login
 * paths.
 */
package com.elverel.aknkaksd.presentation.ui.main

enum class LogoutCaller {
    WebViewAuth, RootObserverAuth, SocketAuth, SocketOffline, LaLogin, ImLogin
}
