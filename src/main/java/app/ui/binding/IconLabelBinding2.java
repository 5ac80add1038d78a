/*
 * Binds the two children of the icon-label layout, an ImageView and a TextView, to typed fields
 * under a ConstraintLayout root. The inflate overloads inflate the layout and hand the result to
 * bind. bind finds each child by ID, throws on the first one that is missing, and then builds the
 * instance.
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

/**
 * View binding for the icon-label layout.
 */
public final class IconLabelBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView label;

    @NonNull
    public final ImageView icon;

    /**
     * Takes icon before label, the reverse of the order the fields are declared in. bind passes
     * its arguments in this constructor order.
     */
    private IconLabelBinding2(
            @NonNull ConstraintLayout root,
            @NonNull ImageView icon,
            @NonNull TextView label
    ) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static IconLabelBinding2 bind(@NonNull View rootView) {
        int resId;

        // The icon field is filled from ViewIds.labelIcon, so renaming the field does not change
        // which view it receives.
        resId = AppResources.ViewIds.labelIcon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, resId);
        if (icon == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }

        resId = AppResources.ViewIds.label;
        TextView label = (TextView) ViewBindings.findChildViewById(rootView, resId);
        if (label == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }

        // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException after
        // both child lookups have passed.
        return new IconLabelBinding2((ConstraintLayout) rootView, icon, label);
    }

    @NonNull
    public static IconLabelBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconLabelBinding2 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(AppResources.LayoutIds.iconLabel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
