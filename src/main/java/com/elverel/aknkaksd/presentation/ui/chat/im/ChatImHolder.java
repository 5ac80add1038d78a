/*
 * Empty final class with no members, state or behavior.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im;

public final class ChatImHolder {
}
