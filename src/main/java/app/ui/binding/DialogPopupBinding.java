/*
 * Binds a dialog_popup tree of four TextViews, title, message, btnCancel and btnConfirm, under a
 * ConstraintLayout root. bind checks them in that order and throws on the first one missing, so
 * every binding it returns has all four fields set. inflate only inflates the layout and defers to
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elverel.aknkaksd.AppResources;

/** Views of the dialog_popup layout that the screen uses. */
public final class DialogPopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnConfirm;

    private DialogPopupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull TextView message, @NonNull TextView btnCancel, @NonNull TextView btnConfirm) {
        this.rootView = rootView;
        this.title = title;
        this.message = message;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
    }

    @NonNull
    public static DialogPopupBinding bind(@NonNull View view) {
        // Each lookup reuses resId so the failure path reports the ID just searched. For example,
        // a layout with title and message but no btnCancel yields an exception naming btnCancel,
        // and btnConfirm is never looked up.
        int resId = AppResources.ViewIds.title;
        TextView title = ViewBindings.findChildViewById(view, resId);
        if (title == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.message;
        TextView message = ViewBindings.findChildViewById(view, resId);
        if (message == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.btnCancel;
        TextView btnCancel = ViewBindings.findChildViewById(view, resId);
        if (btnCancel == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.btnConfirm;
        TextView btnConfirm = ViewBindings.findChildViewById(view, resId);
        if (btnConfirm == null) {
            return missingId(view, resId);
        }
        // The root cast comes after the four lookups, so a root that is not a ConstraintLayout
        // fails with ClassCastException only at this point.
        return new DialogPopupBinding((ConstraintLayout) view, title, message, btnCancel, btnConfirm);
    }

    @NonNull
    public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives only the layout params here; when attachToParent is true, the add below
        // needs a non-null parent.
        View root = inflater.inflate(AppResources.LayoutIds.dialog_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static DialogPopupBinding missingId(View root, int missingId) {
        // Never returns; the message holds the resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
