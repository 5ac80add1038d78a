/*
 * Wraps the included_panel layout's root LinearLayout: inflate creates the views and passes the
 * root to bind, which stores it for getRoot; no child view is looked up.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.elverel.aknkaksd.AppResources;

/** Views of the included_panel layout that the screen uses. */
public final class IncludedPanelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private IncludedPanelBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static IncludedPanelBinding bind(@NonNull View view) {
        // A root of any other view type throws ClassCastException here.
        return new IncludedPanelBinding((LinearLayout) view);
    }

    @NonNull
    public static IncludedPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludedPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params while inflating; attaching is done separately
        // below, and a null parent with attachToParent true fails there.
        View root = inflater.inflate(AppResources.LayoutIds.included_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
