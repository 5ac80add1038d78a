/*
 * Holds typed references into the checkable_row layout: inflate builds the view tree and hands its
 * root to bind, which finds the one required check box and builds the binding, or throws when it
 * is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class CheckableRowBinding implements ViewBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    private final FrameLayout rootView;

    private CheckableRowBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkBox) {
        this.rootView = rootView;
        this.checkBox = checkBox;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The root must be a FrameLayout. The cast runs only after the lookup succeeds, so a root of
     * another type that holds check_box fails with ClassCastException rather than the missing-id
     * error.
     */
    @NonNull
    public static CheckableRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.IdIds.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            return new CheckableRowBinding((FrameLayout) rootView, checkBox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CheckableRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckableRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the parent, so bind always gets the FrameLayout; parent, when given, still supplies
        // layout parameters.
        View root = inflater.inflate(ResourceIds.LayoutIds.checkable_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
