/*
 * Wraps the footer_item layout, whose LinearLayout root is the only view this binding keeps; there
 * are no child fields and no ID checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.elverel.aknkaksd.AppResources;

/** Views of the footer_item layout that the screen uses. */
public final class FooterItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FooterItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static FooterItemBinding bind(@NonNull View view) {
        // Only the cast is checked: a root that is not a LinearLayout fails here with
        // ClassCastException.
        return new FooterItemBinding((LinearLayout) view);
    }

    @NonNull
    public static FooterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching. When attachToParent is true the root is added with addView,
        // so parent must then be non-null.
        View root = inflater.inflate(AppResources.LayoutIds.footer_item, parent, false);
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
