/*
 * Wraps the root of the header layout, which exposes no child views here, so bind only casts and
 * stores that root. inflate builds the layout, attaches it if asked, and passes the new root to
 * bind.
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

/** Views of the header layout that the screen uses. */
public final class HeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private HeaderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View view) {
        // No lookups happen, and a view that is not a LinearLayout throws ClassCastException.
        return new HeaderBinding((LinearLayout) view);
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so root is the header itself and not the parent; attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(AppResources.LayoutIds.header, parent, false);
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
