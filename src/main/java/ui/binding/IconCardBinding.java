/*
 * Wraps the icon_card layout. bind casts the root to ConstraintLayout and keeps it twice, as the
 * private root and as contentLayout, then looks up icon and badge_layout in that order and stops
 * at the first one absent. Both inflate overloads end in bind, so every instance comes from a
 * fully resolved tree.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

/** ViewBinding for IconCard. */
public final class IconCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout badgeLayout;

    private IconCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull ImageView icon, @NonNull ConstraintLayout badgeLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.badgeLayout = badgeLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The cast to ConstraintLayout runs before any lookup, so a root of another type fails with
     * ClassCastException even when both children exist.
     */
    @NonNull
    public static IconCardBinding bind(@NonNull View rootView) {
        // The root view itself is also exposed as contentLayout.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;

        // When a view is missing, id holds the id that was not found.
        int id;
        missingId: {
            id = ResourceIds.IdIds.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ResourceIds.IdIds.badge_layout;
            ConstraintLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
            if (badgeLayout == null) {
                break missingId;
            }

            return new IconCardBinding((ConstraintLayout) rootView, contentLayout, icon,
                    badgeLayout);
        }
        // Only the first missing id is reported. With icon and badge_layout both absent, the break
        // at icon leaves id on icon, so the message names icon alone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static IconCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since addView is called on it directly; the
        // one-argument overload passes null and false, so its view stays detached.
        View root = inflater.inflate(ResourceIds.LayoutIds.icon_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
