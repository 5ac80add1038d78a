/*
 * Binds a dialog_topup_result tree. bind looks up the ivResult ImageView, then the tvConfirm and
 * tvTitle TextViews, beneath the ConstraintLayout root and throws on the first one missing.
 * inflate inflates the layout and defers to bind, so every binding it returns has all three fields
 * set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elverel.aknkaksd.AppResources;

/** Views of the dialog_topup_result layout that the screen uses. */
public final class DialogTopupResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivResult;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvTitle;

    private DialogTopupResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivResult, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivResult = ivResult;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogTopupResultBinding bind(@NonNull View view) {
        // resId is reused so the failure branch names the ID just searched. With ivResult present
        // but tvConfirm absent, the exception names tvConfirm and tvTitle is never searched.
        int resId = AppResources.ViewIds.ivResult;
        // The declared type drives the cast of the generic lookup result, so a view with this ID
        // that is not an ImageView throws ClassCastException.
        ImageView ivResult = ViewBindings.findChildViewById(view, resId);
        if (ivResult == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvConfirm;
        TextView tvConfirm = ViewBindings.findChildViewById(view, resId);
        if (tvConfirm == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvTitle;
        TextView tvTitle = ViewBindings.findChildViewById(view, resId);
        if (tvTitle == null) {
            return missingId(view, resId);
        }
        return new DialogTopupResultBinding((ConstraintLayout) view, ivResult, tvConfirm, tvTitle);
    }

    @NonNull
    public static DialogTopupResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTopupResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only gives the layout params here; the explicit add below needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(AppResources.LayoutIds.dialog_topup_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static DialogTopupResultBinding missingId(View root, int missingId) {
        // Always throws; the return type only lets bind write return missingId(...).
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
