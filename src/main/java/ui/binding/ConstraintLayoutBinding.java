/*
 * Wraps a layout whose root is a ConstraintLayout and looks up no children; root and container are
 * the same view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.resources.ResourceIds;

public final class ConstraintLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout container;

    private ConstraintLayoutBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout container) {
        this.root = root;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ConstraintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater drops the root's XML layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the view itself if requested; a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(ResourceIds.LayoutIds.constraintLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintLayoutBinding bind(@NonNull View rootView) {
        // A null rootView is rejected with a NullPointerException whose message is rootView,
        // before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root of another view type throws ClassCastException here.
        ConstraintLayout container = (ConstraintLayout) rootView;

        return new ConstraintLayoutBinding((ConstraintLayout) rootView, container);
    }
}
