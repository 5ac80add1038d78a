/*
 * Wraps the loading_overlay layout's root FrameLayout: inflate builds the views and hands the root
 * to bind, which keeps it for getRoot; the binding looks up no child views.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.elverel.aknkaksd.AppResources;

/** Views of the loading_overlay layout that the screen uses. */
public final class LoadingOverlayBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private LoadingOverlayBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LoadingOverlayBinding bind(@NonNull View view) {
        // A root that is not a FrameLayout throws ClassCastException.
        return new LoadingOverlayBinding((FrameLayout) view);
    }

    @NonNull
    public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching gives the root the parent's layout params;
        // attaching happens below as a separate step and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(AppResources.LayoutIds.loading_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
