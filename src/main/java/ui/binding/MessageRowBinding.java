/*
 * Binds the message_row layout: inflate produces a FrameLayout-rooted tree and bind pulls out its
 * single message_text TextView, throwing NullPointerException with the id's resource name when
 * that view is missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class MessageRowBinding implements ViewBinding {

    /**
     * Reached only through getRoot, typed as FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView messageText;

    private MessageRowBinding(@NonNull FrameLayout rootView, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * bind casts only after the lookup succeeds, so a non-FrameLayout root that holds message_text
     * fails with ClassCastException rather than the missing-id error.
     */
    @NonNull
    public static MessageRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.IdIds.message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            return new MessageRowBinding((FrameLayout) rootView, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MessageRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so inflate returns the row itself; when attachToParent is true, parent
        // must be non-null because addView is called on it.
        View root = inflater.inflate(ResourceIds.LayoutIds.message_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
