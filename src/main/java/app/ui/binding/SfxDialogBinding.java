/*
 * Holds typed references to the four child views of the sfx_dialog layout and its ConstraintLayout
 * root, built either by inflating that layout or by binding a root that is already inflated. Both
 * inflate overloads end in bind, which resolves every required id before the private constructor
 * runs, so a finished instance has all its fields set. A missing id stops construction with an
 * exception, and no partial binding is returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elverel.aknkaksd.AppResources;

/** Views of the sfx_dialog layout that the screen uses. */
public final class SfxDialogBinding implements ViewBinding {
    /**
     * Root view returned by getRoot; it is the same view that was passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnCommit;
    @NonNull
    public final ImageView icClose;
    @NonNull
    public final RecyclerView recyclerView;

    private SfxDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnCommit, @NonNull ImageView icClose, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnCommit = btnCommit;
        this.icClose = icClose;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static SfxDialogBinding bind(@NonNull View view) {
        // Ids are resolved one at a time in field order. The first absent one aborts the whole
        // bind, so the views after it are never looked up.
        int resId = AppResources.ViewIds.btnCancel;
        TextView btnCancel = ViewBindings.findChildViewById(view, resId);
        if (btnCancel == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.btnCommit;
        TextView btnCommit = ViewBindings.findChildViewById(view, resId);
        if (btnCommit == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.icClose;
        ImageView icClose = ViewBindings.findChildViewById(view, resId);
        if (icClose == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, resId);
        if (recyclerView == null) {
            return missingId(view, resId);
        }
        // The cast throws ClassCastException if the bound root is not a ConstraintLayout. This
        // runs only after all four children are found, so a missing child is reported first.
        return new SfxDialogBinding((ConstraintLayout) view, btnCancel, btnCommit, icClose, recyclerView);
    }

    @NonNull
    public static SfxDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the root comes back detached for the caller to
        // place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SfxDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false in every case so the returned View is the layout's
        // own root rather than the parent. The parent only supplies layout parameters.
        View root = inflater.inflate(AppResources.LayoutIds.sfx_dialog, parent, false);
        // Attaching is done by hand after inflation. With attachToParent true, parent must be
        // non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Always throws NullPointerException whose message carries the resource name that
     * getResourceName gives for the id. The binding return type only lets bind write return
     * missingId(...) so every path ends in a return.
     */
    private static SfxDialogBinding missingId(View root, int missingId) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
