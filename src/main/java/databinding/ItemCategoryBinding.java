/*
 * Holds the ConstraintLayout root of item_category with its ImageView and TextView. The inflate
 * overloads inflate the layout and hand its root to bind, which finds both children by id and
 * builds the holder only if each is there. The fields are set once and stay fixed after that.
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

/** Views of the item_category layout that the screen uses. */
public final class ItemCategoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvName;

    private ItemCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemCategoryBinding bind(@NonNull View view) {
        // ivIcon is looked up before tvName, so when both are absent the error names ivIcon. The
        // search skips the root itself.
        int resId = AppResources.ViewIds.ivIcon;
        ImageView ivIcon = ViewBindings.findChildViewById(view, resId);
        if (ivIcon == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvName;
        TextView tvName = ViewBindings.findChildViewById(view, resId);
        if (tvName == null) {
            return missingId(view, resId);
        }
        // The root is cast to ConstraintLayout without a check; any other root type throws
        // ClassCastException.
        return new ItemCategoryBinding((ConstraintLayout) view, ivIcon, tvName);
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false, so bind always gets the layout root. attachToParent true requires a
        // non-null parent for addView.
        View root = inflater.inflate(AppResources.LayoutIds.item_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ItemCategoryBinding missingId(View root, int missingId) {
        // Always throws with the id's full resource name. The return type only serves bind's
        // return statements.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
