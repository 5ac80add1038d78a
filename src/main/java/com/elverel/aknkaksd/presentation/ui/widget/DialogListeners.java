/*
 * Static helpers for Listener callbacks: one ignores the event and the other dismisses the dialog.
 */
package com.elverel.aknkaksd.presentation.ui.widget;

public final class DialogListeners {
    public static void ignoreCancel(ConfirmDialog.Listener listener, ConfirmDialog dialog) {}
    public static void dismissOnConfirm(ConfirmDialog.Listener listener, ConfirmDialog dialog) {
        dialog.dismiss();
    }
}
