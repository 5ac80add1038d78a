/*
 * Wraps a badge_item tree with a LinearLayout root. inflate builds the tree from the layout and
 * passes it to bind, which does no child lookups and only casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.elverel.aknkaksd.AppResources;

/** Views of the badge_item layout that the screen uses. */
public final class BadgeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private BadgeItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static BadgeItemBinding bind(@NonNull View view) {
        // A root of any other view type makes this cast throw ClassCastException.
        return new BadgeItemBinding((LinearLayout) view);
    }

    @NonNull
    public static BadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BadgeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only for layout params; with attachToParent true, the add below
        // needs parent to be non-null.
        View root = inflater.inflate(AppResources.LayoutIds.badge_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
