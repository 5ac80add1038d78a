/*
 * Empty final class with no members and no behaviour.
 */
package com.elverel.aknkaksd.presentation.ui.main.me.edit;

public final class EditProfileMarker {
}
