/*
 * Holds the views of the referrals layout: a ConstraintLayout root with the ImageView ivEmpty, the
 * RecyclerView rcvReferrals and the androidx SearchView svQuery. inflate loads the layout and
 * passes the root to bind. bind finds the three children in order and builds the holder, or throws
 * through missingId at the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elverel.aknkaksd.AppResources;

/** Views of the referrals layout that the screen uses. */
public final class ReferralsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final RecyclerView rcvReferrals;
    @NonNull
    public final SearchView svQuery;

    private ReferralsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmpty, @NonNull RecyclerView rcvReferrals, @NonNull SearchView svQuery) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.rcvReferrals = rcvReferrals;
        this.svQuery = svQuery;
    }

    @NonNull
    public static ReferralsBinding bind(@NonNull View view) {
        // findChildViewById searches the root's descendants; a view that has one of these ids but
        // a different type fails with a ClassCastException at the assignment rather than returning
        // null.
        int resId = AppResources.ViewIds.ivEmpty;
        ImageView ivEmpty = ViewBindings.findChildViewById(view, resId);
        if (ivEmpty == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.rcvReferrals;
        RecyclerView rcvReferrals = ViewBindings.findChildViewById(view, resId);
        if (rcvReferrals == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.svQuery;
        // This is the androidx.appcompat SearchView, so the layout element must be that class or a
        // subclass for the assignment to succeed.
        SearchView svQuery = ViewBindings.findChildViewById(view, resId);
        if (svQuery == null) {
            return missingId(view, resId);
        }
        return new ReferralsBinding((ConstraintLayout) view, ivEmpty, rcvReferrals, svQuery);
    }

    @NonNull
    public static ReferralsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReferralsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets it supply layout params while the returned
        // view stays the layout's own root; attachToParent true needs a non-null parent.
        View root = inflater.inflate(AppResources.LayoutIds.referrals, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ReferralsBinding missingId(View root, int missingId) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
