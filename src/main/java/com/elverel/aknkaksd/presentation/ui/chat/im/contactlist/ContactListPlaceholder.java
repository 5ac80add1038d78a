/*
 * Declares an empty final class with no declared members or behavior.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im.contactlist;

public final class ContactListPlaceholder {}
