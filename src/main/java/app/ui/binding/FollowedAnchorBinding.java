/*
 * Binds the followed_anchor layout. bind looks up three required views under the root, throws
 * through missingId on the first one absent, and only then builds the object. The constructor
 * stores those three and looks up errorView, emptyView and followedAnchorTvViewHot directly on the
 * root. Both inflate overloads end in bind, so every path to an instance goes through the same
 * checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elverel.aknkaksd.AppResources;

/** Views of the followed_anchor layout that the screen uses. */
public final class FollowedAnchorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout anchorContainer;
    @NonNull
    public final RecyclerView recommendAnchorRecycler;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Both fields are declared together and are filled in the constructor by ID lookups rather
     * than passed in.
     */
    @NonNull
    public final View errorView, emptyView;
    @NonNull
    public final TextView followedAnchorTvViewHot;

    private FollowedAnchorBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout anchorContainer, @NonNull RecyclerView recommendAnchorRecycler, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.anchorContainer = anchorContainer;
        this.recommendAnchorRecycler = recommendAnchorRecycler;
        this.swipeRefreshLayout = swipeRefreshLayout;
        // These three use rootView.findViewById, which also matches the root itself. They have no
        // missing-ID check of their own, unlike the views checked in bind.
        this.errorView = rootView.findViewById(AppResources.ViewIds.errorView);
        this.emptyView = rootView.findViewById(AppResources.ViewIds.emptyView);
        this.followedAnchorTvViewHot = rootView.findViewById(AppResources.ViewIds.followedAnchorTvViewHot);
    }

    @NonNull
    public static FollowedAnchorBinding bind(@NonNull View view) {
        // resId is reused for each lookup so that the failing ID is the one passed to missingId.
        // The checks run anchorContainer, then recommendAnchorRecycler, then swipeRefreshLayout,
        // and the first null stops bind.
        int resId = AppResources.ViewIds.anchorContainer;
        // ViewBindings.findChildViewById searches the root's children and their subtrees but never
        // the root itself. It returns null for a root that is not a ViewGroup.
        FrameLayout anchorContainer = ViewBindings.findChildViewById(view, resId);
        if (anchorContainer == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.recommendAnchorRecycler;
        RecyclerView recommendAnchorRecycler = ViewBindings.findChildViewById(view, resId);
        if (recommendAnchorRecycler == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.swipeRefreshLayout;
        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, resId);
        if (swipeRefreshLayout == null) {
            return missingId(view, resId);
        }
        // The ConstraintLayout cast happens only after all three lookups succeed, so a wrong root
        // type that still contains the views fails here with ClassCastException.
        return new FollowedAnchorBinding((ConstraintLayout) view, anchorContainer, recommendAnchorRecycler, swipeRefreshLayout);
    }

    @NonNull
    public static FollowedAnchorBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach, which gives a detached root with
        // no parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FollowedAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView below rather than by the inflater. With attachToParent
        // true the parent must be non-null.
        View root = inflater.inflate(AppResources.LayoutIds.followed_anchor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Always throws. The return type matches bind's so that bind can write return missingId(...)
     * as an early exit.
     */
    private static FollowedAnchorBinding missingId(View root, int missingId) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
