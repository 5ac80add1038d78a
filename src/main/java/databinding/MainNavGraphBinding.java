/*
 * Wraps the main_nav_graph layout, whose root is a FrameLayout with no children looked up, so bind
 * cannot fail on a missing view, only on the root's type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.elverel.aknkaksd.AppResources;

/** Views of the main_nav_graph layout that the screen uses. */
public final class MainNavGraphBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private MainNavGraphBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static MainNavGraphBinding bind(@NonNull View view) {
        // Unchecked cast: a root that is not a FrameLayout throws ClassCastException.
        return new MainNavGraphBinding((FrameLayout) view);
    }

    @NonNull
    public static MainNavGraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainNavGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false, so bind gets the root. Attaching needs a non-null parent for addView.
        View root = inflater.inflate(AppResources.LayoutIds.main_nav_graph, parent, false);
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
