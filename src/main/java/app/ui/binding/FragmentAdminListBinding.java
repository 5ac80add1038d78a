/*
 * Binds the fragment_admin_list layout, exposing an empty-state text, a toolbar back button and a
 * list. bind resolves the three views below the root in a fixed order and stops at the first
 * absent one by throwing from missingId. The constructor only stores what bind found. The inflate
 * overloads create the view tree and delegate to bind, so no instance exists with a missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elverel.aknkaksd.AppResources;

/** Views of the fragment_admin_list layout that the screen uses. */
public final class FragmentAdminListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final ImageButton imgbtnToolbarBack;
    @NonNull
    public final RecyclerView recyclerView;

    private FragmentAdminListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emptyView, @NonNull ImageButton imgbtnToolbarBack, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.imgbtnToolbarBack = imgbtnToolbarBack;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentAdminListBinding bind(@NonNull View view) {
        // Checks run emptyView, then imgbtnToolbarBack, then recyclerView. If both emptyView and
        // recyclerView are missing, the exception names emptyView only.
        int resId = AppResources.ViewIds.emptyView;
        // A view found under this ID but of another class fails with ClassCastException here,
        // since the result type comes from the local variable.
        TextView emptyView = ViewBindings.findChildViewById(view, resId);
        if (emptyView == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.imgbtnToolbarBack;
        ImageButton imgbtnToolbarBack = ViewBindings.findChildViewById(view, resId);
        if (imgbtnToolbarBack == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, resId);
        if (recyclerView == null) {
            return missingId(view, resId);
        }
        // findChildViewById never searches the root itself, so the root is checked separately by
        // this cast, which comes last.
        return new FragmentAdminListBinding((ConstraintLayout) view, emptyView, imgbtnToolbarBack, recyclerView);
    }

    @NonNull
    public static FragmentAdminListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAdminListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutIds.fragment_admin_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException with a resource name of the form package:id/entry. The declared
     * return type only lets bind use it in a return statement.
     */
    private static FragmentAdminListBinding missingId(View root, int missingId) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
