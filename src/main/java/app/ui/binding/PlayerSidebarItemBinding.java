/*
 * Holds the views of the player_sidebar_item layout: a ConstraintLayout root with the ImageView
 * ivIcon and the TextView tvIndicator. inflate loads the layout and passes the root to bind. bind
 * looks up both children in order and throws through missingId at the first absent one, so a
 * returned instance never holds a null field.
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

/** Views of the player_sidebar_item layout that the screen uses. */
public final class PlayerSidebarItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvIndicator;

    private PlayerSidebarItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvIndicator) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvIndicator = tvIndicator;
    }

    @NonNull
    public static PlayerSidebarItemBinding bind(@NonNull View view) {
        int resId = AppResources.ViewIds.ivIcon;
        // findChildViewById searches below the given view, so these ids must belong to descendants
        // of the root, not to the root itself.
        ImageView ivIcon = ViewBindings.findChildViewById(view, resId);
        if (ivIcon == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvIndicator;
        TextView tvIndicator = ViewBindings.findChildViewById(view, resId);
        if (tvIndicator == null) {
            return missingId(view, resId);
        }
        // The root cast assumes the layout's top element is a ConstraintLayout; any other type
        // throws ClassCastException after both lookups succeed.
        return new PlayerSidebarItemBinding((ConstraintLayout) view, ivIcon, tvIndicator);
    }

    @NonNull
    public static PlayerSidebarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerSidebarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutIds.player_sidebar_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static PlayerSidebarItemBinding missingId(View root, int missingId) {
        // Always throws a NullPointerException carrying the resource name of the missing id; the
        // return type only lets callers write return.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
