/*
 * Declares a member-less interface that types can implement as a marker.
 */
package com.im.freechat.ui.chat.holder;

public interface ChatHolder {
}
