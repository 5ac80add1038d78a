/*
 * Holds the ConstraintLayout root of tab_item with its ImageView and TextView. Both inflate
 * overloads inflate the layout and hand the root to bind, which finds the two children by id and
 * builds the holder only when both exist. The references are fixed at construction.
 */
package databinding;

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

/** Views of the tab_item layout that the screen uses. */
public final class TabItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView nameText;

    private TabItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.nameText = nameText;
    }

    @NonNull
    public static TabItemBinding bind(@NonNull View view) {
        // iconImage is checked before nameText, so with both absent the error names iconImage. The
        // search skips the root.
        int resId = AppResources.ViewIds.iconImage;
        ImageView iconImage = ViewBindings.findChildViewById(view, resId);
        if (iconImage == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.nameText;
        TextView nameText = ViewBindings.findChildViewById(view, resId);
        if (nameText == null) {
            return missingId(view, resId);
        }
        // Unchecked cast: a root of another type throws ClassCastException.
        return new TabItemBinding((ConstraintLayout) view, iconImage, nameText);
    }

    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching is a separate addView, which needs a
        // non-null parent.
        View root = inflater.inflate(AppResources.LayoutIds.tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static TabItemBinding missingId(View root, int missingId) {
        // Always throws with the resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
