/*
 * Binds the coupons_list layout, whose ConstraintLayout root holds a RecyclerView, a close image,
 * four text views and a nested LinearLayout. bind tries the seven ids one by one and throws on the
 * first one missing. Each inflate overload returns whatever bind builds from the freshly inflated
 * root, so every field is set once the object exists.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elverel.aknkaksd.AppResources;

/** Views of the coupons_list layout that the screen uses. */
public final class CouponsListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView aboutText;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final TextView couponsAbout;
    /**
     * couponsList and emptyPlaceholder are separate required views. bind treats neither as
     * optional.
     */
    @NonNull
    public final RecyclerView couponsList;
    @NonNull
    public final TextView couponsTitle;
    @NonNull
    public final TextView emptyPlaceholder;
    /**
     * The nested layout is a LinearLayout, a different type from the ConstraintLayout root.
     */
    @NonNull
    public final LinearLayout layAbout;

    private CouponsListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutText, @NonNull ImageView btnClose, @NonNull TextView couponsAbout, @NonNull RecyclerView couponsList, @NonNull TextView couponsTitle, @NonNull TextView emptyPlaceholder, @NonNull LinearLayout layAbout) {
        this.rootView = rootView;
        this.aboutText = aboutText;
        this.btnClose = btnClose;
        this.couponsAbout = couponsAbout;
        this.couponsList = couponsList;
        this.couponsTitle = couponsTitle;
        this.emptyPlaceholder = emptyPlaceholder;
        this.layAbout = layAbout;
    }

    @NonNull
    public static CouponsListBinding bind(@NonNull View view) {
        // Lookups run in field name order: aboutText, btnClose, couponsAbout, couponsList,
        // couponsTitle, emptyPlaceholder, layAbout. For example, with only layAbout missing, the
        // six earlier views are all found before the exception is raised.
        int resId = AppResources.ViewIds.aboutText;
        TextView aboutText = ViewBindings.findChildViewById(view, resId);
        if (aboutText == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.btnClose;
        ImageView btnClose = ViewBindings.findChildViewById(view, resId);
        if (btnClose == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.couponsAbout;
        TextView couponsAbout = ViewBindings.findChildViewById(view, resId);
        if (couponsAbout == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.couponsList;
        RecyclerView couponsList = ViewBindings.findChildViewById(view, resId);
        if (couponsList == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.couponsTitle;
        TextView couponsTitle = ViewBindings.findChildViewById(view, resId);
        if (couponsTitle == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.emptyPlaceholder;
        TextView emptyPlaceholder = ViewBindings.findChildViewById(view, resId);
        if (emptyPlaceholder == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.layAbout;
        LinearLayout layAbout = ViewBindings.findChildViewById(view, resId);
        if (layAbout == null) {
            return missingId(view, resId);
        }
        // ClassCastException is thrown here if the root is not a ConstraintLayout. This check
        // comes after all seven children are found.
        return new CouponsListBinding((ConstraintLayout) view, aboutText, btnClose, couponsAbout, couponsList, couponsTitle, emptyPlaceholder, layAbout);
    }

    @NonNull
    public static CouponsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CouponsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned View is the layout root that bind can cast.
        View root = inflater.inflate(AppResources.LayoutIds.coupons_list, parent, false);
        // Manual attach when asked. A null parent would fail at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException with the id's resource name. The return type only serves bind's
     * return statements.
     */
    private static CouponsListBinding missingId(View root, int missingId) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Gives ViewBinding callers the root that bind received.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
