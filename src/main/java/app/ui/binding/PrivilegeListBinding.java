/*
 * Holds the views of the privilege_list layout: a ConstraintLayout root with the ImageButton
 * imgbtnToolbarBack, a SwipeRefreshLayout and a RecyclerView. inflate loads the layout and passes
 * the root to bind. bind finds the three children in order and constructs the holder, or throws
 * through missingId at the first one missing. The fields are final and set once, at bind time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elverel.aknkaksd.AppResources;

/** Views of the privilege_list layout that the screen uses. */
public final class PrivilegeListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageButton imgbtnToolbarBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private PrivilegeListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton imgbtnToolbarBack, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.imgbtnToolbarBack = imgbtnToolbarBack;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static PrivilegeListBinding bind(@NonNull View view) {
        // Lookups stop at the first null: with recyclerView absent, swipeRefreshLayout is never
        // searched and the message names recyclerView.
        int resId = AppResources.ViewIds.imgbtnToolbarBack;
        ImageButton imgbtnToolbarBack = ViewBindings.findChildViewById(view, resId);
        if (imgbtnToolbarBack == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, resId);
        if (recyclerView == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.swipeRefreshLayout;
        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, resId);
        if (swipeRefreshLayout == null) {
            return missingId(view, resId);
        }
        // The cast requires the root element to be a ConstraintLayout.
        return new PrivilegeListBinding((ConstraintLayout) view, imgbtnToolbarBack, recyclerView, swipeRefreshLayout);
    }

    @NonNull
    public static PrivilegeListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no parent-derived layout params and is not
        // attached; callers add it themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivilegeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutIds.privilege_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static PrivilegeListBinding missingId(View root, int missingId) {
        // Throws instead of returning; the message is built from the resource name of the id that
        // bind could not find.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
