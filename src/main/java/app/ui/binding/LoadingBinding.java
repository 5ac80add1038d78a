/*
 * Binds the loading layout, whose FrameLayout root holds a single spinner view. Both inflate
 * overloads route into bind, which finds the spinner by id and builds the binding, or throws a
 * NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elverel.aknkaksd.AppResources;
import com.wang.avi.AVLoadingIndicatorView;

public final class LoadingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AVLoadingIndicatorView spinner;

    private LoadingBinding(
            @NonNull FrameLayout rootView,
            @NonNull AVLoadingIndicatorView spinner
    ) {
        this.rootView = rootView;
        this.spinner = spinner;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false so that bind receives the FrameLayout root. A true
        // attachToParent needs a non-null parent.
        final View root = inflater.inflate(AppResources.LayoutIds.loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingBinding bind(@NonNull View view) {
        // With only one required child there is no labeled block; the null check throws directly.
        int resId = AppResources.ViewIds.spinner;
        AVLoadingIndicatorView spinner = ViewBindings.findChildViewById(view, resId);
        if (spinner == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(resId)
            );
        }

        // view must be a FrameLayout, or this cast throws ClassCastException.
        return new LoadingBinding((FrameLayout) view, spinner);
    }
}
