/*
 * Wraps a layout that is just a Toolbar, with no child views to bind. inflate creates the Toolbar
 * from its layout resource, and bind only checks and casts the root, so no id lookup can fail.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.resources.ResourceIds;

public final class ToolbarOnlyBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    private ToolbarOnlyBinding(@NonNull Toolbar rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarOnlyBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so without this check a binding with a null root could be
        // returned.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is not a Toolbar.
        return new ToolbarOnlyBinding((Toolbar) rootView);
    }


    @NonNull
    public static ToolbarOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ToolbarOnlyBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Adding to it happens below and needs a non-null
        // parent.
        View root = inflater.inflate(ResourceIds.LayoutIds.toolbarOnly, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
