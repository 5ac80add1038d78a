/*
 * Holds the ConstraintLayout root of list_header with its ImageView and its RecyclerView. The
 * inflate overloads inflate the layout and pass its root to bind, which requires both children and
 * builds the holder only when both are found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elverel.aknkaksd.AppResources;

/** Views of the list_header layout that the screen uses. */
public final class ListHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final RecyclerView recyclerView;

    private ListHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmpty, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ListHeaderBinding bind(@NonNull View view) {
        // ivEmpty is checked first, so with both absent the message names ivEmpty. The lookup
        // skips the root itself.
        int resId = AppResources.ViewIds.ivEmpty;
        ImageView ivEmpty = ViewBindings.findChildViewById(view, resId);
        if (ivEmpty == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, resId);
        if (recyclerView == null) {
            return missingId(view, resId);
        }
        // The root is cast without a check, so a root that is not a ConstraintLayout throws
        // ClassCastException.
        return new ListHeaderBinding((ConstraintLayout) view, ivEmpty, recyclerView);
    }

    @NonNull
    public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only gives the root its layout params here. Attaching is a separate addView,
        // which needs a non-null parent.
        View root = inflater.inflate(AppResources.LayoutIds.list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ListHeaderBinding missingId(View root, int missingId) {
        // Always throws with the resource name of the missing id, so it never returns a value.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
