/*
 * Binds the item_deposit_option layout: bind looks up the two text views it needs inside the given
 * ConstraintLayout and fails at once if either is absent, and inflate builds the layout and passes
 * its root to bind.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elverel.aknkaksd.AppResources;

/** Views of the item_deposit_option layout that the screen uses. */
public final class ItemDepositOptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView coinsText;
    @NonNull
    public final TextView yuanText;

    private ItemDepositOptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView coinsText, @NonNull TextView yuanText) {
        this.rootView = rootView;
        this.coinsText = coinsText;
        this.yuanText = yuanText;
    }

    @NonNull
    public static ItemDepositOptionBinding bind(@NonNull View view) {
        // resId is reused so the failure path reports the id whose lookup just failed.
        int resId = AppResources.ViewIds.coinsText;
        TextView coinsText = ViewBindings.findChildViewById(view, resId);
        if (coinsText == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.yuanText;
        TextView yuanText = ViewBindings.findChildViewById(view, resId);
        if (yuanText == null) {
            return missingId(view, resId);
        }
        // Both views are present at this point; a root that is not a ConstraintLayout throws
        // ClassCastException.
        return new ItemDepositOptionBinding((ConstraintLayout) view, coinsText, yuanText);
    }

    @NonNull
    public static ItemDepositOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDepositOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is a separate step and needs a
        // non-null parent.
        View root = inflater.inflate(AppResources.LayoutIds.item_deposit_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ItemDepositOptionBinding missingId(View root, int missingId) {
        // Throws rather than returns, naming the id by its full resource name; the return type
        // only lets bind write return missingId(...).
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
