/*
 * Confirmation dialog with an optional title, a message, and confirm and cancel buttons, reporting
 * clicks to a Listener. Setters only store text and flags. onCreate inflates the layout from
 * layoutResId, looks up the four views, and then applies the stored values. Setters therefore take
 * effect only if they are called before the dialog is first created. Subclasses can replace the
 * layout or extend initViews and setupViews.
 */
package com.elverel.aknkaksd.presentation.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.elverel.aknkaksd.AppResources;

public class ConfirmDialog extends Dialog implements View.OnClickListener {
    private String title;
    /**
     * Only ever set to true, by hideCancelButton, and never reset.
     */
    private boolean cancelHidden;
    /**
     * Default button labels; the setConfirmText and setCancelText overloads replace them.
     */
    private String confirmText = "确认";
    private String cancelText = "取消";

    protected Button cancelButton;
    protected Button confirmButton;
    protected TextView messageView;
    protected TextView titleView;

    private String message;
    protected Listener listener;

    protected void initViews() {
        this.titleView = this.findViewById(AppResources.ViewIds.dialog_title);
        this.cancelButton = this.findViewById(AppResources.ViewIds.dialog_cancel);
        this.confirmButton = this.findViewById(AppResources.ViewIds.dialog_confirm);
        this.messageView = this.findViewById(AppResources.ViewIds.dialog_message);
    }

    protected void setupViews() {
        // A null or empty message hides the message view instead of leaving a blank line.
        if (this.message == null || this.message.isEmpty()) {
            this.messageView.setVisibility(View.GONE);
        } else {
            messageView.setText(this.message);
            messageView.setVisibility(View.VISIBLE);
        }
        if (this.cancelHidden) {
            this.cancelButton.setVisibility(View.GONE);
        }
        // The title view is optional, but the message view and both buttons are used without a
        // null check, so any layout from layoutResId must contain them.
        if (titleView != null)
            titleView.setText(this.title);
        this.cancelButton.setText(this.cancelText);
        confirmButton.setText(this.confirmText);
        // Both buttons share this dialog as their click listener, and onClick tells them apart by
        // identity.
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }



    public void onClick(View v) {
        if (v == cancelButton) {
            // With no listener set, clicks do nothing; this class never dismisses the dialog
            // itself.
            if (listener != null) {
                listener.onConfirm(this);
            }
        } else {
            if (listener != null) {
                listener.onCancel(this);
            }
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: views can only be found after setContentView, and setupViews needs them
        // found.
        setContentView(layoutResId());
        initViews();
        setupViews();
    }

    protected int layoutResId() {
        return AppResources.LayoutIds.confirm_dialog;
    }

    public ConfirmDialog hideCancelButton() {
        cancelHidden = true;
        return this;
    }

    /**
     * Resolves the string resource immediately through the dialog's context and stores the text
     * for setupViews.
     */
    public void setCancelText(@StringRes int cancelText) {
        setCancelText(getContext().getResources().getString(cancelText));
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setConfirmText(@StringRes int confirmText) {
        setConfirmText(getContext().getResources().getString(confirmText));
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public void setTitleText(int title) {
        this.title = getContext().getResources().getString(title);
    }

    public void setTitleText(String title) {
        this.title = title;
    }
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public ConfirmDialog(Context context) {
        // Every instance uses the confirm-dialog theme; the constructor offers no way to choose
        // another.
        super(context, AppResources.DialogThemeRes.ConfirmDialogTheme);
    }

    public void setMessage(String message) {
        this.message = message;
    }



    public interface Listener {
        void onConfirm(ConfirmDialog dialog);
        void onCancel(ConfirmDialog dialog);
    }
}
