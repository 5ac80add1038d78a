/*
 * Enumerates the captcha variants a login screen can select, including none.
 */
package com.elverel.aknkaksd.presentation.ui.login

enum class CaptchaType {
    Re, H, Graph, None
}
