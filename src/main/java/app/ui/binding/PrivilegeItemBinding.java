/*
 * Holds the views of the privilege_item layout: a ConstraintLayout root with the images ivAvatar,
 * ivLevel and ivSex, the texts tvNickname and tvCountdown, and the TextView btnDelete. An instance
 * comes from inflate, which loads the layout and calls bind, or from calling bind on an existing
 * root. bind checks all six children in a fixed order and builds the holder only when every one is
 * found. A missing child ends in missingId, which throws instead of returning.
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

/** Views of the privilege_item layout that the screen uses. */
public final class PrivilegeItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView btnDelete;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivLevel;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final TextView tvNickname;

    private PrivilegeItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDelete, @NonNull ImageView ivAvatar, @NonNull ImageView ivLevel, @NonNull ImageView ivSex, @NonNull TextView tvCountdown, @NonNull TextView tvNickname) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.ivAvatar = ivAvatar;
        this.ivLevel = ivLevel;
        this.ivSex = ivSex;
        this.tvCountdown = tvCountdown;
        this.tvNickname = tvNickname;
    }

    @NonNull
    public static PrivilegeItemBinding bind(@NonNull View view) {
        // Lookup order is btnDelete, ivAvatar, ivLevel, ivSex, tvCountdown, tvNickname. If both
        // ivLevel and tvNickname are absent, the exception names only ivLevel, because checking
        // stops there.
        int resId = AppResources.ViewIds.btnDelete;
        TextView btnDelete = ViewBindings.findChildViewById(view, resId);
        if (btnDelete == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.ivAvatar;
        ImageView ivAvatar = ViewBindings.findChildViewById(view, resId);
        if (ivAvatar == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.ivLevel;
        ImageView ivLevel = ViewBindings.findChildViewById(view, resId);
        if (ivLevel == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.ivSex;
        ImageView ivSex = ViewBindings.findChildViewById(view, resId);
        if (ivSex == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvCountdown;
        TextView tvCountdown = ViewBindings.findChildViewById(view, resId);
        if (tvCountdown == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvNickname;
        TextView tvNickname = ViewBindings.findChildViewById(view, resId);
        if (tvNickname == null) {
            return missingId(view, resId);
        }
        // Argument order must follow the constructor's parameter list; ImageView and TextView
        // parameters sit side by side, so swapping same-typed arguments would still compile.
        return new PrivilegeItemBinding((ConstraintLayout) view, btnDelete, ivAvatar, ivLevel, ivSex, tvCountdown, tvNickname);
    }

    @NonNull
    public static PrivilegeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivilegeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root rather than the
        // parent. The root is then added manually when attachToParent is true, which needs a
        // non-null parent.
        View root = inflater.inflate(AppResources.LayoutIds.privilege_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static PrivilegeItemBinding missingId(View root, int missingId) {
        // Always throws; nothing is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
