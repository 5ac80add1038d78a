/*
 * Gives typed access to an icon and its label inside a ConstraintLayout root. A caller gets an
 * instance from inflate, which creates the icon label layout and passes the new root on, or from
 * bind on a root it already holds. Both paths go through the same lookups and checks.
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

public final class IconLabelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    private IconLabelBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView icon,
            @NonNull TextView label
    ) {
        this.root = rootView;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Finds icon first, then label, each by ID among the root's descendants. If icon is found but
     * label is not, viewId has already moved on to label, so label is the ID named by the thrown
     * NullPointerException.
     */
    @NonNull
    public static IconLabelBinding bind(@NonNull View rootView) {
        int viewId = com.elverel.aknkaksd.AppResources.ViewIds.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, viewId);
        if (icon != null) {
            viewId = com.elverel.aknkaksd.AppResources.ViewIds.label;
            TextView label = ViewBindings.findChildViewById(rootView, viewId);
            if (label != null) {
                return new IconLabelBinding((ConstraintLayout) rootView, icon, label);
            }
        }
        
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static IconLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconLabelBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent only supplies layout params at this step. The view is added to parent below, and
        // only when attachToParent is true.
        View rootView = inflater.inflate(com.elverel.aknkaksd.AppResources.LayoutIds.icon_label, parent,
                false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
