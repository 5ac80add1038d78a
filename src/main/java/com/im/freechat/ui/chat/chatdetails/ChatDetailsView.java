package com.im.freechat.ui.chat.chatdetails;

import androidx.annotation.StringRes;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

public interface ChatDetailsView {

    void showDialog();

    /**
     * The second text may be null; the message may not.
     */
    void showConfirm(@NonNull2 String message, @Nullable2 String sure);

    void showToast(@NonNull2 String message);

    void setLoading(boolean loading);

    boolean isEditable();

    void showName(@NonNull2 String name);

    void setAvatar(@Nullable2 String avatar);

    void finishView();

    /**
     * Takes a string resource id, not text, unlike showToast.
     */
    void showError(@StringRes int errorMsgRes);

    void hideKeyboard();
}
