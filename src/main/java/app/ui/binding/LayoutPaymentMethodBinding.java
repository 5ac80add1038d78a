/*
 * Binds a payment-method row: the btnCta text, an icon, a description text and a divider view
 * under a ConstraintLayout root. bind finds them in that order and throws on the first absent ID.
 * inflate makes the row and passes its root to bind, and getRoot returns that root.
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

/** Views of the layout_payment_method layout that the screen uses. */
public final class LayoutPaymentMethodBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView btnCta;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvDescription;
    /**
     * Typed only as View, so any view class under this ID satisfies bind and no cast on it can
     * fail.
     */
    @NonNull
    public final View divider;

    private LayoutPaymentMethodBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCta, @NonNull ImageView ivIcon, @NonNull TextView tvDescription, @NonNull View divider) {
        this.rootView = rootView;
        this.btnCta = btnCta;
        this.ivIcon = ivIcon;
        this.tvDescription = tvDescription;
        this.divider = divider;
    }

    @NonNull
    public static LayoutPaymentMethodBinding bind(@NonNull View view) {
        // The order is btnCta, ivIcon, tvDescription, divider; with the icon and divider both
        // absent, the message names ivIcon.
        int resId = AppResources.ViewIds.btnCta;
        TextView btnCta = ViewBindings.findChildViewById(view, resId);
        if (btnCta == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.ivIcon;
        ImageView ivIcon = ViewBindings.findChildViewById(view, resId);
        if (ivIcon == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvDescription;
        TextView tvDescription = ViewBindings.findChildViewById(view, resId);
        if (tvDescription == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.divider;
        View divider = ViewBindings.findChildViewById(view, resId);
        if (divider == null) {
            return missingId(view, resId);
        }
        // The ConstraintLayout cast comes after the lookups, so a missing child is reported before
        // a wrong root type, which throws ClassCastException.
        return new LayoutPaymentMethodBinding((ConstraintLayout) view, btnCta, ivIcon, tvDescription, divider);
    }

    @NonNull
    public static LayoutPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so root is the row itself; addView afterwards requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(AppResources.LayoutIds.layout_payment_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws on every call; the return type only lets bind end with return missingId(...), and the
     * message carries the resource name.
     */
    private static LayoutPaymentMethodBinding missingId(View root, int missingId) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
