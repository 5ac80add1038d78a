/*
 * Declares the chat details screen's view contract, through which callers show dialogs,
 * confirmations, toasts and errors, set loading state, name and avatar, hide the keyboard and
 * close the screen.
 */
package com.im.freechat.ui.chat.chatdetails;

import androidx.annotation.StringRes;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ChatDetailsView {

    void showDialog();

    void showConfirm(@NonNull String message, @Nullable String sure);

    void showToast(@NonNull String message);

    void setLoading(boolean loading);

    boolean isEditable();

    void showName(@NonNull String name);

    void setAvatar(@Nullable String avatar);

    void finishView();

    void showError(@StringRes int errorMsgRes);

    void hideKeyboard();
}
