/*
 * Binds a row layout with a ConstraintLayout root, an ImageView and four TextViews. Each inflate
 * path inflates the layout and passes the root to bind, which resolves the five children in field
 * order and stores them in final public fields.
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

/** Views of the betting_history_vendor_item layout that the screen uses. */
public final class BettingHistoryVendorItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvBetAmount;
    @NonNull
    public final TextView tvBetCount;
    @NonNull
    public final TextView tvName;

    /**
     * Only bind calls this, after every child has been found, so no field holds null.
     */
    private BettingHistoryVendorItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvBalance, @NonNull TextView tvBetAmount, @NonNull TextView tvBetCount, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvBalance = tvBalance;
        this.tvBetAmount = tvBetAmount;
        this.tvBetCount = tvBetCount;
        this.tvName = tvName;
    }

    @NonNull
    public static BettingHistoryVendorItemBinding bind(@NonNull View view) {
        // Lookups run ivIcon, tvBalance, tvBetAmount, tvBetCount, tvName, and the first id absent
        // from the root's descendants stops the bind.
        int resId = AppResources.ViewIds.ivIcon;
        ImageView ivIcon = ViewBindings.findChildViewById(view, resId);
        if (ivIcon == null) {
            // missingId throws, so this return is never reached; it only gives the method a value
            // on this path.
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvBalance;
        TextView tvBalance = ViewBindings.findChildViewById(view, resId);
        if (tvBalance == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvBetAmount;
        TextView tvBetAmount = ViewBindings.findChildViewById(view, resId);
        if (tvBetAmount == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvBetCount;
        TextView tvBetCount = ViewBindings.findChildViewById(view, resId);
        if (tvBetCount == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvName;
        TextView tvName = ViewBindings.findChildViewById(view, resId);
        if (tvName == null) {
            return missingId(view, resId);
        }
        // A root that is not a ConstraintLayout throws ClassCastException.
        return new BettingHistoryVendorItemBinding((ConstraintLayout) view, ivIcon, tvBalance, tvBetAmount, tvBetCount, tvName);
    }

    @NonNull
    public static BettingHistoryVendorItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no parent-derived layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BettingHistoryVendorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached even when attachToParent is true, so bind sees the
        // layout's own root rather than the parent that attaching would return.
        View root = inflater.inflate(AppResources.LayoutIds.betting_history_vendor_item, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    private static BettingHistoryVendorItemBinding missingId(View root, int missingId) {
        // The NullPointerException names the id through getResourceName, as in package:id/tvName.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
