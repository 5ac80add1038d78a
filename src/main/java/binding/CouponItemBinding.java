/*
 * Binds the coupon_item layout under a ConstraintLayout root: a nested ConstraintLayout, three
 * text views and an icon. Both inflate overloads inflate the layout and call bind. bind looks up
 * the five ids in order and throws NullPointerException at the first one not found, so a returned
 * binding never has an unset field.
 */
package binding;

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

/** Views of the coupon_item layout that the screen uses. */
public final class CouponItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * background has the same type as the root but is a separate child view, found by its own id.
     */
    @NonNull
    public final ConstraintLayout background;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView expiryText;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView titleText;

    private CouponItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout background, @NonNull TextView descriptionText, @NonNull TextView expiryText, @NonNull ImageView ivIcon, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.background = background;
        this.descriptionText = descriptionText;
        this.expiryText = expiryText;
        this.ivIcon = ivIcon;
        this.titleText = titleText;
    }

    @NonNull
    public static CouponItemBinding bind(@NonNull View view) {
        // background is checked first. If the layout lacks it, no other id in this item is looked
        // up.
        int resId = AppResources.ViewIds.background;
        ConstraintLayout background = ViewBindings.findChildViewById(view, resId);
        if (background == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.descriptionText;
        TextView descriptionText = ViewBindings.findChildViewById(view, resId);
        if (descriptionText == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.expiryText;
        TextView expiryText = ViewBindings.findChildViewById(view, resId);
        if (expiryText == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.ivIcon;
        ImageView ivIcon = ViewBindings.findChildViewById(view, resId);
        if (ivIcon == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.titleText;
        TextView titleText = ViewBindings.findChildViewById(view, resId);
        if (titleText == null) {
            return missingId(view, resId);
        }
        // The root itself must also be a ConstraintLayout, or this cast throws ClassCastException.
        return new CouponItemBinding((ConstraintLayout) view, background, descriptionText, expiryText, ivIcon, titleText);
    }

    @NonNull
    public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout parameters from it while still
        // returning the item root for bind.
        View root = inflater.inflate(AppResources.LayoutIds.coupon_item, parent, false);
        // Attaches only on request. parent must be non-null then.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws and never returns. The message appends the resource name of the missing id.
     */
    private static CouponItemBinding missingId(View root, int missingId) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
