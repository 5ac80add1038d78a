/*
 * Binds the category layout's FrameLayout root and its gamesList RecyclerView; both inflate paths
 * and bind give a binding whose gamesList is never null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elverel.aknkaksd.AppResources;

/** Views of the category layout that the screen uses. */
public final class CategoryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RecyclerView gamesList;

    private CategoryBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView gamesList) {
        this.rootView = rootView;
        this.gamesList = gamesList;
    }

    @NonNull
    public static CategoryBinding bind(@NonNull View view) {
        int resId = AppResources.ViewIds.gamesList;
        // Only descendants are searched, so an id on the root itself is not found.
        RecyclerView gamesList = ViewBindings.findChildViewById(view, resId);
        if (gamesList == null) {
            // missingId throws a NullPointerException naming the gamesList id; the return is never
            // reached.
            return missingId(view, resId);
        }
        // The root must be a FrameLayout or the cast throws.
        return new CategoryBinding((FrameLayout) view, gamesList);
    }

    @NonNull
    public static CategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout's root, which bind needs, rather than the
        // parent; parent still sets the layout params.
        View root = inflater.inflate(AppResources.LayoutIds.category, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    private static CategoryBinding missingId(View root, int missingId) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
