/*
 * Wraps the dual icon layout, whose ConstraintLayout root must hold two image views, a left and a
 * right icon. inflate builds the layout and forwards its root to bind, and bind either returns a
 * binding with both icons set or throws, naming the missing one.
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

public final class DualIconBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    private DualIconBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView leftIcon,
            @NonNull ImageView rightIcon
    ) {
        this.root = rootView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The root is cast to ConstraintLayout only after both lookups succeed, so a root of another
     * type fails with a cast error rather than the missing-view exception.
     */
    @NonNull
    public static DualIconBinding bind(@NonNull View rootView) {
        // Left is searched before right. If left is missing, the right lookup is skipped and
        // viewId still names left in the message.
        int viewId = com.elverel.aknkaksd.AppResources.ViewIds.left_icon;
        ImageView leftIcon = ViewBindings.findChildViewById(rootView, viewId);
        if (leftIcon != null) {
            viewId = com.elverel.aknkaksd.AppResources.ViewIds.right_icon;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, viewId);
            if (rightIcon != null) {
                return new DualIconBinding((ConstraintLayout) rootView, leftIcon, rightIcon);
            }
        }
        
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Builds a detached view with no parent-derived layout params.
     */
    @NonNull
    public static DualIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DualIconBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View rootView = inflater.inflate(com.elverel.aknkaksd.AppResources.LayoutIds.dual_icon, parent,
                false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
