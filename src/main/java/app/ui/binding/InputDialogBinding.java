/*
 * Binds the input dialog layout: a FrameLayout root with a text field, confirm and cancel buttons
 * and a message text. inflate creates the view tree and hands its root to bind, which looks up all
 * four children and wraps them together with the root. Dialog code then reads and writes these
 * views through the fields instead of searching the tree each time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InputDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final EditText input;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final TextView messageText;

    private InputDialogBinding(
            @NonNull FrameLayout rootView,
            @NonNull EditText input,
            @NonNull Button confirmButton,
            @NonNull Button cancelButton,
            @NonNull TextView messageText
    ) {
        this.root = rootView;
        this.input = input;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Lookups run in the order input, confirm button, cancel button, message text, and each runs
     * only after the earlier ones succeed. The root must be a FrameLayout, and that cast happens
     * only once all four are found.
     */
    @NonNull
    public static InputDialogBinding bind(@NonNull View rootView) {
        int viewId = com.elverel.aknkaksd.AppResources.ViewIds.input;
        EditText input = ViewBindings.findChildViewById(rootView, viewId);
        if (input != null) {
            viewId = com.elverel.aknkaksd.AppResources.ViewIds.confirm_button;
            Button confirmButton = ViewBindings.findChildViewById(rootView, viewId);
            if (confirmButton != null) {
                // If the cancel button is missing, viewId already holds its ID when the chain
                // ends, and the message text is never searched.
                viewId = com.elverel.aknkaksd.AppResources.ViewIds.cancel_button;
                Button cancelButton = ViewBindings.findChildViewById(rootView, viewId);
                if (cancelButton != null) {
                    viewId = com.elverel.aknkaksd.AppResources.ViewIds.message_text;
                    TextView messageText = ViewBindings.findChildViewById(rootView, viewId);
                    if (messageText != null) {
                        return new InputDialogBinding(
                                (FrameLayout) rootView,
                                input,
                                confirmButton,
                                cancelButton,
                                messageText
                        );
                    }
                }
            }
        }
        
        // On failure, getResourceName converts the stored numeric ID into its resource name, so
        // the exception message identifies the view.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static InputDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View rootView = inflater.inflate(com.elverel.aknkaksd.AppResources.LayoutIds.input_dialog, parent,
                false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
