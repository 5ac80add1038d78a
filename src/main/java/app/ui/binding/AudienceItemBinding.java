/*
 * Binds an audience_item tree. bind finds the single avatar ImageView beneath the given view and
 * pairs it with the ConstraintLayout root. inflate produces that tree before delegating to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elverel.aknkaksd.AppResources;

/** Views of the audience_item layout that the screen uses. */
public final class AudienceItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView avatar;

    private AudienceItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar) {
        this.rootView = rootView;
        this.avatar = avatar;
    }

    @NonNull
    public static AudienceItemBinding bind(@NonNull View view) {
        int resId = AppResources.ViewIds.avatar;
        // A null here means no view with that ID exists beneath the root, and binding stops with
        // an exception rather than leaving avatar null.
        ImageView avatar = ViewBindings.findChildViewById(view, resId);
        if (avatar == null) {
            return missingId(view, resId);
        }
        return new AudienceItemBinding((ConstraintLayout) view, avatar);
    }

    @NonNull
    public static AudienceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AudienceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets parent only shape the layout params; the manual
        // add below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(AppResources.LayoutIds.audience_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static AudienceItemBinding missingId(View root, int missingId) {
        // Never returns normally; the return type only lets bind end with return missingId(...).
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
