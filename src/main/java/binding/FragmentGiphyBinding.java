/*
 * Wraps an inflated fragment_giphy view tree, holding its CoordinatorLayout root and eight child
 * views as final fields. The inflate overloads turn the layout into views and pass the root to
 * bind. bind looks up each child by the ids in AppResources.ViewIds, in a fixed order, and throws
 * on the first one it cannot find. A returned binding therefore never holds a null view, and every
 * field is set once in the private constructor.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elverel.aknkaksd.AppResources;

/** Views of the fragment_giphy layout that the screen uses. */
public final class FragmentGiphyBinding implements ViewBinding {
    /**
     * Kept private and typed as CoordinatorLayout; getRoot is the only way out, and bind's cast is
     * what guarantees the type.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final ConstraintLayout bottomSheet;
    @NonNull
    public final ImageView icBack;
    @NonNull
    public final ImageView icClose;
    @NonNull
    public final ImageView icEmoji;
    @NonNull
    public final ImageView icGif;
    @NonNull
    public final ImageView icSearch;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * This is android.widget.SearchView, per the import. If the layout declares another SearchView
     * class, the assignment in bind fails with ClassCastException rather than returning null.
     */
    @NonNull
    public final SearchView searchView;

    private FragmentGiphyBinding(@NonNull CoordinatorLayout rootView, @NonNull ConstraintLayout bottomSheet, @NonNull ImageView icBack, @NonNull ImageView icClose, @NonNull ImageView icEmoji, @NonNull ImageView icGif, @NonNull ImageView icSearch, @NonNull RecyclerView recyclerView, @NonNull SearchView searchView) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.icBack = icBack;
        this.icClose = icClose;
        this.icEmoji = icEmoji;
        this.icGif = icGif;
        this.icSearch = icSearch;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }

    @NonNull
    public static FragmentGiphyBinding bind(@NonNull View view) {
        // resId is reused for every lookup so that, on a miss, the id passed to missingId is
        // exactly the one that failed.
        int resId = AppResources.ViewIds.bottomSheet;
        ConstraintLayout bottomSheet = ViewBindings.findChildViewById(view, resId);
        if (bottomSheet == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.icBack;
        ImageView icBack = ViewBindings.findChildViewById(view, resId);
        if (icBack == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.icClose;
        ImageView icClose = ViewBindings.findChildViewById(view, resId);
        if (icClose == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.icEmoji;
        ImageView icEmoji = ViewBindings.findChildViewById(view, resId);
        if (icEmoji == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.icGif;
        ImageView icGif = ViewBindings.findChildViewById(view, resId);
        if (icGif == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.icSearch;
        ImageView icSearch = ViewBindings.findChildViewById(view, resId);
        if (icSearch == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, resId);
        if (recyclerView == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.searchView;
        SearchView searchView = ViewBindings.findChildViewById(view, resId);
        if (searchView == null) {
            return missingId(view, resId);
        }
        // This cast runs only after all eight lookups succeed. A root that is not a
        // CoordinatorLayout fails here with ClassCastException rather than through missingId.
        return new FragmentGiphyBinding((CoordinatorLayout) view, bottomSheet, icBack, icClose, icEmoji, icGif, icSearch, recyclerView, searchView);
    }

    @NonNull
    public static FragmentGiphyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes have no parent LayoutParams to be turned
        // into, and the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGiphyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false even when attachToParent is true. That
        // way inflate returns the layout's own root rather than parent, and bind receives the
        // right view; parent still supplies LayoutParams. Passing attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(AppResources.LayoutIds.fragment_giphy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Always throws; the return type exists only so that bind can write return missingId(...). The
     * message carries the resource name, in the package:id/entry form that getResourceName
     * returns, such as ...:id/icClose. An id unknown to the resources makes getResourceName throw
     * Resources.NotFoundException instead.
     */
    private static FragmentGiphyBinding missingId(View root, int missingId) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the same view that was given to bind, or inflated by inflate, not a copy.
        return rootView;
    }
}
